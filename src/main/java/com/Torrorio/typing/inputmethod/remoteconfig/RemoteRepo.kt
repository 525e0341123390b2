/*
 * Configures the shared FirebaseRemoteConfig and seeds the ad model's default JSON under the
 * R.string.remote_topic key.
 */
package com.Torrorio.typing.inputmethod.remoteconfig

import android.content.Context
import com.Torrorio.typing.inputmethod.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson

class RemoteRepo {
    private lateinit var remoteConfig: FirebaseRemoteConfig

    fun getFirebaseRemoteConfig(context: Context): FirebaseRemoteConfig {
        remoteConfig = FirebaseRemoteConfig.getInstance()
        // A two-second minimum interval lets repeated fetches reach the server instead of
        // returning cached values.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(2)
            .build()

        remoteConfig.setConfigSettingsAsync(configSettings)
        // Before any activated fetch, that key yields this JSON; neither async task is awaited
        // before returning.
        remoteConfig.setDefaultsAsync(
            mapOf(
                context.getString(R.string.remote_topic) to Gson().toJson(
                    AdsRemoteConfigModel()
                )
            )
        )
        return remoteConfig

    }

}
