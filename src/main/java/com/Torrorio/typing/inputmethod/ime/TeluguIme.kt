/*
 * Runs a soft keyboard as an input method service, with several key layouts, a translator panel,
 * speech input, an emoji popup and a banner ad. onCreateInputView builds the views, loads a
 * language list from a raw JSON resource into two spinners, and applies a background chosen from
 * saved preferences. Each key press arrives in onKey. Layout keys swap the Keyboard shown on
 * keyboardView and restyle its special-key icons. Character keys go either to the host app through
 * currentInputConnection or, while the translator field is focusable, into mComposing, which is
 * mirrored into kbTranslatorEt. The mic, shift and translator features share mutable fields
 * (mComposing, caps, isShiftHold, shiftPressCount, isMicActive), and updateKbBackgrounds may
 * repoint keyboardView at a different view, so later calls act on that view.
 */
package com.Torrorio.typing.inputmethod.ime

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.inputmethodservice.InputMethodService
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import com.Torrorio.typing.inputmethod.MainActivity
import com.Torrorio.typing.inputmethod.R
import com.Torrorio.typing.inputmethod.activities.SplashActivity
import com.Torrorio.typing.inputmethod.ads.AdaptiveAds
import com.Torrorio.typing.inputmethod.fragments.DictionaryFragment
import com.Torrorio.typing.inputmethod.model.CountryLanguages
import com.Torrorio.typing.inputmethod.utils.AppClass
import com.Torrorio.typing.inputmethod.utils.CutCopyPasteEditText
import com.Torrorio.typing.inputmethod.utils.Keycodes
import com.Torrorio.typing.inputmethod.utils.SharePreferenceClass
import com.Torrorio.typing.inputmethod.utils.Translation
import com.Torrorio.typing.inputmethod.utils.isNetworkAvailable
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

import github.ankushsachdeva.emojicon.EmojiconsPopup

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.concurrent.ExecutionException

import org.json.JSONObject
import org.koin.android.ext.android.inject

/**
 * Serves as the action listener for both keyboard views and as the listener for every
 * SpeechRecognizer built in setRecognitionListener, so all key and speech callbacks land on this
 * one object.
 */
class TeluguIme : InputMethodService(), KeyboardView.OnKeyboardActionListener , RecognitionListener {
    /**
     * Injected lazily through Koin. It holds the saved layout index (activeKb) and the theme flags
     * and positions that initializeViews reads.
     */
    private val sharePreferenceClass: SharePreferenceClass by inject()
    private lateinit var parent: ConstraintLayout
    /**
     * The view that key handling and layout switches act on. It starts as the R.id.keyboard view,
     * and updateKbBackgrounds repoints it at whichever view it was given.
     */
    private var keyboardView: KeyboardView? = null
    /**
     * whiteKb and transparentKb keep fixed references to the two keyboard views, so their
     * visibility can be toggled even after keyboardView is reassigned.
     */
    private var whiteKb: KeyboardView? = null
    private var transparentKb: KeyboardView? = null
    private var qwertyKb: Keyboard? = null
    private var teluguKb: Keyboard? = null
    private var teluguShiftKb: Keyboard? = null
    private var teluguShiftKb3: Keyboard? = null
    private var numericKb: Keyboard? = null
    private var qwertyShiftKb: Keyboard? = null
    private var numericShiftKb: Keyboard? = null
    private var parentContainar: ConstraintLayout? = null
    private var kbEmoji: ImageView? = null
    private var kbTranslator: ImageView? = null
    private var kbNotes: ImageView? = null
    private var kbMic: ImageView? = null
    private var kbItemsLayout: ConstraintLayout? = null
    private var kbTranslatorLayout: ConstraintLayout? = null
    private var kbTranslatorEt: CutCopyPasteEditText? = null
    private var kbTranslatorBack: ImageView? = null
    private var kbTranslationBtn: ImageView? = null
    private var kbSwapLngBtn: ImageView? = null
    private var kbDictionary: ImageView? = null
    /**
     * Text typed while the translator panel is active. kbTranslatorEt is rewritten from this
     * builder after each change, so the two hold the same text and field indices can be used on it
     * directly.
     */
    private var mComposing = StringBuilder()

    private var leftSpinner: Spinner? = null
    private var rightSpinner: Spinner? = null
    private var languagesList = ArrayList<String>()
    private var countryLeft: ArrayList<CountryLanguages>? = null
    private var countryRight: ArrayList<CountryLanguages>? = null
    private var spinnerLeftName : String? = null
    private var spinnerRightName: String? = null
    /**
     * Indices last chosen in the left and right spinners. The swap button exchanges them.
     */
    private var spinnnerLeftPosition: Int = 0
    private var spinnerRightPosition: Int = 0
    /**
     * Cleared by updateKbBackgrounds and read by both spinner listeners when they colour the
     * selected item.
     */
    private var whiteSpinnerTextView = false

    private var wallpaperPosition = 0
    private var themePositions = 0
    private var themeColor = 0
    private var fromTheme: Boolean = false
    private var fromColorTheme: Boolean = false
    private var fromWallpapers: Boolean = false
    /**
     * Saved layout index. In initializeViews and updateKbBackgrounds, 1 and 2 show qwertyKb and
     * every other value shows teluguKb.
     */
    private var kbPos = 0

    /**
     * Assigned only inside the spinner selection listeners. translateText reads both, so a
     * selection callback must have run first; reading a lateinit property before assignment
     * throws.
     */
    private lateinit var inputCode: String
    private lateinit var outputCode: String
    private var translateText: String = ""

    /**
     * Holds the connection fetched at callback time by the translation and speech result handlers.
     */
    private var ic: InputConnection? = null
    private var popupWindow: EmojiconsPopup? = null
    private var popupView: View? = null
    private var mSpeechRecognizer: SpeechRecognizer? = null
    private var mSpeechRecognizerIntent: Intent? = null

    /**
     * true means the next mic tap starts recognition.
     */
    private var isMicActive = true
    /**
     * One-shot capital flag. Each shift tap flips it, and typing a letter while it is set without
     * a lock flips it back.
     */
    private var caps = false
    /**
     * true while qwertyShiftKb is locked by a double tap. While it is set, every typed character
     * is uppercased.
     */
    private var isShiftHold: Boolean = false
    /**
     * Shift taps counted within one 200 ms window. Each delayed runnable reads the count and
     * resets it to zero.
     */
    private var shiftPressCount = 0
    /**
     * Time of the last accepted notes or dictionary launch, used for the 2000 ms debounce in
     * sendIntent.
     */
    private var lastClickTime:Long = 0

    private var main_frame: FrameLayout? = null
    private var adContainer: FrameLayout? = null
    private var adView: AdView? = null

    /**
     * Buffer for emoji text. It is emptied when the popup opens and after each commit in
     * commitTyped.
     */
    private var inputStringBuilder = StringBuilder()
    /**
     * The order of steps matters. parent must be inflated before any lookup. initializeViews reads
     * the preferences that applyKeyboardBackground uses. getDataJson fills languagesList before
     * the spinner adapters wrap it. Resetting mComposing gives each new view an empty translator
     * buffer.
     */
    override fun onCreateInputView(): View {
        parent = layoutInflater.inflate(R.layout.keyboard_layout, null) as ConstraintLayout
        mComposing = StringBuilder()
        initializeViews()
       clickListeners()
        getDataJson()
        spinnerInput()
        spinnerOutput()
        applyKeyboardBackground()
        return parent
    }

    /**
     * keyboardView!! relies on onCreateInputView having run once already. The input view is then
     * replaced with a freshly built one, so every input start re-reads preferences and rebuilds
     * the views. bannerAd runs afterwards so that its adContainer belongs to the new layout.
     */
    override fun onStartInputView(info: EditorInfo?, restarting: Boolean) {
        super.onStartInputView(info, restarting)
        keyboardView!!.visibility = View.VISIBLE
        keyboardView?.isPreviewEnabled = false
        setInputView(onCreateInputView())
        bannerAd()
    }

    /**
     * Looks up every view under parent and builds the seven Keyboard objects from XML. It then
     * chooses the starting layout and loads the theme preferences. It must run before
     * applyKeyboardBackground and clickListeners, which use these fields.
     */
    private fun initializeViews() {
        keyboardView = parent?.findViewById(R.id.keyboard)
        whiteKb = keyboardView
        transparentKb = parent?.findViewById(R.id.transparentKeyboard)
        qwertyKb = Keyboard(this,R.xml.qwerty)
        teluguKb = Keyboard(this,R.xml.telugu1)
        teluguShiftKb = Keyboard(this,R.xml.telugu2)
        teluguShiftKb3 = Keyboard(this,R.xml.telugu3)
        numericKb = Keyboard(this,R.xml.numeric)
        qwertyShiftKb = Keyboard(this,R.xml.qwerty_shift)
        numericShiftKb = Keyboard(this,R.xml.numeric_shift)

        kbEmoji = parent?.findViewById(R.id.kbEmojis)
        kbTranslator= parent?.findViewById(R.id.kbTranslator)
        kbMic = parent?.findViewById(R.id.kbMic)
        kbDictionary = parent?.findViewById(R.id.kbDictionary)
        kbNotes = parent?.findViewById(R.id.kbNotes)
        parentContainar=parent?.findViewById(R.id.parentLayout)

        // Registers on the R.id.keyboard view only. updateKbBackgrounds registers again on
        // whichever view it selects.
        keyboardView?.setOnKeyboardActionListener(this)

        kbTranslatorEt = parent?.findViewById(R.id.kbTranslatorEt)
        kbTranslatorLayout = parent?.findViewById(R.id.kbTranslatorLayout)
        kbItemsLayout = parent?.findViewById(R.id.kbItemsLayout)
        kbTranslatorBack = parent?.findViewById(R.id.kbTranslatorBack)

        leftSpinner = parent?.findViewById(R.id.kbLeftSpinner)
        rightSpinner = parent?.findViewById(R.id.kbRightSpinner)

        kbTranslationBtn = parent?.findViewById(R.id.kbTranslationBtn)
        kbSwapLngBtn = parent?.findViewById(R.id.kbSwapLngBtn)

        main_frame = parent?.findViewById(R.id.main_frame)
        adContainer = parent?.findViewById(R.id.adContainer)

        // activeKb is written by the NUMERIC, QWERTY and TELUGU keys in onKey, so the layout last
        // picked is restored here.
        kbPos = sharePreferenceClass.getInt("activeKb", 0)
        if (kbPos == 0) keyboardView!!.keyboard = teluguKb
        else if (kbPos == 1) keyboardView!!.keyboard = qwertyKb
        else if (kbPos == 2) keyboardView!!.keyboard = qwertyKb
        else keyboardView!!.keyboard = teluguKb


        fromTheme = sharePreferenceClass.getBoolean("fromTheme", false)
        fromColorTheme = sharePreferenceClass.getBoolean("fromColorTheme", false)
        fromWallpapers = sharePreferenceClass.getBoolean("fromWallpaper", false)
        wallpaperPosition = sharePreferenceClass.getInt("WallpapersPosition", 0)
        themePositions = sharePreferenceClass.getInt("themePosition", 0)
        // The value is later passed to setBackgroundResource as both background arguments, so it
        // is used as a resource id and not as a raw colour.
        themeColor = sharePreferenceClass.getInt("backgroundColor", R.color.color1)
        Log.d("testing",""+themeColor)
    }

    /**
     * The first flag that is set wins: wallpaper, then theme, then colour theme. If no flag is
     * set, or a position matches no branch, nothing is applied and the R.id.keyboard view keeps
     * its layout defaults. Example: fromWallpaper true with WallpapersPosition 3 shows
     * transparentKeyboard over wallpapers_4.
     */
    private fun applyKeyboardBackground() {
        if (fromWallpapers){
            Log.d("testing","from wallpapers : "+fromWallpapers)
            Log.d("testing","from wallpapers : "+wallpaperPosition)
            Log.d("testing","from fromColorTheme : "+fromColorTheme)
            Log.d("testing","from themeColor : "+themeColor)
            when(wallpaperPosition){
                0-> updateKbBackgrounds(R.id.transparentKeyboard, R.drawable.wallpapers_1,R.drawable.wallpapers_1, false)
                1-> updateKbBackgrounds(R.id.transparentKeyboard,R.drawable.wallpapers_2,R.drawable.wallpapers_2, false)
                2-> updateKbBackgrounds(R.id.transparentKeyboard,R.drawable.wallpapers_3,R.drawable.wallpapers_3, false)
                3-> updateKbBackgrounds(R.id.transparentKeyboard,R.drawable.wallpapers_4,R.drawable.wallpapers_4,false)
                4-> updateKbBackgrounds(R.id.transparentKeyboard,R.drawable.wallpaers_5,R.drawable.wallpaers_5,false)
                5-> updateKbBackgrounds(R.id.transparentKeyboard,R.drawable.wallpapers_6,R.drawable.wallpapers_6,false)
                6-> updateKbBackgrounds(R.id.transparentKeyboard,R.drawable.wallpapers_7,R.drawable.wallpapers_7,false)
                7-> updateKbBackgrounds(R.id.transparentKeyboard,R.drawable.wallpapers_8,R.drawable.wallpapers_8,false)
                8-> updateKbBackgrounds(R.id.transparentKeyboard,R.drawable.wallpaers_9,R.drawable.wallpaers_9,false)
                9-> updateKbBackgrounds(R.id.transparentKeyboard,R.drawable.wallpaers_10,R.drawable.wallpaers_10,false)
            }
        }
        else if (fromTheme){
            Log.d("testing","from theme : "+fromTheme)
            Log.d("testing","from theme : "+themePositions)
            Log.d("testing","from themes ")

            when(themePositions){
                // Theme position 0 is the only case that uses R.id.keyboard with defaultKb true,
                // so it shows the white view and hides the transparent one.
                0->updateKbBackgrounds(R.id.keyboard,R.color.kb_translator_bg_color,R.color.kb_translator_bg_color,true)
                1-> updateKbBackgrounds(R.id.transparentKeyboard,R.drawable.theme_01_bg,R.drawable.theme_01_bg, false)
                2-> updateKbBackgrounds(R.id.transparentKeyboard,R.drawable.theme_02_bg,R.drawable.theme_02_bg, false)
                3-> updateKbBackgrounds(R.id.transparentKeyboard,R.drawable.theme_03_bg,R.drawable.theme_03_bg, false)
                // Two different drawables are passed here. Because themePositions is 4, not 0,
                // updateKbBackgrounds ends by setting keyboardbg, so theme_04_bg is the background
                // that stays.
                4-> updateKbBackgrounds(R.id.transparentKeyboard,R.drawable.theme_04_bg,R.drawable.theme_04, false)
            }
        }
        else if (fromColorTheme){
            Log.d("fromColorTheme","from fromColorTheme : "+fromColorTheme)
            Log.d("fromColorTheme","from themeColor : "+themeColor)
               // themePositions can hold any saved value here. Since both arguments are the same,
               // either branch in updateKbBackgrounds sets the same background.
               updateKbBackgrounds(R.id.transparentKeyboard,themeColor,themeColor, false)
        }
    }

    override fun onPress(primaryCode: Int) {
        Log.d("ONPRESS",""+primaryCode)
        // The key preview is shown only for character keys. Space, done, shift and the
        // layout-switch keys press without a preview.
        keyboardView?.isPreviewEnabled = !(
                        primaryCode == Keycodes().SPACE ||
                        primaryCode == Keycodes().QWERTY ||
                        primaryCode == Keycodes().SHIFTTELUGU ||
                        primaryCode == Keycodes().TELUGUSHIFT ||
                        primaryCode == Keycodes().TELUGU ||
                        primaryCode == Keycodes().TELUGUSHIFT3 ||
                        primaryCode == Keycodes().NUMERICSHIFT   ||
                        primaryCode == Keycodes().NUMERIC||
                        primaryCode == Keycodes().DONE ||
                        primaryCode == Keyboard.KEYCODE_SHIFT)
    }

    override fun onRelease(primaryCode: Int) {
        Log.d("ONRELESE",""+primaryCode)
        keyboardView?.isPreviewEnabled=false
    }

    override fun onKey(primaryCode: Int, keyCodes: IntArray?) {
        val ic = currentInputConnection
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            // Deletes the selected range from mComposing by the field's selection indices. This
            // works because the field text is always set from mComposing. Example: "hello" with
            // selection 1..3 leaves "hlo".
            if (kbTranslatorEt!!.hasSelection()){
                val selectionStart: Int = kbTranslatorEt!!.getSelectionStart()
                val selectionEnd: Int = kbTranslatorEt!!.getSelectionEnd()
                mComposing.delete(selectionStart,selectionEnd)
                kbTranslatorEt!!.setText(mComposing)

            }else{
                handleBackspace()
            }
        }
        else if (primaryCode == Keyboard.KEYCODE_SHIFT) {
            // caps flips at once. The layout decision waits 200 ms so that a second tap can join
            // the same window.
            caps = !caps
            shiftPressCount++
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                // Each tap posts its own runnable. Example: two quick taps on qwertyKb flip caps
                // twice back to false and leave the count at 2. The first runnable locks
                // qwertyShiftKb and zeroes the count, so the second runnable matches no branch and
                // only zeroes it again.
                if (shiftPressCount == 2 && keyboardView!!.keyboard === qwertyKb && shiftPressCount % 2 == 0) {
                    keyboardView!!.keyboard = qwertyShiftKb
                    qwertyShiftKb?.let { changeKeyboardIcons(it) }
                    isShiftHold = true
                    shiftPressCount = 0
                    return@Runnable
                } else if (keyboardView!!.keyboard === qwertyKb && shiftPressCount % 2 != 0 && shiftPressCount > 1) {
                    keyboardView!!.keyboard = qwertyKb
                    qwertyKb?.let { changeKeyboardIcons(it) }
                    isShiftHold = false
                } else if (shiftPressCount == 2 && keyboardView!!.keyboard === qwertyShiftKb && shiftPressCount % 2 == 0) {
                    keyboardView!!.keyboard = qwertyKb
                    qwertyKb?.let { changeKeyboardIcons(it) }
                    isShiftHold = false
                    shiftPressCount = 0
                    return@Runnable
                } else if (shiftPressCount >= 1 && keyboardView!!.keyboard === qwertyShiftKb && isShiftHold) {
                    // A single tap while the lock is on releases it. caps is forced false here,
                    // because the tap has just flipped it to true.
                    caps = false
                    Log.d("capa", caps.toString())
                    keyboardView!!.keyboard = qwertyKb
                    qwertyKb?.let { changeKeyboardIcons(it) }
                    isShiftHold = false
                    shiftPressCount = 0
                    return@Runnable
                } else if (shiftPressCount == 1) {
                    // A single tap without a lock shows qwertyShiftKb when caps is now true and
                    // qwertyKb when it is false. The character branch below returns to qwertyKb
                    // after one letter.
                    isShiftHold = false
                    if (!caps) {
                        keyboardView!!.keyboard = qwertyKb
                        qwertyKb?.let { changeKeyboardIcons(it) }

                    } else {
                        keyboardView!!.keyboard = qwertyShiftKb
                        qwertyShiftKb?.let { changeKeyboardIcons(it) }
                    }
                    qwertyShiftKb?.isShifted = caps
                }
                shiftPressCount = 0
            }, 200)

        }
        else if (primaryCode == Keyboard.KEYCODE_DONE) {

            // Sent as an Enter key press so that the editor applies its own action. keyDownUp has
            // no other caller.
            keyDownUp(KeyEvent.KEYCODE_ENTER)

        }
        else if (primaryCode == Keycodes().NUMERIC) {
            // NUMERIC, QWERTY and TELUGU store activeKb so that the next input view starts on that
            // layout. The shifted layouts are not stored.
            sharePreferenceClass.putInt("activeKb",2)
            keyboardView?.keyboard = numericKb
            // Icons are set on the Key objects of the given Keyboard, so every layout switch
            // restyles the newly shown layout for the current theme.
            numericKb?.let { changeKeyboardIcons(it) }
        }
        else if (primaryCode == Keycodes().NUMERICSHIFT) {
            keyboardView?.keyboard = numericShiftKb
            numericShiftKb?.let { changeKeyboardIcons(it) }
        }
        else if (primaryCode == Keycodes().TELUGUSHIFT) {
            keyboardView?.keyboard = teluguShiftKb
            teluguShiftKb?.let { changeKeyboardIcons(it) }

        }
        else if (primaryCode == Keycodes().SHIFTTELUGU) {
            keyboardView?.keyboard = teluguShiftKb3
            teluguShiftKb3?.let { changeKeyboardIcons(it) }
        }
        else if (primaryCode == Keycodes().QWERTY) {
            sharePreferenceClass.putInt("activeKb",1)
            keyboardView?.keyboard = qwertyKb
            qwertyKb?.let { changeKeyboardIcons(it) }
        }
        else if (primaryCode == Keycodes().TELUGU) {
            sharePreferenceClass.putInt("activeKb",0)
            keyboardView?.keyboard = teluguKb
            teluguKb?.let { changeKeyboardIcons(it) }

        }
        else if (primaryCode == Keycodes().TELUGUSHIFT3){
            keyboardView?.keyboard = teluguKb
            teluguKb?.let { changeKeyboardIcons(it) }
        }
        else {
            // Int.toChar keeps only the low 16 bits, so each key code is treated as one UTF-16
            // unit. Any code not matched above is typed as text.
            val code = primaryCode.toChar()


            // isFocusable works as the translator-mode flag: the translator button sets it and the
            // back button clears it.
            if (!kbTranslatorEt!!.isFocusable) {
                // One-shot shift: one capital letter, then back to qwertyKb with caps cleared.
                // Example: shift, 'a', 'b' gives "Ab".
                if (Character.isLetter(code) && caps && !isShiftHold) {
                    ic.commitText(code.uppercaseChar().toString(), 1)
                    keyboardView!!.keyboard = qwertyKb
                    caps = !caps
                    Log.d("shifta", "u_L")
                } else if (!isShiftHold) {
                    ic.commitText(code.toString(), 1)
                    Log.d("shifta", "normal")
                } else {
                    // Locked shift uppercases every character. uppercaseChar leaves digits and
                    // symbols unchanged.
                    ic.commitText(code.uppercaseChar().toString(), 1)
                }
            } else {
                // Translator mode follows the same three cases, but appends to mComposing and
                // rewrites the whole field. The cursor is placed at the end, so text is always
                // added at the end.
                if (Character.isLetter(code) && caps && !isShiftHold) {
                    val encode = code.uppercaseChar()
                    mComposing.append(encode)
                    kbTranslatorEt?.setText(mComposing.toString())
                    kbTranslatorEt?.isCursorVisible = true
                    kbTranslatorEt?.setSelection(mComposing.length)

                    keyboardView!!.keyboard = qwertyKb
                    caps = !caps
                    Log.d("shifta", "u_L")

                } else if (!isShiftHold) {

                    Log.d("shifta", "" + kbTranslatorEt?.isFocusable)
                    mComposing.append(code)
                    kbTranslatorEt?.setText(mComposing.toString())
                    kbTranslatorEt?.isCursorVisible = true
                    kbTranslatorEt?.setSelection(mComposing.length)

                } else {
                    val encode = code.uppercaseChar()
                    mComposing.append(encode)
                    kbTranslatorEt?.setText(mComposing.toString())
                    kbTranslatorEt?.isCursorVisible = true
                    kbTranslatorEt?.setSelection(mComposing.length)
                }
            }
        }
    }

    private fun clickListeners() {
        kbEmoji?.setOnClickListener {
            inputStringBuilder.delete(0, inputStringBuilder.length)
            showEmojiIcons()
        }
        // isMicActive true means the next tap starts listening; enableMicVisibility clears it once
        // listening has started. disableMicVisibility sets it back to true, so when recognition
        // ends, fails or returns results, the next tap starts again.
        kbMic?.setOnClickListener {
            // mic() only sets isMicActive to false once listening actually starts. A denied
            // permission or no network leaves it true.
            if (isMicActive) {
                mic()
            } else {
                disableMicVisibility()
                stopListening()
                isMicActive = true
            }
        }
        // Stops any speech session, swaps the toolbar row for the translator panel and makes the
        // field focusable, which sends the following keys into mComposing.
        kbTranslator?.setOnClickListener {
            disableMicVisibility()
            stopListening()

            kbItemsLayout?.visibility = View.GONE
            kbTranslatorLayout?.visibility = View.VISIBLE
            kbTranslatorEt?.requestFocus()
            kbTranslatorEt?.requestFocus(kbTranslatorEt?.text.toString().length)
            kbTranslatorEt?.isFocusable = true
            kbTranslatorEt?.setTextIsSelectable(true)

        }
        // Clears both mComposing and the field and drops the focusable flag, so keys go to the
        // host app again.
        kbTranslatorBack?.setOnClickListener{
            kbTranslatorLayout?.visibility = View.GONE
            kbItemsLayout?.visibility = View.VISIBLE
            mComposing = StringBuilder()
            kbTranslatorEt?.setText("")
            kbTranslatorEt?.isFocusable = false
        }
        kbTranslationBtn?.setOnClickListener{translateText()}
        // Setting the selections makes each spinner's listener run, which updates inputCode,
        // outputCode and both saved positions.
        kbSwapLngBtn?.setOnClickListener{
            leftSpinner?.setSelection(spinnerRightPosition)
            rightSpinner?.setSelection(spinnnerLeftPosition)
        }
        // The notes and dictionary buttons both stop speech first. Dictionary is skipped while
        // DictionaryFragment reports itself active.
        kbNotes?.setOnClickListener{
            disableMicVisibility()
            stopListening()
            sendIntent(1)
        }
        kbDictionary?.setOnClickListener{
            disableMicVisibility()
            stopListening()
            if (DictionaryFragment.isDictionaryActive())return@setOnClickListener
            sendIntent(2)
        }
    }

    /**
     * Backspace works on mComposing first. With "abc" it leaves "ab". With one character it clears
     * the field and mComposing. Only when mComposing is empty does it send a DEL key down/up to
     * the app's editor. Because the back button and each new input view empty mComposing, outside
     * translator mode this always reaches the app.
     */
    private fun handleBackspace(){
        val length = mComposing.length
        if (length > 1) {
            mComposing.delete(length - 1, length)
            // The field is rebuilt from mComposing, not edited in place, which keeps the two in
            // step.
            kbTranslatorEt?.setText("")
            kbTranslatorEt?.setText(mComposing)
            kbTranslatorEt?.setSelection(mComposing.length)

        } else if (length > 0) {

            kbTranslatorEt?.setText("")
            mComposing.setLength(0)
            kbTranslatorEt?.setSelection(mComposing.length)
            currentInputConnection.commitText("", 0)

        } else {
            // With nothing composed, a DEL key press lets the host editor delete by its own rules,
            // such as removing a selection or the character before the cursor.
            currentInputConnection.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
            currentInputConnection.sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))


        }
    }

    private fun keyDownUp(keyEventCode: Int) {
        currentInputConnection.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyEventCode))
        currentInputConnection.sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyEventCode))
    }

    /**
     * A new popup is inflated on each tap. Its height follows parentContainar so it covers the
     * keyboard area.
     */
    private fun showEmojiIcons() {
        val inflater =
            baseContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        popupView = inflater.inflate(R.layout.emoji_items_layout, null)
        popupWindow = EmojiconsPopup(popupView, this)
        popupWindow?.setSizeForSoftKeyboard()
        // Reads parentContainar's current laid-out height, so the popup size follows the keyboard
        // as drawn at the moment of the tap.
        popupWindow?.setSize(ViewGroup.LayoutParams.MATCH_PARENT, parentContainar!!.height)
        popupWindow?.showAtLocation(keyboardView, Gravity.BOTTOM, 0, 0)
        popupWindow?.setOnSoftKeyboardOpenCloseListener(object :
            EmojiconsPopup.OnSoftKeyboardOpenCloseListener {
            override fun onKeyboardOpen(keyBoardHeight: Int) {
                Log.d("keyBOARDHEIGHT", "" + keyBoardHeight)
            }

            // The popup is dismissed when its listener reports the soft keyboard closing.
            override fun onKeyboardClose() {
                if (popupWindow!!.isShowing) popupWindow?.dismiss()
            }


        })
        // Each emoji is committed at once. inputStringBuilder only carries it from this callback
        // to commitTyped. The popup's backspace uses handleBackspace, so in translator mode it
        // deletes from mComposing.
        popupWindow?.setOnEmojiconClickedListener { emojicon ->
            inputStringBuilder.append(emojicon.emoji)
            commitTyped(currentInputConnection)
        }
        popupWindow?.setOnEmojiconBackspaceClickedListener {
            handleBackspace()
        }
    }

    /**
     * Commits the whole buffer and then empties it. An empty buffer does nothing. The else branch
     * returns Unit so that both branches have the same type.
     */
    private fun commitTyped(inputConnection: InputConnection) =
        if (inputStringBuilder.isNotEmpty()) {
            inputConnection.commitText(inputStringBuilder, 1)
            inputStringBuilder.setLength(0)
        } else Unit

    /**
     * Checks the network first, then a non-empty field, and shows a Toast for each failure.
     */
    private fun translateText(){
        if (isNetworkAvailable(this,this)){
            if (kbTranslatorEt?.text.toString().isNotEmpty()){
                // Strips leading and trailing characters at or below ' ', the same rule
                // String.trim uses: "  hi \n" becomes "hi". Input made only of such characters,
                // for example "   ", gives an empty query.
                val query = kbTranslatorEt?.text.toString().trim { it <= ' ' }

                // The field and mComposing are cleared right after the request is started, not
                // when the translation arrives.
                try {
                    translateText(query, inputCode, outputCode)
                    kbTranslatorEt?.setText("")
                    mComposing.delete(0, mComposing.length)

                } catch (e: ExecutionException) {
                    e.printStackTrace()
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            } else {
                Toast.makeText(this,"Enter text to translate", Toast.LENGTH_SHORT).show()
            }
        }else{
            Toast.makeText(this,"no internet connection", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * A new Translation is made for each request. The callback commits the result and a trailing
     * space through the connection current at that moment, and translateText keeps the last
     * result.
     */
    private fun translateText(query: String, inputCode: String, outputCode: String) {
        val mTranslation = Translation(this)
        Log.d("testing", "inputCode : $inputCode , outputCode $outputCode , query : $query")
        mTranslation.runTranslation(query, outputCode, inputCode)

        mTranslation.setTranslationComplete(object : Translation.TranslationComplete {
            override fun translationCompleted(translation: String, language: String) {
                translateText = translation
                ic = currentInputConnection
                ic?.commitText("$translateText ", 1)
            }
        })
    }

    private fun mic() {
        // Only checks the permission and shows a Toast. Nothing here asks for it.
        if (checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED){
           Toast.makeText(this, "Please Enable permission from device settings", Toast.LENGTH_SHORT).show()
        }else{
            if (isNetworkAvailable(this,this)){
                // Any of the three teluguKb layouts selects "te-IN". Every other layout, including
                // qwerty and numeric, selects "en".
                when {
                    keyboardView?.keyboard === teluguKb -> {
                        setRecognitionListener("te-IN")
                    }
                    keyboardView?.keyboard === teluguShiftKb -> {
                        setRecognitionListener("te-IN")

                    }
                    keyboardView?.keyboard === teluguShiftKb3 -> {
                        setRecognitionListener("te-IN")
                    }
                    else -> {
                        setRecognitionListener("en")
                    }
                }
                // setRecognitionListener checks availability too. If recognition is unavailable,
                // nothing starts and the icon stays inactive.
                if (SpeechRecognizer.isRecognitionAvailable(this)) {
                    mSpeechRecognizer?.startListening(mSpeechRecognizerIntent)
                    enableMicVisibility()
                }
            }else{
                Toast.makeText(this,"No Internet Connection", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * A new SpeechRecognizer is built each time mic() runs, after the previous one is destroyed.
     */
    private fun setRecognitionListener(languageCode:String){
        if (isNetworkAvailable(this,this)){
            if (SpeechRecognizer.isRecognitionAvailable(this)) {
                mSpeechRecognizer?.destroy()
                mSpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(this)
                mSpeechRecognizer?.setRecognitionListener(this)
                mSpeechRecognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                mSpeechRecognizerIntent?.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, packageName)
                mSpeechRecognizerIntent?.putExtra(RecognizerIntent.EXTRA_LANGUAGE, languageCode)
                mSpeechRecognizerIntent?.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                mSpeechRecognizerIntent?.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1)
            }else{
                Toast.makeText(this,"Device does not support tts",Toast.LENGTH_SHORT).show()
            }
        }else{
            Toast.makeText(this,"No Internet Connection",Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Themes at position 0 use the dark icon and all others the white one. Clearing isMicActive
     * makes the next tap stop recognition.
     */
    private fun enableMicVisibility() {
        isMicActive = false
        if (themePositions ==0) { kbMic?.setImageResource(R.drawable.ic_active_mic) }
        else { kbMic?.setImageResource(R.drawable.ic_white_mic) }
    }

    override fun onReadyForSpeech(params: Bundle?) {}//Speech recognition engine is ready for speech.
    override fun onBeginningOfSpeech() {}//The user has started to speak.
    override fun onRmsChanged(rmsdB: Float) {}//The sound level in the audio stream has changed.
    override fun onBufferReceived(buffer: ByteArray?) {}//More sound has been received.
    override fun onEndOfSpeech() { disableMicVisibility() }//Called after the user stops speaking.
    override fun onError(error: Int) { disableMicVisibility() }//A network or recognition error occurred.
    override fun onEvent(eventType: Int, params: Bundle?){}//Reserved for adding future events.
    override fun onPartialResults(partialResults: Bundle?) {}//Called when partial recognition results are available.
    /**
     * Hiding the window stops and destroys the recognizer and resets the icon, so no session
     * continues while the keyboard is hidden.
     */
    override fun onWindowHidden() {
        super.onWindowHidden()
        stopListening()
        disableMicVisibility()
    }

    /**
     * Finishing the input view does the same cleanup as onWindowHidden.
     */
    override fun onFinishInputView(finishingInput: Boolean) {
        super.onFinishInputView(finishingInput)
        stopListening()
        disableMicVisibility()
    }

    override fun onResults(results: Bundle) {
        val matches = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
        // result starts with a space, so the check below passes whenever the first match exists.
        // What gets committed is spokenText followed by one space.
        val result = " " + matches!![0]
        val spokenText = matches[0]
        Log.d("***result", "" + spokenText)
        if (result.isNotEmpty()) {
            ic = currentInputConnection!!
            ic?.commitText("$spokenText ", 1)
        }
        disableMicVisibility()
    }

    /**
     * Stops, cancels, destroys and detaches the recognizer. The field still holds the object, and
     * mic() destroys it again before creating a new one.
     */
    private fun stopListening(){
        mSpeechRecognizer?.apply {
            stopListening()
            cancel()
            destroy()
            setRecognitionListener(null)
        }
    }

    /**
     * Setting isMicActive to true means the next tap starts listening again. The icon follows the
     * same theme rule as enableMicVisibility.
     */
    private fun disableMicVisibility() {
        isMicActive = true
       if (themePositions ==0) { kbMic?.setImageResource(R.drawable.ic_inactive_mic) }
       else { kbMic?.setImageResource(R.drawable.ic_white_inactive_mic) }
    }

    /**
     * Reads the raw resource one byte at a time into memory, then parses it. On an IOException the
     * bytes read so far are still parsed.
     */
    private fun getDataJson() {
        val inputStream = resources.openRawResource(R.raw.languages)
        val writer = ByteArrayOutputStream()
        try {
            var nextByte: Int
            nextByte = inputStream.read()
            while (nextByte != -1) {
                writer.write(nextByte)
                nextByte = inputStream.read()
            }
            inputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        Log.v("Text Data", writer.toString())

        try {
            // Expects an object with a "languages" array whose entries have name, code and
            // nativeName. A bad entry stops the loop and leaves the lists filled up to that point.
            val obj = JSONObject(writer.toString())
            val m_jArry = obj.getJSONArray("languages")
            countryLeft = ArrayList()
            countryRight = ArrayList()
            languagesList = ArrayList()
            for (i in 0 until m_jArry.length()) {
                val jo_inside = m_jArry.getJSONObject(i)
                // The same model goes into both lists and its name into languagesList, so index i
                // means the same language in the spinners and in both country lists.
                val model = CountryLanguages(jo_inside.getString("name"), jo_inside.getString("code"), jo_inside.getString("nativeName"))
                countryLeft?.add(model)
                countryRight?.add(model)
                languagesList.add(jo_inside.getString("name"))
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * The adapter wraps languagesList. The listener maps the position back through countryLeft,
     * which depends on the index alignment built in getDataJson.
     */
    private fun spinnerInput() {
        try {
            val spinnerArrayAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, languagesList)
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            leftSpinner!!.adapter = spinnerArrayAdapter
            // Index 15 is the default left selection.
            leftSpinner!!.setSelection(15)

            leftSpinner!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapter: AdapterView<*>, v: View, position: Int, id: Long) {
                    if (whiteSpinnerTextView) {
                        (leftSpinner!!.getChildAt(0) as TextView).setTextColor(resources.getColor(R.color.kb_spinner_text_color))
                    } else if (!whiteSpinnerTextView) {
                        (leftSpinner!!.getChildAt(0) as TextView).setTextColor(resources.getColor(R.color.kb_spinner_text_color))
                    }
                    // getChildAt(0) is the spinner's displayed item, a TextView from
                    // simple_spinner_item. The code read here becomes the source language for
                    // translateText.
                    inputCode = (countryLeft?.get(position)?.countryCode).toString()
                    spinnerLeftName = languagesList.toString()
                    spinnnerLeftPosition = position
                }
                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Works like spinnerInput, but fills outputCode from countryRight. Its default index is 61.
     */
    private fun spinnerOutput() {
        try {
            val spinnerArrayAdapter = ArrayAdapter(
                this,
                android.R.layout.simple_spinner_item,
                languagesList
            )
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            rightSpinner!!.adapter = spinnerArrayAdapter
            // Index 61 is the default right selection.
            rightSpinner!!.setSelection(61)


            rightSpinner!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapter: AdapterView<*>,
                    v: View,
                    position: Int,
                    id: Long
                ) {
                    if (whiteSpinnerTextView) {
                        (rightSpinner!!.getChildAt(0) as TextView).setTextColor(resources.getColor(R.color.kb_spinner_text_color))
                    } else if (!whiteSpinnerTextView) {
                        (rightSpinner!!.getChildAt(0) as TextView).setTextColor(resources.getColor(R.color.kb_spinner_text_color))
                    }
                    outputCode = (countryRight?.get(position)?.countryCode).toString()
                    spinnerRightName = languagesList.toString()
                    spinnerRightPosition = position
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

        } catch (e: Exception) {

        }

    }

    /**
     * These callbacks are required by OnKeyboardActionListener and do nothing.
     */
    override fun onText(text: CharSequence?) {}
    override fun swipeRight() {}
    override fun swipeLeft() {}
    override fun swipeDown() {}
    override fun swipeUp() {}
    /**
     * Repoints keyboardView at keyboardID and reapplies the layout chosen by kbPos. It shows one
     * keyboard view and hides the other, then sets the container background, which the transparent
     * keyboard background lets show through.
     */
    private fun updateKbBackgrounds(
        keyboardID: Int, keyboardbg: Int,
        theme1Bg: Int,
        defaultKb: Boolean
    ) {
        // From here on, onKey and the icon updates act on this view.
        keyboardView =parent!!.findViewById(keyboardID);
        if (kbPos == 0){ keyboardView!!.keyboard = teluguKb
            teluguKb?.let { changeKeyboardIcons(it) } }
        else if (kbPos == 1){ keyboardView!!.keyboard = qwertyKb
            qwertyKb?.let { changeKeyboardIcons(it) } }
        else if (kbPos == 2){ keyboardView!!.keyboard = qwertyKb
            qwertyKb?.let { changeKeyboardIcons(it) } }
        else {
            keyboardView!!.keyboard = teluguKb
            teluguKb?.let { changeKeyboardIcons(it) }
        }
        keyboardView?.setPreviewEnabled(false)
        if (defaultKb) {
            whiteKb?.visibility = View.VISIBLE
            transparentKb?.visibility = View.GONE

        } else {
            transparentKb?.visibility = View.VISIBLE
            whiteKb?.visibility = View.GONE
        }
        // theme1Bg is applied first. The branch below keeps it for theme position 0 and replaces
        // it with keyboardbg for any other position.
        parentContainar?.setBackgroundResource(theme1Bg)
        if (themePositions ==0) { parentContainar?.setBackgroundResource(theme1Bg)
            kbMic?.setImageResource(R.drawable.ic_inactive_mic)
        }
        else {
            parentContainar?.setBackgroundResource(keyboardbg)
            kbMic?.setImageResource(R.drawable.ic_white_inactive_mic)
        }
        keyboardView?.setBackgroundColor(resources.getColor(android.R.color.transparent))
        kbTranslatorLayout?.setBackgroundResource(R.color.kb_translator_bg_color)
        // Needed because the transparent view gets no listener in initializeViews.
        keyboardView?.setOnKeyboardActionListener(this)
        teluguKb?.let { changeKeyboardIcons(it) }
        whiteSpinnerTextView = false
    }

    /**
     * Keys with NUMERICSHIFT and TELUGUSHIFT get the two numeric-shift icons passed in.
     * invalidateKey uses the key's index in this keyboard's key list.
     */
    private fun updateKeys(delId: Int, doneId: Int, qwertShiftId: Int,numericShift:Int,shiftNumeric:Int,keyboard: Keyboard) {
        val keys: List<Keyboard.Key> = keyboard.keys
        for (i in 0 until keys.size) {
            // Matches on each key's first code. Keys with none of the five codes keep their icon.
            // invalidateKey(i) redraws just that key.
            when {
                keys[i].codes[0] == Keyboard.KEYCODE_DELETE -> {
                    keys[i].icon = ResourcesCompat.getDrawable(resources, delId, null)
                    keyboardView!!.invalidateKey(i)
                }
                keys[i].codes[0] == Keyboard.KEYCODE_DONE -> {
                    keys[i].icon = ResourcesCompat.getDrawable(resources, doneId, null)
                    keyboardView!!.invalidateKey(i)
                }
                keys[i].codes[0] == Keyboard.KEYCODE_SHIFT -> {
                    keys[i].icon = ResourcesCompat.getDrawable(resources, qwertShiftId, null)
                    keyboardView!!.invalidateKey(i)
                }
                keys[i].codes[0] == Keycodes().NUMERICSHIFT -> {
                    keys[i].icon = ResourcesCompat.getDrawable(resources, numericShift, null)
                    keyboardView!!.invalidateKey(i)
                }
                keys[i].codes[0] == Keycodes().TELUGUSHIFT -> {
                    keys[i].icon = ResourcesCompat.getDrawable(resources, shiftNumeric, null)
                    keyboardView!!.invalidateKey(i)
                }
            }
        }
    }

    /**
     * themePositions 0 picks the dark icon set and any other value the white set. Both shift slots
     * use the same shift drawable.
     */
    private fun changeKeyboardIcons(keyboard: Keyboard) {
        if (themePositions ==0) {
            updateKeys(R.drawable.ic_delete_icon, R.drawable.ic_enter, R.drawable.ic_shift,R.drawable.ic_shift,R.drawable.ic_shift,keyboard)
        }
        else {
            updateKeys(R.drawable.ic_kb_del_white, R.drawable.ic_kb_enter_white, R.drawable.ic_kb_shift_white,R.drawable.ic_kb_shift_white,R.drawable.ic_kb_shift_white,keyboard)
        }
    }

    /**
     * Address 1 opens notes and 2 opens the dictionary. FLAG_ACTIVITY_NEW_TASK is required because
     * activities are started from a service context.
     */
    fun sendIntent(address: Int) {
        // If the app is not in the foreground, SplashActivity gets the address as "fromIme" with
        // no debounce.
        if (!AppClass.isForgrounded) {
            val intent = Intent(applicationContext, SplashActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("fromIme", address)
            startActivity(intent)
        } else {
            if (address == 1) {
                // The 2000 ms debounce shares lastClickTime across both addresses. Example: notes
                // at 1000 ms and dictionary at 2500 ms is a gap of 1500, so the second tap is
                // ignored. Other address values do nothing here.
                if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {return}
                lastClickTime = SystemClock.elapsedRealtime()
                val intent = Intent(this@TeluguIme, MainActivity::class.java)
                intent.putExtra("fromNotes", true)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)

            } else if (address == 2) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 2000) { return}
                lastClickTime = SystemClock.elapsedRealtime()
                val intent = Intent(this@TeluguIme, MainActivity::class.java)
                intent.putExtra("fromDictionary", true)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }
    }

    /**
     * Runs after the ad request has been sent and only decides whether main_frame is visible.
     */
    private fun loadBannerAd() {
        // Editors whose package name matches any entry get no banner: main_frame is hidden and the
        // network check is skipped.
        when (currentInputEditorInfo.packageName) {
            "com/store/search", "com.google.android.youtube", "com.google.android.googlequicksearchbox","com.android.vending",
            "com.google.android.gm","com.google.android.apps.maps","com.android.chrome","com.google.android.apps.youtube.kids",
            "com.google.android.apps.translate","com.google.android.talk","com.example.myfirebaseapp" -> {
                main_frame?.visibility =View.GONE
                return
            }
        }

        // With no network, the frame is hidden as well.
        if(isNetworkAvailable(this,this)) main_frame?.visibility =View.VISIBLE
        else main_frame?.visibility =View.GONE
    }

    /**
     * A new AdView goes into adContainer on each input start, and the previous one is destroyed.
     * The layout is re-inflated just before this, so each container holds only the view added here.
     */
    private fun bannerAd(){
        AdaptiveAds(this)
        // The previous banner is destroyed before a new one is added. The layout is re-inflated on
        // each input start.
        adView?.destroy()
        val adView = AdView(this)
        this.adView = adView
        adView.adUnitId = resources.getString(R.string.admob_banner_id)
        val adSize = adSize
        // A null size, when adContainer is missing, leaves the banner with no size set.
        if (adSize != null) {
            adView.setAdSize(adSize)
        }
        adContainer?.addView(adView)
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)

        loadBannerAd()
    }

    /**
     * Width comes from adContainer in pixels, or from the screen width when the container has not
     * been laid out yet and reports 0. It is then converted to dp for an anchored adaptive banner.
     */
    private val adSize: AdSize?
        get() {
            val windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            var adWidthPixels = adContainer?.width?.toFloat()
            // Example: 1080 px at density 2.75 gives 392.7, which toInt truncates to 392 dp.
            if (adWidthPixels == 0f) adWidthPixels = outMetrics.widthPixels.toFloat()
            val adWidth = adWidthPixels?.let { (it / density).toInt() }
            return adWidth?.let { AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, it) }
        }

}
