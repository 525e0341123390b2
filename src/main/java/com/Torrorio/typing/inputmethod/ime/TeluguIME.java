/*
 * Runs a keyboard service whose space key can replace the word just typed with its Telugu
 * translation, fetched through Translator from "en-GB" to "te". onCreateInputView builds the
 * layouts and ad views; onStartInputView resets the word, chooses the banner behaviour for the
 * target app and, below Android P, counts starts to launch AdsActivity. onKey routes each key:
 * characters go to the editor and to inputBuffer, and a space hands that word on to
 * commitSpaceChar and translateAndCommit. outputBuffer, cursorPosition and outputLength mirror the
 * editor's text and cursor so that a translation can be spliced in mid-text.
 */
package com.Torrorio.typing.inputmethod.ime;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.Torrorio.typing.inputmethod.AdsActivity;
import com.Torrorio.typing.inputmethod.R;
import com.Torrorio.typing.inputmethod.ads.AdSizeProvider;
import com.Torrorio.typing.inputmethod.translate.Translator;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

public class TeluguIME extends InputMethodService implements KeyboardView.OnKeyboardActionListener {


    /**
     * Static, so one view reference is shared by every instance of the service.
     */
    public static KeyboardView keyboardView;
    private Keyboard alphabetKeyboard;
    private Keyboard symbolsKeyboard;
    private Keyboard symbolsShiftKeyboard;

    /**
     * Set once a space is handled and cleared by a delete or a character key, so consecutive space
     * presses commit only the first; static, like keyboardView.
     */
    private static boolean spaceHandled;
    /**
     * Caps state, flipped only by the shift key; it stays on across letters until shift is pressed
     * again.
     */
    private boolean shifted;

    /**
     * Characters of the word typed since the last space or input start, less any deleted ones; it
     * is the text sent for translation.
     */
    private StringBuilder inputBuffer;
    /**
     * Copy of the editor's text, refreshed after deletes and translations and cleared when the
     * editor is empty; translations are appended or spliced into it and then committed whole.
     */
    private StringBuilder outputBuffer;

    /**
     * Buffer length and absolute cursor offset from the last refresh; outputLength greater than
     * cursorPosition marks a word typed before the end of the text.
     */
    private int outputLength;
    private int cursorPosition;

    private boolean teluguEnabled;

    /**
     * inputBuffer as read at the start of each onKey, before the key changes it; commitSpaceChar
     * translates this value.
     */
    private String lastInput;
    private String translatedText;

    public LinearLayout inputLayout;

    public InputConnection inputConnection;
    private ExtractedText extractedText;
    /**
     * Counts input view starts below Android P; starts at 0.
     */
    private int adCounter;

    private FrameLayout adContainer;
    private FrameLayout adFrame;

    private AdView adView;
    private AdSizeProvider adSizeProvider;

    /**
     * Uses adFrame, adContainer and adSizeProvider, which are set in onCreateInputView. The old
     * AdView is destroyed and the container emptied before a new one is added, so the container
     * holds one banner; the size is set before loadAd is called.
     */
    private void loadBannerAd() {

        adFrame.setVisibility(View.VISIBLE);

        if (adView != null) adView.destroy();
        adContainer.removeAllViews();
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_id));
        adContainer.addView(adView);
        AdRequest adRequest =
                new AdRequest.Builder().build();
        adView.setAdSize(adSizeProvider.getAdSize());
        adView.loadAd(adRequest);
    }

    /**
     * Ads are hidden in the listed packages. Anywhere else, a new banner replaces the old one every
     * time an input view starts.
     */
    private void updateAdVisibility() {
        String packageName= getCurrentInputEditorInfo().packageName;
        Log.d("PackageName",packageName);

        switch (packageName) {


            case "com.google.android.youtube":

            case "com.google.android.googlequicksearchbox":

            case "com.android.vending": // play store

            case "com.google.android.gm": // gmail

            case "com.google.android.music": // play music

            case "com.google.android.apps.docs": // drive, docs, sheets

            case "com.google.android.apps.maps": // maps

            case "com.android.chrome": //chrome

            case "com.google.android.apps.photos": //photos
            {
                // GONE also frees the frame's space in the keyboard layout, so the keys take the
                // room.
                adFrame.setVisibility(View.GONE);

                break;

            }
            default: {

                loadBannerAd();

                break;
            }

        }
    }

    /**
     * commitSpaceChar later compares the current layout with == to alphabetKeyboard, so the view
     * must be given these same instances.
     */
    private void loadKeyboards(){
        symbolsKeyboard = new Keyboard(this,R.xml.symbols);
        symbolsShiftKeyboard = new Keyboard(this,R.xml.symbols_shift);
        alphabetKeyboard = new Keyboard(this,R.xml.smallalphabets);
    }

    /**
     * Sends a down then an up event with the given key code, so the editor handles a full press as
     * it would one from a hardware key.
     */
    private void sendKeyPress(int c){
        getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,c));
        getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP,c));
    }

    @Override
    public boolean isFullscreenMode(){
        return super.isFullscreenMode();
    }

    /**
     * Stricter than a non-null check: the active network must also report connected and available.
     * commitSpaceChar calls it before a translation.
     */
    public boolean isInternetConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.isAvailable();
    }

    /**
     * Order matters: the layouts must exist before setKeyboard, and the ad views and
     * adSizeProvider must be set here because onStartInputView, which runs after, uses them.
     * Telugu mode is switched back on each time the view is created.
     */
    @Override
    public View onCreateInputView() {

        loadKeyboards();
        inputBuffer = new StringBuilder();
        outputBuffer = new StringBuilder();

        inputLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.keyboard,null);
        keyboardView = inputLayout.findViewById(R.id.keyboard);

        keyboardView.setKeyboard(alphabetKeyboard);
        keyboardView.setOnKeyboardActionListener(this);

        adFrame = inputLayout.findViewById(R.id.mainFrame);
        adSizeProvider = new AdSizeProvider(this);
        adContainer = inputLayout.findViewById(R.id.adContainerView);

        teluguEnabled = true;

        return inputLayout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Before the switch, each key refreshes cursorPosition from the editor and snapshots
     * inputBuffer into lastInput; when no text can be extracted, the old cursor value is kept.
     */
    @Override
    public void onKey(int c, int[] keyCodes) {
        char code = (char) c;
        inputConnection = getCurrentInputConnection();

        Log.i("positionsxx","Old Cursor position "+String.valueOf(cursorPosition));
        Log.i("positionsxx","New Cursor position "+String.valueOf(cursorPosition));

        extractedText = inputConnection.getExtractedText(new ExtractedTextRequest(),0);

        // For clearing output buffer
        if (extractedText != null && extractedText.text.toString().length() == 0){
            outputBuffer.delete(0,outputBuffer.length());
        }

        // startOffset plus selectionStart gives the cursor's offset in the whole text, e.g. 0 + 7
        // = 7 when the full text is extracted and the cursor sits after seven characters.
        if (extractedText != null) cursorPosition = extractedText.startOffset+extractedText.selectionStart;
        Log.i("postionupdated",String.valueOf(cursorPosition));

        // Converting StringBuilder inputBuffer
        // to String for translation
        lastInput = inputBuffer.toString();

        switch (c){

            // Drops the last character from both buffers; on empty buffers the delete is a no-op.
            // If the editor can be read, outputBuffer is then replaced by its text, with cursor
            // and length refreshed, and finally a real delete key is sent.
            case Keyboard.KEYCODE_DELETE:

                spaceHandled = false;

                String input;
                String output;

                if (inputBuffer.length()>0) {
                    input = inputBuffer.toString().substring(0,inputBuffer.length()-1);
                    inputBuffer.delete(0,inputBuffer.length());
                    inputBuffer.append(input);
                }else{
                    inputBuffer.delete(0,inputBuffer.length());
                }

                if (outputBuffer.length()>0) {
                    output = outputBuffer.toString().substring(0,outputBuffer.length()-1);
                    outputBuffer.delete(0,outputBuffer.length());
                    outputBuffer.append(output);
                }else{
                    outputBuffer.delete(0,outputBuffer.length());
                }

                if (extractedText!=null) {

                    // Updating variables accordingly
                    extractedText = inputConnection.getExtractedText(new ExtractedTextRequest(),0);
                    String textInEditText = extractedText.text.toString();
                    outputBuffer.delete(0,outputBuffer.length());
                    this.outputBuffer.append(textInEditText);
                    this.cursorPosition = this.extractedText.startOffset + extractedText.selectionStart;

                    // Updating size of
                    // variable
                    this.outputLength = outputBuffer.length();
                }

                sendKeyPress(KeyEvent.KEYCODE_DEL);

                break;

            // Code 10 is the newline character; it sends Enter and leaves both buffers alone.
            case 10:
                sendKeyPress(KeyEvent.KEYCODE_ENTER);

                break;

            // Unlike code 10, this records a line break in outputBuffer before sending the Enter
            // key.
            case Keyboard.KEYCODE_DONE:
                // For line separator in the input stream

                outputBuffer.append(System.getProperty("line.separator"));

                sendKeyPress(KeyEvent.KEYCODE_ENTER);

                break;

            // setShifted only changes how the keys are drawn; letters are upper-cased in the
            // default branch from the shifted field, and invalidateAllKeys redraws every key.
            case Keyboard.KEYCODE_SHIFT:
                shifted = !shifted;
                keyboardView.setShifted(shifted);
                keyboardView.invalidateAllKeys();

                break;

            case 32:
                // Only the first of consecutive space presses reaches commitSpaceChar.
                if (!spaceHandled) {
                    commitSpaceChar(code);
                    spaceHandled = true;
                }

                break;

            // Flips between the two symbol layouts; from any other layout, such as the letters, it
            // opens the shifted symbols.
            case -97:
                if (!keyboardView.getKeyboard().equals(symbolsShiftKeyboard)) {
                    keyboardView.setKeyboard(symbolsShiftKeyboard);
                } else {
                    keyboardView.setKeyboard(symbolsKeyboard);
                }

                break;

            // Returns to the letter layout, keeping the current background.
            case -99:
                keyboardView.setKeyboard(alphabetKeyboard);

                break;

            case -84:

                toggleTeluguMode(keyboardView);

                break;

            // Same as -99 but also resets the background to gray.
            case -10:

                keyboardView.setBackgroundResource(R.color.gray);
                keyboardView.setKeyboard(alphabetKeyboard);

                break;

            // Opens the unshifted symbol layout with the gray background.
            case Keyboard.KEYCODE_MODE_CHANGE:
                keyboardView.setBackgroundResource(R.color.gray);
                keyboardView.setKeyboard(symbolsKeyboard);

                break;

            // Any other code counts as a character: it is committed to the editor at once and
            // added to the word in inputBuffer, and shift upper-cases letters only.
            default:
                spaceHandled = false;

                if (Character.isLetter(code) && shifted) {
                    code = Character.toUpperCase(code);
                }

                inputConnection.commitText(String.valueOf(code), 1);
                inputBuffer.append(String.valueOf(code));
        }

    }

    @Override
    public void onPress(int i) {

    }

    @Override
    public void onRelease(int i) {

    }

    /**
     * Each new editor session starts an empty word on the letter layout with key previews off,
     * then settles the ads.
     */
    @Override
    public void onStartInputView(EditorInfo editorInfo, boolean b) {
        super.onStartInputView(editorInfo, b);

        inputBuffer.delete(0,inputBuffer.length());
        keyboardView.setBackgroundResource(R.color.gray);
        keyboardView.setPreviewEnabled(false);
        keyboardView.setKeyboard(alphabetKeyboard);

        updateAdVisibility();

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT,
                1.0f
        );
        params.gravity = Gravity.CENTER;

        // Below Android P, adCounter counts starts from 0 up to 8; the start that finds 8 launches
        // AdsActivity and resets it, so one start in nine does, e.g. the ninth and the eighteenth.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.P){
            if (adCounter==8){
                // setFlags replaces the two flags added before it, so the intent carries
                // FLAG_ACTIVITY_NEW_TASK alone, which a start from a service context requires.
                Intent intent = new Intent(this,AdsActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                adCounter = 0;
            }else{
                adCounter ++;
            }
        }
    }

    @Override
    public void onText(CharSequence charSequence) {

    }

    @Override
    public void swipeLeft() {

    }

    @Override
    public void swipeRight() {

    }

    @Override
    public void swipeDown() {

    }

    @Override
    public void swipeUp() {

    }

    /**
     * Only a space does anything. A translation is requested only when the word is non-empty, the
     * letter layout is showing, Telugu mode is on and the network check passes; every other case
     * commits a plain space. Once the space is handled, the word buffer is cleared, and exceptions
     * are logged rather than thrown.
     */
    private void commitSpaceChar(char code){
        try {

            if (code == ' ') {
                if ((lastInput != null) && (lastInput.length() > 0)) {
                    if (keyboardView.getKeyboard() == alphabetKeyboard){
                        // Trimmed so that surrounding spaces in the buffer are not sent for
                        // translation.
                        lastInput = lastInput.trim();

                        if (teluguEnabled){
                            if (isInternetConnected()){

                                    lastInput = lastInput.trim();

                                    // Translating text in input text buffer

                                    translateAndCommit(lastInput.trim(), "en-GB", "te",false);
                            }else{
                                // With no network the word stays as typed and only the space is
                                // committed, after a short notice.
                                Toast toast = Toast.makeText(this,"no internet connection",Toast.LENGTH_SHORT);
                                toast.show();
                                if (Character.isLetter(code) && shifted) {
                                    code = Character.toUpperCase(code);
                                }
                                inputConnection.commitText(String.valueOf(code), 1);
                            }
                        }else {
                            if (Character.isLetter(code) && shifted) {
                                code = Character.toUpperCase(code);
                            }
                            inputConnection.commitText(String.valueOf(code), 1);
                        }
                    }else{
                        if (Character.isLetter(code) && shifted) {
                            code = Character.toUpperCase(code);
                        }
                        inputConnection.commitText(String.valueOf(code), 1);
                    }
                } else {
                    if (Character.isLetter(code) && shifted) {
                        code = Character.toUpperCase(code);
                    }
                    inputConnection.commitText(String.valueOf(code), 1);
                }
                inputBuffer.delete(0,inputBuffer.length());

                return;
            }

        }catch (Exception e){
            e.printStackTrace();
            Log.d("SPACEE@@",e.getMessage());
        }

    }

    /**
     * Clears the word buffer at once and passes the word to Translator's setRequest with toLang
     * before fromLang; the callback does the commit. With commitAsIs the result is committed
     * unchanged; otherwise the text before the cursor is rebuilt from outputBuffer with the
     * translation in place of the word.
     */
    private void translateAndCommit(
            String input,
            String fromLang,
            String toLang,
            Boolean commitAsIs){

        // The callbacks commit through this field, so it is set to the current connection before
        // the request.
        inputConnection = getCurrentInputConnection();

        inputBuffer.delete(0,inputBuffer.length());
        Translator translator;

        if (commitAsIs) {

            translator = new Translator(TeluguIME.this);

            translator.setRequest(input, toLang, fromLang);

            translator.translate(new Translator.TranslateCallback() {
                @Override
                public void onResult(String text, String msg) {

                    inputConnection.commitText(text,1);

                }
            });

        }else {

            translator = new Translator(TeluguIME.this);

            translator.setRequest(input, toLang, fromLang);

            translator.translate(new Translator.TranslateCallback() {
                @Override
                public void onResult(String text, final String msg) {

                    // An empty result is treated as a network failure. The typed English word is
                    // then left as it is, followed by the typed space.
                    if (text.equals("")){
                        Toast toast = Toast.makeText(TeluguIME.this,"internet connection error",Toast.LENGTH_SHORT);
                        toast.show();
                        inputConnection.commitText(" ", 1);
                    }else {
                        // count holds all the text before the cursor and is read before the word
                        // is deleted, so everything before the cursor is rewritten from outputBuffer.
                        String beforeText = inputConnection.getTextBeforeCursor(Integer.MAX_VALUE, 0).toString();

                        int count = beforeText.length();

                        int textLength = text.length();

                        // Removes the typed English word, using the length of the word translated.
                        inputConnection.deleteSurroundingText(input.length(), 0);

                        // Re-fetched after the first delete so that later calls use the connection
                        // the service holds now.
                        inputConnection = getCurrentInputConnection();

                        // A cursor before the end of the text means the word was typed mid-text.
                        // The translation is then spliced into outputBuffer where the word began,
                        // for example at 10 - 4 = 6 for cursor 10 and a four-letter word.
                        if (outputLength > cursorPosition) {

                            // count already included the word, so this removes the rest of the
                            // text that was before the cursor.
                            inputConnection.deleteSurroundingText(count, 0);

                            int wordStart = cursorPosition - input.length();

                            outputBuffer.insert(wordStart, text + " ");

                            translatedText = outputBuffer.toString();

                            // The whole editor text is read only to size the request for the text
                            // after the cursor.
                            String textInEditor = inputConnection.getExtractedText(new ExtractedTextRequest(), 0).text.toString();

                            int lengthOfTextInEditor = textInEditor.length();

                            CharSequence afterCursoPosition = inputConnection.getTextAfterCursor(lengthOfTextInEditor, 0);

                            // Text after the cursor is removed too, because translatedText already
                            // holds the whole rebuilt text and is committed in one piece.
                            inputConnection.deleteSurroundingText(0, afterCursoPosition.length());

                            // The cursor is then put right after the translation and its space.
                            inputConnection.commitText(translatedText,1);

                            // For example, a word start of 6 and a three-letter translation give a
                            // cursor at 6 + 3 + 1 = 10.
                            inputConnection.setSelection(wordStart + textLength + 1, wordStart + textLength + 1);

                        } else {

                            // For "ab hello" before the cursor and the word "hello", count is 8:
                            // the first delete removes "hello", this one removes "ab ", and the
                            // commit below writes outputBuffer plus the translation and a space,
                            // such as "ab " + "X " if outputBuffer held "ab ".
                            inputConnection.deleteSurroundingText(count, 0);

                            outputBuffer.append(text + " ");

                            inputConnection.commitText(outputBuffer.toString(), 1);
                        }

                        // The mirror is rebuilt from the editor after the commit, so outputBuffer,
                        // cursorPosition and outputLength match what the next key sees; if nothing
                        // can be extracted, the buffer stays empty.
                        outputBuffer.delete(0, outputBuffer.length());

                        extractedText = inputConnection.getExtractedText(new ExtractedTextRequest(), 0);

                        if (extractedText != null) {

                            String textExtractedFromEditor = extractedText.text.toString();

                            // Updating output texts
                            outputBuffer.append(textExtractedFromEditor);

                            // Updating cursor position
                            cursorPosition = extractedText.startOffset + extractedText.selectionStart;

                            // Updating size of
                            // variable
                            outputLength = outputBuffer.length();
                        }

                    }

                }
            });
        }

    }

    /**
     * onKey calls this for code -84. It flips teluguEnabled, swaps the icon of the key at index 30
     * in the current layout's key list and redraws only that key, so the layout needs at least 31
     * keys or get throws.
     */
    public void toggleTeluguMode(KeyboardView keyboardView){

        List<Keyboard.Key> keys = keyboardView.getKeyboard().getKeys();

        Keyboard.Key key = keys.get(30);

        Resources resources = getResources();

        if (teluguEnabled){
            key.icon = resources.getDrawable(R.drawable.ic_telugu_off);
            teluguEnabled = false;
        }else {
            key.icon = resources.getDrawable(R.drawable.ic_telugu_on);
            teluguEnabled = true;
        }

        keyboardView.invalidateKey(30);
    }
}
