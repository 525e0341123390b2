package com.Torrorio.typing.inputmethod.fragments

import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.Torrorio.typing.inputmethod.MainActivity
import com.Torrorio.typing.inputmethod.R
import com.Torrorio.typing.inputmethod.adapter.DicViewPagerAdapter
import com.Torrorio.typing.inputmethod.databinding.FragmentDictionaryBinding
import com.Torrorio.typing.inputmethod.model.DictionaryModel
import com.Torrorio.typing.inputmethod.model.MeaningModel
import com.Torrorio.typing.inputmethod.translation.translationApi.ApiRequest
import com.Torrorio.typing.inputmethod.utils.Constants
import com.Torrorio.typing.inputmethod.utils.hideKeyboard
import com.google.android.material.tabs.TabLayoutMediator
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Looks a word up in the English dictionary service and shows the result in the Dic* pages, which
 * read it from Constants.
 */
class DictionaryFragment : Fragment() {

    companion object {
        /**
         * Static, so every instance shares one flag, and the keyboard can read it without holding
         * this fragment. It is true only between onResume and onPause.
         */
        private var isActive = false

        /**
         * True while this screen is shown; the keyboard then does not open the dictionary again.
         */
        fun isDictionaryActive(): Boolean {
            return isActive
        }
    }

    private lateinit var binding: FragmentDictionaryBinding
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentDictionaryBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bar shows only while a lookup is in flight. It is hidden again on both a response
        // and a failure.
        binding.dicProgressBar.visibility = View.GONE
        clickListeners()
    }

    /**
     * Registered while the fragment is constructed, as AndroidX requires. The top-ranked match
     * replaces the search field.
     */
    private var resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == android.app.Activity.RESULT_OK) {
                // Recognition results are ranked by confidence, so index 0 is the best match.
                val spokenText =
                    result.data!!.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)!![0]
                binding.dicEt.setText(spokenText)
            }
        }

    private fun clickListeners() {
        binding.dicSearch.setOnClickListener {
            hideKeyboard(binding.dicSearch)
            // Trimming turns "  cat " into "cat", and blank input gets the toast instead of a
            // request.
            val word = binding.dicEt.text.toString().trim()
            if (word.isEmpty()) {
                Toast.makeText(context, "Please enter a word to search", Toast.LENGTH_SHORT).show()
            } else {
                searchWord(word)
            }
        }

        binding.dicMic.setOnClickListener {
            dictionaryMic()
        }
    }

    private fun searchWord(word: String) {
        binding.dicProgressBar.visibility = View.VISIBLE
        // The word becomes the last path segment: "cat" gives api/v2/entries/en/cat.
        ApiRequest.getClient(ApiRequest.dictionaryBaseUrl).getDictionary("api/v2/entries/en/$word")
            .enqueue(object : Callback<DictionaryModel> {
                // Retrofit calls back on the main thread only where it detects Android's runtime, so
                // the answer is handed to the main thread here.
                override fun onResponse(call: Call<DictionaryModel>, response: Response<DictionaryModel>) {
                    activity?.runOnUiThread {
                        // The answer may arrive after the screen was left.
                        if (view == null) return@runOnUiThread
                        binding.dicProgressBar.visibility = View.GONE
                        val meanings = ArrayList<MeaningModel>()
                        // The body is a list of entries, and the meanings of all of them are
                        // merged in order. A null body adds nothing.
                        response.body()?.forEach { meanings.addAll(it.meanings) }
                        // An unknown word is answered 404, which leaves the body null.
                        if (meanings.isEmpty() || meanings[0].definitions.isEmpty()) {
                            Toast.makeText(context, "No result found for \"$word\"", Toast.LENGTH_SHORT).show()
                            return@runOnUiThread
                        }
                        // The body is not null here, since meanings came from it. The shown word
                        // is the service's spelling from the first entry, not the typed text.
                        showResult(response.body()!![0].word, meanings)
                    }
                }

                override fun onFailure(call: Call<DictionaryModel>, t: Throwable) {
                    activity?.runOnUiThread {
                        // Same guard as in onResponse, since a failure can also arrive after the
                        // screen was left.
                        if (view == null) return@runOnUiThread
                        binding.dicProgressBar.visibility = View.GONE
                        Toast.makeText(context, "No internet connection", Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }

    private fun showResult(word: String, meanings: ArrayList<MeaningModel>) {
        val synonyms = ArrayList<String>()
        val sentences = ArrayList<String>()
        // Synonyms and example sentences are gathered from every definition of every meaning.
        for (meaning in meanings) {
            for (definition in meaning.definitions) {
                definition.synonyms?.let { synonyms.addAll(it) }
                if (!definition.example.isNullOrEmpty()) sentences.add(definition.example)
            }
        }
        Constants.word = word
        // onResponse already ensured that the first meaning has a first definition.
        Constants.definition = meanings[0].definitions[0].definition
        Constants.globalDicList = meanings
        Constants.synonymsList = synonyms
        Constants.sentencesList = sentences
        // The service is the English dictionary, so the pages read and speak English.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString("SELECTED_LANGUAGE", "ENGLISH").apply()

        // The pages read Constants when they are created, so a new adapter is set for every
        // result: definition with synonyms when there are synonyms, else definition with example
        // sentences when there are sentences, else the definition alone.
        val titles: Array<String>
        binding.pager.adapter = if (synonyms.isNotEmpty()) {
            titles = arrayOf("Definition", "Synonyms")
            Diconeviewpageradapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        } else if (sentences.isNotEmpty()) {
            titles = arrayOf("Definition", "Sentences")
            DictwoViewPager(childFragmentManager, viewLifecycleOwner.lifecycle)
        } else {
            titles = arrayOf("Definition")
            DicViewPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        }
        // The old mediator still drives the tab layout and pager. Detaching it first leaves only
        // the new one in control.
        tabLayoutMediator?.detach()
        // titles is indexed by page position, so it needs one entry per page of the adapter chosen
        // above.
        tabLayoutMediator = TabLayoutMediator(binding.dicTabLayout, binding.pager) { tab, position ->
            tab.text = titles[position]
        }
        tabLayoutMediator?.attach()
    }

    private fun dictionaryMic() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        // The dictionary looks words up in English, so the recognizer listens in English.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en")
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))
        try {
            // launch throws when no activity handles speech recognition, so the catch shows a
            // toast instead of crashing.
            resultLauncher.launch(intent)
        } catch (e: Exception) {
            Toast.makeText(context, R.string.speech_prompt, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onResume() {
        (activity as MainActivity).showBottomNavigation()
        super.onResume()
        // Cleared in onPause before super, so the flag never outlasts the visible screen.
        isActive = true
    }

    override fun onPause() {
        isActive = false
        super.onPause()
    }
}
