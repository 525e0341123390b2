/*
 * Runs a text translation screen: the user picks a source and target language, types or dictates
 * text, sends it for translation, and can then hear, copy or share the result. Language choices
 * arrive through callbacks set on the activity-scoped MainViewModel. They are copied into instance
 * fields, into Constants and into saved preferences, and onResume fills in Telugu and English
 * defaults when nothing was saved. The translate button passes a request to TranslateViewModel
 * with this fragment as the TranslationCallBack, and onResponse, onFailure or onNotSuccessful put
 * the button back in place of the progress bar. A TextToSpeech engine created with each view reads
 * the output; it is stopped on pause, stop and several actions, and shut down with the view.
 */
package com.Torrorio.typing.inputmethod.fragments

import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.Torrorio.typing.inputmethod.MainActivity
import com.Torrorio.typing.inputmethod.R
import com.Torrorio.typing.inputmethod.ads.NativeAdsHelper
import com.Torrorio.typing.inputmethod.databinding.FragmentTranslateBinding
import com.Torrorio.typing.inputmethod.model.MainViewModel
import com.Torrorio.typing.inputmethod.model.TranslateViewModel
import com.Torrorio.typing.inputmethod.remoteconfig.RemoteViewModel
import com.Torrorio.typing.inputmethod.translation.translationApi.PostReqParamsLanguage
import com.Torrorio.typing.inputmethod.translation.translationApi.TranslationCallBack
import com.Torrorio.typing.inputmethod.utils.Constants
import com.Torrorio.typing.inputmethod.utils.SharePreferenceClass
import com.Torrorio.typing.inputmethod.utils.TextTosSpeechClass
import com.Torrorio.typing.inputmethod.utils.bottomSheetFlags
import com.Torrorio.typing.inputmethod.utils.copyText
import com.Torrorio.typing.inputmethod.utils.hideKeyboard
import com.Torrorio.typing.inputmethod.utils.isNetworkAvailable
import com.Torrorio.typing.inputmethod.utils.shareText
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class TranslateFragment : Fragment(), TranslationCallBack, TextTosSpeechClass.OnCompleteVoice {

    /**
     * Created in initializeViews, so every method that uses it (stopSpeaking, the speak button,
     * onDestroyView) must run after onViewCreated, or the lateinit access throws.
     */
    private lateinit var textToSpeech: TextToSpeech
    /**
     * Becomes true after the first response that passes the remote-config ad check, so only that
     * response requests a native ad.
     */
    private var isAdLoad1stTime = false
    private val remoteViewModel: RemoteViewModel by viewModel()
    private val sharePreferenceClass: SharePreferenceClass by inject()
    /**
     * Activity-scoped rather than fragment-scoped, so the language callbacks assigned to it in
     * initializeViews can be reached from other fragments of the same activity.
     */
    private val mainViewModel: MainViewModel by sharedViewModel()
    val translateViewModel: TranslateViewModel by viewModel()



    /**
     * The current language pair. It is loaded from preferences, changed by the picker callbacks
     * and the swap button, and defaulted in onResume. The codes feed the translation request, the
     * speech recognizer and the speak button.
     */
    var inputLangName: String = ""
    var outputLangName: String = ""
    var inputLangCode: String = ""
    var outputLangCode: String = ""

    private lateinit var binding: FragmentTranslateBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = FragmentTranslateBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
        clickListeners()
    }

    private fun initializeViews() {


        // These four keys are the same ones the picker callbacks and the swap button write. An
        // empty string here means nothing was saved yet, and onResume later replaces it with a
        // default.
        inputLangName = sharePreferenceClass.getString("translationInputLangName", "")
        outputLangName = sharePreferenceClass.getString("translationOutputLangName", "")
        inputLangCode = sharePreferenceClass.getString("translationInputLangCode", "")
        outputLangCode = sharePreferenceClass.getString("translationOutputLangCode", "")


        // Handles a new input language. It updates Constants, preferences, the fields and both
        // input labels together so they stay in step. When bottomSheetFlags returns null, the
        // previous flag image stays.
        mainViewModel.setLeftLanguageCalback = {
            Constants.setTransInputLangName = it.name
            Constants.setTransInputLangCode = it.code

            sharePreferenceClass.putString("translationInputLangName", it.name)
            sharePreferenceClass.putString("translationInputLangCode", it.code)

            inputLangName = it.name
            inputLangCode = it.code
            binding.spinnerInputTv.text = it.name
            binding.translationInputTv.text = it.name
            Log.d("testing", it.name)
            context?.let { ctx ->
                bottomSheetFlags(ctx, inputLangName)?.let {
                    binding.spinnerInputFlag.setImageResource(it)
                }
            }
        }

        // Output-side counterpart of the callback above. It writes the output keys and labels and
        // the output flag.
        mainViewModel.setRightLanguageCalback = {

            Constants.setTransOutputLangName = it.name
            Constants.setTransOutputLangCode = it.code

            sharePreferenceClass.putString("translationOutputLangName", it.name)
            sharePreferenceClass.putString("translationOutputLangCode", it.code)

            outputLangName = it.name
            outputLangCode = it.code
            binding.spinnerOutputTv.text = it.name
            binding.translationOutPutTv.text = it.name
            context?.let { ctx ->
                bottomSheetFlags(ctx, outputLangName)?.let {
                    binding.spinnerOutPutFlag.setImageResource(it)
                }
            }

        }
        // The engine starts asynchronously. The UK locale is applied only when initialisation did
        // not report ERROR; each speak call then sets the output language. A speak call made
        // before that completes may produce no speech.
        textToSpeech = TextToSpeech(context?.applicationContext) {
            if (it != TextToSpeech.ERROR) {
                textToSpeech.language = Locale.UK
            }
        }

        // Runs before onResume applies defaults, so on a first launch outputLangCode is still the
        // empty string from preferences, not en-GB.
        context?.let {
            Constants.forSpeakSaveInitialization(
                outputLangCode, it
            )
        }
    }


    /**
     * Registered as a property initializer, so the launcher exists before the fragment is created,
     * as the Activity Result API requires. Only the first entry of EXTRA_RESULTS is used, and a
     * non-OK result leaves the text as it was. Setting the text fires the TextWatcher below, which
     * enables the translate button.
     */
    private var resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == android.app.Activity.RESULT_OK) {
                val spokenText =
                    result.data!!.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)!![0]
                binding.translationET.setText(spokenText)
            }
        }

    private fun clickListeners() {

        // Before the sheet is shown, marks the input side as the one being chosen. The output tap
        // sets callInputLangauge, callOutputLangauge and showinputLangPosition to the opposite
        // values, and each tap overwrites the previous one.
        binding.spinnerInput.setOnClickListener {

            sharePreferenceClass.putString(
                "selected_lang",
                binding.spinnerInputTv.text.toString()
            )

            Constants.call_Model = binding.spinnerInputTv.text.toString()
            Constants.call_from_translation = true
            Constants.callInputLangauge = true
            Constants.callOutputLangauge = false
            sharePreferenceClass.putBoolean("showinputLangPosition", true)
            // Inside apply, tag is the new sheet's own Fragment tag. That tag is still null
            // because the sheet has not been added yet.
            BottomSheetLanguagesFragment().apply {
                show(
                    this@TranslateFragment.childFragmentManager, tag
                )
            }


        }

        binding.spinnerOutPut.setOnClickListener {

            Constants.call_Model = binding.spinnerOutputTv.text.toString()

            sharePreferenceClass.putString(
                "selected_lang",
                binding.spinnerOutputTv.text.toString()
            )
            Constants.call_from_translation = true
            Constants.callInputLangauge = false
            Constants.callOutputLangauge = true
            sharePreferenceClass.putBoolean("showinputLangPosition", false)
            BottomSheetLanguagesFragment().apply {
                show(
                    this@TranslateFragment.childFragmentManager, tag
                )
            }
        }

        // Reads the pair from Constants, which onResume and the picker callbacks keep equal to the
        // fields. Example: input Telugu/te-IN and output English/en-GB become input English/en-GB
        // and output Telugu/te-IN. The entered text and the translated text are not swapped.
        binding.swapLng.setOnClickListener {
            val temp_input = Constants.setTransInputLangName
            val temp_output = Constants.setTransOutputLangName

            val temp_input_code = Constants.setTransInputLangCode
            val temp_output_code = Constants.setTransOutputLangCode

            Constants.setTransInputLangName = temp_output
            Constants.setTransOutputLangName = temp_input

            Constants.setTransInputLangCode = temp_output_code
            Constants.setTransOutputLangCode = temp_input_code

            inputLangName = Constants.setTransInputLangName
            inputLangCode = Constants.setTransInputLangCode
            outputLangName = Constants.setTransOutputLangName
            outputLangCode = Constants.setTransOutputLangCode

            binding.spinnerInputTv.text = inputLangName
            binding.spinnerOutputTv.text = outputLangName

            binding.translationInputTv.text = inputLangName
            binding.translationOutPutTv.text = outputLangName

            // Saved like the pickers' choices, so the next view creation restores the swapped pair.
            sharePreferenceClass.putString("translationInputLangName", inputLangName)
            sharePreferenceClass.putString("translationInputLangCode", inputLangCode)
            sharePreferenceClass.putString("translationOutputLangName", outputLangName)
            sharePreferenceClass.putString("translationOutputLangCode", outputLangCode)

            // Both flags are looked up again by name after the swap, and a null lookup leaves that
            // flag's old image in place.
            context?.let { ctx ->
                bottomSheetFlags(ctx, outputLangName)?.let {
                    binding.spinnerOutPutFlag.setImageResource(it)
                }
            }
            context?.let { ctx ->
                bottomSheetFlags(ctx, inputLangName)?.let {
                    binding.spinnerInputFlag.setImageResource(it)
                }
            }
        }

        // Starts disabled and is enabled while the field is non-empty. Text made only of spaces
        // enables it, but the click handler trims it and shows the empty-text toast instead.
        binding.translateBtn.isEnabled = false
        binding.translationET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                binding.translateBtn.isEnabled = !(s.isNullOrEmpty())
            }

        })

        // Stops speech and hides the keyboard first. With a network, it hides the button behind
        // the progress bar until one of the result callbacks restores it, so a second request
        // cannot be started meanwhile.
        binding.translateBtn.setOnClickListener {
            stopSpeaking()
            hideKeyboard(binding.translateBtn)

            val context = context
            if (context != null && isNetworkAvailable(context, context)) {

                val inputString = binding.translationET.text.toString().trim()

                if (inputString.isNotEmpty() && inputString.length > 0) {
                    binding.translationProgressbar.visibility = View.VISIBLE
                    binding.translateBtn.visibility = View.GONE
                    translateData(inputString)
                } else {
                    Toast.makeText(
                        context, "Please enter some text to Translate", Toast.LENGTH_SHORT
                    ).show()
                }

            } else {
                Toast.makeText(
                    context, "No internet connection", Toast.LENGTH_SHORT
                ).show()
            }


        }
        // Clearing the field also disables the translate button through the TextWatcher, and the
        // output panel and ad are hidden until the next response.
        binding.deleteOutPut.setOnClickListener {
            stopSpeaking()
            binding.translationET.text.clear()
            binding.translationOutputContainer.visibility = View.GONE
            binding.translationSmallNativeAd.root.visibility = View.GONE

        }
        binding.shareOutPut.setOnClickListener {
            stopSpeaking()
            context?.let {
                shareText(it, binding.translatedTv.text.toString())
            }
        }
        // Unlike share and delete, copy does not stop speech that is playing.
        binding.copyOutPut.setOnClickListener {
            context?.let {
                copyText(it, binding.translatedTv.text.toString())
            }
        }

        // Dictation needs a network here, and the recognizer is started in inputLangCode, e.g.
        // te-IN for the default input language.
        binding.translationInputMic.setOnClickListener {
            val context = context
            if (context != null && isNetworkAvailable(context, context)) {
                stopSpeaking()
                translationMic()
            } else {
                Toast.makeText(
                    context, "No internet connection", Toast.LENGTH_SHORT
                ).show()
            }
        }

        binding.speakOutPut.setOnClickListener {
            // QUEUE_FLUSH drops anything still queued or playing, so repeated taps restart the
            // speech instead of stacking it. The text is read in the output language.
            textToSpeech.language = Locale.forLanguageTag(outputLangCode)
            textToSpeech.speak(binding.translatedTv.text.toString(), TextToSpeech.QUEUE_FLUSH, null)
        }

    }

    /**
     * The cast assumes the host is MainActivity and throws otherwise. The empty check looks only
     * at the names. Defaults go into the fields and Constants but not into preferences, so they
     * are applied again on each new view until the user picks a language.
     */
    override fun onResume() {
        (activity as MainActivity).showBottomNavigation()
        super.onResume()
        if (inputLangName.isNotEmpty() && inputLangName.isNotEmpty()) {
            binding.spinnerInputTv.text = inputLangName
            Constants.setTransInputLangName = inputLangName
            Constants.setTransInputLangCode = inputLangCode
            binding.translationInputTv.text = inputLangName


        } else {
            // Example: with no saved input language the fields become Telugu/te-IN. The flag
            // lookups below then use "Telugu".
            Constants.setTransInputLangName = "Telugu"
            Constants.setTransInputLangCode = "te-IN"
            inputLangName = "Telugu"
            inputLangCode = "te-IN"
            binding.spinnerInputTv.text = inputLangName
            binding.translationInputTv.text = inputLangName
        }
        if (outputLangName.isNotEmpty() && outputLangName.isNotEmpty()) {
            binding.spinnerOutputTv.text = outputLangName
            binding.translationOutPutTv.text = outputLangName
            Constants.setTransOutputLangName = outputLangName
            Constants.setTransOutputLangCode = outputLangCode
        } else {
            Constants.setTransOutputLangName = "English"
            Constants.setTransOutputLangCode = "en-GB"
            outputLangName = "English"
            outputLangCode = "en-GB"
            binding.spinnerOutputTv.text = outputLangName
            binding.translationOutPutTv.text = outputLangName
        }

        // Runs on every resume, so the flags always match the names in the fields, including any
        // defaults applied just above.
        context?.let { ctx ->
            bottomSheetFlags(ctx, inputLangName)?.let {
                binding.spinnerInputFlag.setImageResource(it)

            }
        }

        context?.let { ctx ->
            bottomSheetFlags(ctx, outputLangName)?.let {
                binding.spinnerOutPutFlag.setImageResource(it)

            }
        }

    }


    /**
     * The arguments are positional and keep the order the PostReqParamsLanguage constructor takes.
     * The output code is passed before the input code. Because this fragment is passed as the
     * callback, the result returns through onResponse, onFailure or onNotSuccessful.
     */
    private fun translateData(inputString: String) {

        val data = PostReqParamsLanguage(
            true,
            true,
            "auto",
            inputString,
            outputLangCode,
            inputLangCode,
            "YOUR_API_KEY"
        )
        translateViewModel.getTranslationData(data, true, this@TranslateFragment)
    }

    /**
     * The ad logic runs before the output panel and ad container are made visible, so those views
     * are shown after any ad request is started.
     */
    override fun onResponse(translated_data: String) {
        showSmallNativeAd()
        binding.translatedTv.text = translated_data
        binding.translationOutputContainer.visibility = View.VISIBLE
        binding.translationProgressbar.visibility = View.GONE
        binding.translationSmallNativeAd.root.visibility = View.VISIBLE
        binding.translateBtn.visibility = View.VISIBLE

    }

    /**
     * requireContext throws if the fragment is detached, so this must only run while it is
     * attached. The flag is set even when context is null and no ad is requested.
     */
    private fun showSmallNativeAd() {

        val isTranslationAdEnabledValue =
            remoteViewModel.getRemoteConfig(requireContext()).native_translate.isTrue()
        if (isTranslationAdEnabledValue) {
            if (!isAdLoad1stTime) {

                context?.let {
                    val nativeAdsHelper = NativeAdsHelper(it)
                    // The shimmer and frame views belong to the included small-ad layout, which
                    // onResponse makes visible.
                    nativeAdsHelper.setNativeAd(shimmerContainer = binding.translationSmallNativeAd.shimmerContainerSmall,
                        frameLayout = binding.translationSmallNativeAd.frameLayoutSmall,
                        layoutId = R.layout.small_native_ad_layout,
                        adsId = resources.getString(R.string.admob_native_speakTranslate))
                }
                isAdLoad1stTime = true

            } else {

                binding.translationSmallNativeAd.root.visibility = View.GONE
            }
        }
    }

    /**
     * Builds a free-form recognition intent in the input language. A failure to launch it, such as
     * no activity that can handle the intent, is caught and reported with a toast instead of
     * crashing.
     */
    private fun translationMic() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)

        intent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )

        intent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE, inputLangCode
        )

        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))

        try {
            resultLauncher.launch(intent)

        } catch (e: Exception) {
            Toast.makeText(
                context, R.string.speech_prompt, Toast.LENGTH_SHORT
            ).show()
        }
    }


    /**
     * Checks isSpeaking first, so calling it when nothing is playing does nothing. The translate,
     * delete, share and mic actions call it, as do onPause and onStop.
     */
    private fun stopSpeaking() {
        if (textToSpeech.isSpeaking) {
            textToSpeech.stop()
        }
    }


    override fun onPause() {
        stopSpeaking()
        super.onPause()
    }

    /**
     * Shares its recovery steps with onNotSuccessful. The context check skips the toast if the
     * response arrives after the fragment has detached.
     */
    override fun onFailure(msg: String) {
        binding.translationProgressbar.visibility = View.GONE
        binding.translateBtn.visibility = View.VISIBLE
        context?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
    }

    override fun onStop() {
        stopSpeaking()
        super.onStop()
    }

    override fun onDestroyView() {
        // The engine made in onViewCreated is released with the view; the next view binds a new one.
        textToSpeech.shutdown()
        super.onDestroyView()
    }

    override fun onNotSuccessful(msg: String) {
        binding.translationProgressbar.visibility = View.GONE
        binding.translateBtn.visibility = View.VISIBLE
        context?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
    }

    /**
     * The translation callback has no UI effect here, so the progress bar and button keep their
     * current state.
     */
    override fun onFail() {

    }

    /**
     * Speech completion has no UI effect on this screen.
     */
    override fun onComplete() {

    }
}
