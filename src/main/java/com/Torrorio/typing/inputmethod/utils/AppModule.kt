/*
 * Declares the Koin dependency graph: app-wide singletons for preferences, translation, notes and
 * remote config, plus per-owner view models, with each get() resolving a constructor argument from
 * the loaded definitions.
 */
package com.Torrorio.typing.inputmethod.utils

import com.Torrorio.typing.inputmethod.database.repository.NoteRepository
import com.Torrorio.typing.inputmethod.model.MainViewModel
import com.Torrorio.typing.inputmethod.model.TranslateViewModel
import com.Torrorio.typing.inputmethod.remoteconfig.RemoteRepo
import com.Torrorio.typing.inputmethod.remoteconfig.RemoteViewModel
import com.Torrorio.typing.inputmethod.translation.TranslateRepositories
import com.Torrorio.typing.inputmethod.viewmodels.NoteViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object AppModule {

    val getModule = module {
        single { SharePreferenceClass(get()) }
        single { TranslateRepositories(get()) }
        single { NoteRepository(get()) }
        single { RemoteRepo() }
        // Declared with single rather than viewModel, so all requesters share one instance outside
        // any screen lifecycle.
        single { RemoteViewModel(get()) }

        viewModel { NoteViewModel(get()) }
        viewModel { MainViewModel() }
        viewModel { TranslateViewModel(get()) }
    }

}
