/*
 * Holds process-wide mutable state and fixed string keys in one Kotlin object: boolean flags,
 * language codes and names, dictionary word data, speech pitch and speed, and a counter. Most
 * fields are private and reached through get/set methods, and several of these alias the same
 * field under different spellings, so a write through one is seen through all. Fields marked
 * @JvmField are also public fields for Java callers, who can assign them without the accessors.
 * Speech goes through one TextTosSpeechClass instance: forSpeakSaveInitialization must create it
 * before forSpeakAndSaveSpeak or forSpeakAndSave is used, and each speak call passes on the
 * currently stored speed and pitch.
 */
package com.Torrorio.typing.inputmethod.utils

import android.content.Context
import android.util.Log

import com.Torrorio.typing.inputmethod.model.MeaningModel

/**
 * Kotlin object: one shared instance per process, so every value set here stays visible to all
 * callers until it is overwritten or the process ends.
 */
object Constants {
    /**
     * Mode value for SharedPreferences.
     */
    const val preferenceMode = Context.MODE_PRIVATE
    const val preferenceName: String = "preferenceName"
    /**
     * These private flags start false and change only through the setters and properties below.
     */
    private var call_input_loanguage: Boolean = false
    private var call_output_loanguage: Boolean = false
    private var call_from_Theme: Boolean = false
    private var call_from_Notification: Boolean = false
    @JvmField var call_from_translation: Boolean = false
    private var call_left_Conversation: Boolean = false
    private var call_right_Conversation: Boolean = false
    private var call_model: String = ""
    /**
     * Also reached through isInterstitialShown() and the interstitialShown property; all of them
     * read or write this one field.
     */
    @JvmField var isInterstitialShown: Boolean = false
    private var isGalleryOpen: Boolean = false
    /**
     * Defaults handed to forSpeakAndSaveSpeak until setPitch or setSpeed replaces them; no range
     * check is done here, so any Float, including 0 or a negative value, is passed on as given.
     */
    private var pitch: Float = 1F
    private var speed: Float = 0.7F
    /**
     * Starts at 1, not 0; setCOUNTER stores any Int, and nothing in this object increments it.
     */
    private var COUNTER: Int = 1
    private var Notification_Dta: String = ""
    @JvmField var word : String = ""
    @JvmField var definition  : String = ""
    /**
     * Lists are held by reference: getters return the stored list itself and setters swap the
     * reference, so a caller that adds to the list from getSynonymsList changes what every later
     * caller sees.
     */
    @JvmField var synonymsList : ArrayList<String> = ArrayList()
    @JvmField var sentencesList : ArrayList<String> = ArrayList()
    @JvmField var globalDicList: ArrayList<MeaningModel> = ArrayList()
    private var activityAdd: Int = 0
    @JvmField var setTransInputLangCode : String = ""
    @JvmField var setTransInputLangName : String = ""
    @JvmField var setTransOutputLangName : String = ""
    @JvmField var setTransOutputLangCode : String = ""
    /**
     * The Con and Pronounce variants are private and reachable only through their getter/setter
     * pairs; each starts as an empty string.
     */
    private var setTransInputLangCodeCon : String = ""
    private var setTransInputLangNameCon : String = ""
    private var setTransOutputLangNameCon : String = ""
    private var setTransOutputLangCodeCon : String = ""
    private var setTransInputLangCodePronouncr : String = ""
    private var setTransInputLangNamePronounce : String = ""
    /**
     * Fixed string values, several of which differ from their constant names, e.g. themePosition
     * holds "themesPosition" and notificationDetail holds "detail", so callers must use the
     * constant rather than a literal of its name.
     */
    const val showinputLangPosition = "showinputLangPosition"
    const val themePosition = "themesPosition"
    const val inputLangPosition = "inputLangPosition"
    const val outputLangPosition = "outputLangPosition"
    const val translationInputLangCode = "translationInputLangCode"
    const val translationInputLangName = "translationInputLangName"
    const val translationOutputLangName = "translationOutputLangName"
    const val translationOutputLangCode = "translationOutputLangCode"
    const val fromTheme = "fromTheme"
    const val translationInputLangCodePronounce = "translationInputLangCodePronounce"
    const val translationInputLangNamePronounce = "translationInputLangNamePronounce"
    const val translationOutputLangCodeCon = "translationOutputLangCodeCon"
    const val translationOutputLangNameCon = "translationOutputLangNameCon"
    const val translationInputLangCodeNotes = "translationInputLangCodeNotes"
    const val translationInputLangNameNotes = "translationInputLangNameNotes"
    const val selected_lang = "selected_lang"
    const val notificationDetail = "detail"
    const val notificationTitle = "title"
    const val notificationImage = "notificationImage"
    const val selected_lang_notes = "selected_lang_notes"

    /**
     * lateinit: reading it before forSpeakSaveInitialization has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var textToSpeech: TextTosSpeechClass
    fun getPreferenceName(): String {
        return preferenceName
    }
    /**
     * Both call_Model and setCall_model write the same field, so either spelling works.
     */
    var call_Model: String get() = call_model
    set(language) {
        call_model = language
    }
    fun setCall_model(value: String) {
        call_model = value
    }
    /**
     * Paired with callOutputLangauge; both write call_output_loanguage, and both getters read
     * it.
     */
    fun setCall_output_loanguage(value: Boolean) {
        call_output_loanguage = value
    }
    /**
     * Property with no field of its own, backed by call_output_loanguage, so it and the get/set
     * functions always agree.
     */
    var callOutputLangauge: Boolean
    set(value) {
        call_output_loanguage = value
    }
    get(): Boolean {
        return call_output_loanguage
    }
    fun getCall_output_loanguage(): Boolean {
        return call_output_loanguage
    }
    /**
     * Paired with callInputLangauge; both write call_input_loanguage.
     */
    fun setCall_input_loanguage(value: Boolean) {
        call_input_loanguage = value
    }

    /**
     * Same pattern as callOutputLangauge, backed by call_input_loanguage.
     */
    var callInputLangauge: Boolean
    set(value) {
        call_input_loanguage = value
    }
    get(): Boolean {
        return call_input_loanguage
    }
    fun getCall_input_loanguage(): Boolean {
        return call_input_loanguage
    }
    fun getCall_model(): String {
        return call_model
    }

    /**
     * setCall_from_Theme and setCallTheme are interchangeable; only getCall_from_Theme reads the
     * flag back.
     */
    fun setCall_from_Theme(value: Boolean) {
        call_from_Theme = value
    }

    fun setCallTheme(value: Boolean) {
        call_from_Theme = value
    }
    fun getCall_from_Theme(): Boolean {
        return call_from_Theme
    }

    /**
     * Two setters and two getters all share call_from_Notification.
     */
    fun setCall_from_Notification(value: Boolean) {
        call_from_Notification = value
    }

    fun setCallNotification(value: Boolean) {
        call_from_Notification = value
    }
    fun getCall_from_Notification(): Boolean {
        return call_from_Notification
    }
    fun getCallNotification(): Boolean {
        return call_from_Notification
    }

    fun setCall_from_translation(value: Boolean) {
        call_from_translation = value
    }

    fun setCallTranslation(value: Boolean) {
        call_from_translation = value
    }
    fun getCall_from_translation(): Boolean {
        return call_from_translation
    }

    fun getCallTranslation(): Boolean {
        return call_from_translation
    }
    fun isInterstitialShown(): Boolean {
        return isInterstitialShown
    }
    /**
     * Property form of the same flag; its getter reads the isInterstitialShown field, not the
     * function of that name.
     */
    var interstitialShown: Boolean get() = isInterstitialShown
    set(value) {
        isInterstitialShown = value
    }
    fun isGalleryOpen(): Boolean {
        return isGalleryOpen
    }
    fun setGalleryOpen(value: Boolean) {
        isGalleryOpen = value
    }
    fun getPitch(): Float {
        return pitch
    }
    fun setPitch(value: Float) {
        pitch = value
    }
    fun getSpeed(): Float {
        return speed
    }
    fun setSpeed(value: Float) {
        speed = value
    }
    fun forSpeakSaveInitialization(
        outputCode: String,
        context: Context
    ) {
        // Each call builds a new TextTosSpeechClass for outputCode and replaces the reference held
        // here, so later speak calls use the most recent instance.
        textToSpeech = TextTosSpeechClass(context, outputCode)
    }
    fun getCOUNTER(): Int {
        return COUNTER
    }
    fun setCOUNTER(value: Int) {
        COUNTER = value
    }

    /**
     * getNotificationData and getNotification_Dta return the same field, set by
     * setNotification_Dta.
     */
    fun getNotificationData(): String{
        return Notification_Dta
    }
    fun setNotification_Dta(name: String){
        Notification_Dta = name
    }
    fun getNotification_Dta(): String {
        return Notification_Dta
    }
    fun getWord(): String {
        return word
    }

    fun setWord(value: String) {
        word = value
    }

    fun getDefinition(): String {
        return definition
    }

    fun setDefinition(value: String) {
        definition = value
    }

    fun getSynonymsList(): ArrayList<String> {
        return synonymsList
    }

    fun setSynonymsList(list: ArrayList<String>) {
        synonymsList = list
    }

    fun getSentencesList(): ArrayList<String> {
        return sentencesList
    }

    fun setSentencesList(list: ArrayList<String>) {
        sentencesList = list
    }

    fun getGlobalDicList(): ArrayList<MeaningModel> {
        return globalDicList
    }

    fun setGlobalDicList(list: ArrayList<MeaningModel>) {
        globalDicList = list
    }
    fun getSetTransInputLangCode(): String {
        return setTransInputLangCode
    }

    fun setSetTransInputLangCode(transInputLangCode: String) {
        setTransInputLangCode = transInputLangCode
    }

    fun getSetTransInputLangName(): String {
        return setTransInputLangName
    }

    fun setSetTransInputLangName(transInputLangName: String) {
        setTransInputLangName = transInputLangName
    }

    fun getSetTransOutputLangName(): String {
        return setTransOutputLangName
    }

    fun setSetTransOutputLangName(transOutputLangName: String) {
        setTransOutputLangName = transOutputLangName
    }

    fun getSetTransOutputLangCode(): String {
        return setTransOutputLangCode
    }

    fun setSetTransOutputLangCode(transOutputLangCode: String) {
        setTransOutputLangCode = transOutputLangCode
    }

    fun getSetTransInputLangCodeCon(): String {
        return setTransInputLangCodeCon
    }

    fun setSetTransInputLangCodeCon(transInputLangCodeCon: String) {
        setTransInputLangCodeCon = transInputLangCodeCon
    }

    fun getSetTransInputLangNameCon(): String {
        return setTransInputLangNameCon
    }

    fun setSetTransInputLangNameCon(transInputLangNameCon: String) {
        setTransInputLangNameCon = transInputLangNameCon
    }

    fun getSetTransOutputLangNameCon(): String {
        return setTransOutputLangNameCon
    }

    fun setSetTransOutputLangNameCon(transOutputLangNameCon: String) {
        setTransOutputLangNameCon = transOutputLangNameCon
    }

    fun getSetTransOutputLangCodeCon(): String {
        return setTransOutputLangCodeCon
    }

    fun setSetTransOutputLangCodeCon(transOutputLangCodeCon: String) {
        setTransOutputLangCodeCon = transOutputLangCodeCon
    }

    fun getSetTransInputLangCodePronouncr(): String {
        return setTransInputLangCodePronouncr
    }

    fun setSetTransInputLangCodePronouncr(transInputLangCodePronouncr: String) {
        setTransInputLangCodePronouncr = transInputLangCodePronouncr
    }

    fun getSetTransInputLangNamePronounce(): String {
        return setTransInputLangNamePronounce
    }

    fun setSetTransInputLangNamePronounce(transInputLangNamePronounce: String) {
        setTransInputLangNamePronounce = transInputLangNamePronounce
    }

    /**
     * Passes the currently stored speed and pitch, so setSpeed or setPitch must be called before
     * this to affect the utterance. The returned string is whatever textToSpeech.onStart returns.
     */
    fun forSpeakAndSaveSpeak(
        textForSpeak: String,
        outputCode: String,
        inputName: String,
        outputName: String,
        lister: TextTosSpeechClass.OnCompleteVoice,
        flag: Boolean , isSpeak: Boolean = true
    ): String {
        // Logged at error level under tag "TAG" on every call, whatever the flag value.
        Log.e("TAG", "forSpeakAndSaveSpeak: "+flag )
        // Requires forSpeakSaveInitialization to have run first, otherwise textToSpeech is
        // uninitialized.
        return textToSpeech.onStart(textForSpeak,this.speed,this.pitch, outputCode, inputName, outputName, flag, isSpeak,lister)

    }

    /**
     * Hands out the shared instance itself, so callers act on the same object that
     * forSpeakAndSaveSpeak uses; throws if forSpeakSaveInitialization has not run.
     */
    fun forSpeakAndSave(): TextTosSpeechClass {
        return textToSpeech
    }

    /**
     * Starts at 0; stored and returned as given.
     */
    fun getActivityAdd(): Int {
        return activityAdd
    }

    fun setActivityAdd(value: Int) {
        activityAdd = value
    }


    /**
     * setCall_left_Conversation and setCallleft_Conversation both write call_left_Conversation,
     * which getCall_left_Conversation reads.
     */
    fun setCall_left_Conversation(value: Boolean) {

        call_left_Conversation = value
    }

    fun setCallleft_Conversation(value: Boolean) {

        call_left_Conversation = value
    }

    fun getCall_left_Conversation(): Boolean {
        return call_left_Conversation
    }

    /**
     * setCall_right_Conversation and setCall_Right_Conversation both write
     * call_right_Conversation, which getCall_right_Conversation reads.
     */
    fun setCall_right_Conversation(value: Boolean) {

        call_right_Conversation = value
    }

    fun setCall_Right_Conversation(value: Boolean) {

        call_right_Conversation = value
    }
    fun getCall_right_Conversation(): Boolean {
        return call_right_Conversation
    }

}
