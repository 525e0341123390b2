/*
 * Drives the app's activities and navigation under Robolectric the way a user moves through them,
 * and checks which activity is started, which navigation destination is current, and which
 * preferences, toasts, dialogs and pickers result. Before each test, start() runs the AndroidX
 * Startup initializers, resets the picker count and sets the system so that another keyboard is
 * current and this app's is not enabled; stop() then shuts Koin down. Shared helpers idle the
 * paused main looper, pop the next started activity intent, open MainActivity with its first-run
 * flag cleared, and step through the splash's timed button. Two shadows replace framework calls:
 * one counts input-method picker requests, the other fixes the remote config string. Their static
 * fields outlive a test, so each is set or reset before use.
 */
package com.Torrorio.typing.inputmethod

import android.Manifest
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import com.Torrorio.typing.inputmethod.activities.NotificationActivity
import com.Torrorio.typing.inputmethod.activities.PermisionScreen
import com.Torrorio.typing.inputmethod.activities.SplashActivity
import com.Torrorio.typing.inputmethod.ime.TeluguIme
import com.Torrorio.typing.inputmethod.service.KeyboardService
import com.Torrorio.typing.inputmethod.utils.Constants
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.navigation.NavigationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowInputMethodManager
import org.robolectric.shadows.ShadowToast

/** The app's screens from the launcher or from MainActivity, as a user goes. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AppFlowTest.PickerShadow::class])
class AppFlowTest {

    /** Counts the system input-method pickers asked for (Robolectric does not record them). */
    @Implements(InputMethodManager::class)
    class PickerShadow : ShadowInputMethodManager() {
        @Implementation
        fun showInputMethodPicker() { pickers++ }

        /**
         * Static, so it is shared across tests; start() puts it back to 0, so a test's assertions
         * count only that test's requests.
         */
        companion object { var pickers = 0 }
    }

    /** Remote config whose splash interstitial flag is [splashAd] (the stand-in serves only the defaults, flag on). */
    @Implements(FirebaseRemoteConfig::class)
    class RemoteConfigShadow {
        /**
         * Every key gets the same JSON object, whose "admob_interstitial_splash" value is the
         * current splashAd (for example {"value":false} when the flag is off); it applies only to
         * tests that list this shadow and instrument the remote config package.
         */
        @Implementation
        fun getString(key: String) = """{"admob_interstitial_splash":{"value":$splashAd}}"""

        /**
         * Not reset in start(); each test that uses this shadow sets it first.
         */
        companion object { var splashAd = true }
    }

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The preference file that the theme, colour and wallpaper choices are checked in; mode 0 is
     * MODE_PRIVATE.
     */
    private val prefs get() = app.getSharedPreferences(Constants.preferenceName, 0)
    /**
     * Advances the paused main looper's clock by ms and runs every task due by then; with the
     * default 0 it runs only tasks already due. For example, idle(4900) followed by idle(100) in
     * splash() lands exactly on the 5 s mark.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * Removes and returns the oldest started-activity intent not yet read, or null, so consecutive
     * calls read the intents in the order they were started.
     */
    private fun next(): Intent? = shadowOf(app).nextStartedActivity
    private fun <T : View> MainActivity.view(id: Int): T = findViewById(id)
    /**
     * The !! fails the test if the NavController has no current destination.
     */
    private val MainActivity.dest get() = navController.currentDestination!!.id
    /**
     * Performs the drawer item's action the way a tap would (flag 0) without opening the drawer,
     * then idles so the resulting navigation or dialog is in place before the caller asserts.
     */
    private fun MainActivity.drawer(item: Int) = view<NavigationView>(R.id.navView).menu.performIdentifierAction(item, 0).also { idle() }

    @Before
    fun start() {
        // Runs the manifest's AndroidX Startup initializers through InitializationProvider under
        // its authority, as the system does at process start, before any activity is built.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.Torrorio.typing.inputmethod.androidx-startup")
        PickerShadow.pickers = 0
        // The default system state: only the other keyboard is enabled and it is current; tests
        // that need this app's keyboard switch it on themselves.
        keyboard(enabled = false, ours = false)
    }

    /**
     * Koin keeps a global context; stopping it after each test lets the next test start a fresh
     * one.
     */
    @After
    fun stop() = stopKoin()

    /** The system's keyboards: this app's one enabled or not; this one or another one current. */
    private fun keyboard(enabled: Boolean, ours: Boolean) {
        // The other keyboard is always in the enabled list; only `mine` is added or left out.
        val other = InputMethodInfo("com.other.keyboard", "com.other.keyboard.Ime", "Other", null)
        val mine = InputMethodInfo(app.packageName, TeluguIme::class.java.name, "Telugu", null)
        shadowOf(app.getSystemService(InputMethodManager::class.java)).setEnabledInputMethodInfoList(if (enabled) listOf(other, mine) else listOf(other))
        // DEFAULT_INPUT_METHOD holds the current keyboard as "package/class". With ours set it is
        // this package plus TeluguIme's full class name; otherwise it names the other keyboard.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, if (ours) "${app.packageName}/${TeluguIme::class.java.name}" else "com.other.keyboard/.Ime")
    }

    /**
     * Builds MainActivity through create, start, resume and visible, then idles. Unless firstRun
     * is set, it first writes "isFirstTimeUser" false; commit() writes synchronously, so the flag
     * is already stored when onCreate reads it.
     */
    private fun main(intent: Intent = Intent(app, MainActivity::class.java), firstRun: Boolean = false): ActivityController<MainActivity> {
        if (!firstRun) app.getSharedPreferences("appPreferences", 0).edit().putBoolean("isFirstTimeUser", false).commit()
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { idle() }
    }

    /** The splash from the launcher: its button after 5 s, tapped; returns the screen it opens. */
    private fun splash(): Intent {
        // setup() starts the splash's 5 s timer on the paused main looper, so no time passes until
        // idle advances it.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val button = splash.findViewById<View>(R.id.button)
        // After 4.9 s the button must still be hidden; 100 ms more crosses 5 s and shows it, which
        // pins the delay to the range 4.9–5.0 s.
        idle(4900)
        assertFalse(button.isShown)
        idle(100)
        assertTrue(button.isShown)
        button.performClick()
        // The !! fails the test if the tap started nothing.
        return next()!!
    }

    @Test
    @Config(shadows = [RemoteConfigShadow::class], instrumentedPackages = ["com.google.firebase.remoteconfig"])
    fun splash_firstLaunchOpensPermissionScreen() {
        RemoteConfigShadow.splashAd = true
        assertEquals(PermisionScreen::class.java.name, splash().component!!.className)
        // The first pass writes "isFirstTimeUser" false into the "splashscreen" file, so reading
        // it with a default of true gives false.
        assertFalse(app.getSharedPreferences("splashscreen", 0).getBoolean("isFirstTimeUser", true))
        RemoteConfigShadow.splashAd = false // no splash ad: the button still goes on
        // Clearing the file makes the next pass a first launch again, so the check below shows
        // that the permission screen opens with the splash ad off as well.
        app.getSharedPreferences("splashscreen", 0).edit().clear().commit()
        assertEquals(PermisionScreen::class.java.name, splash().component!!.className)
    }

    /** Enabled but not the current keyboard is not "this keyboard is current". */
    @Test
    @Config(shadows = [RemoteConfigShadow::class], instrumentedPackages = ["com.google.firebase.remoteconfig"])
    fun splash_laterLaunchOpensKeyboardSettingUnlessThisKeyboardIsCurrent() {
        RemoteConfigShadow.splashAd = false
        // Marks this as a later launch, so the splash sends the user to MainActivity rather than
        // to the permission screen.
        app.getSharedPreferences("splashscreen", 0).edit().putBoolean("isFirstTimeUser", false).commit()
        keyboard(enabled = true, ours = false)
        // Enabled but another keyboard current: the intent carries "kbSetting" true.
        val toSetting = splash()
        assertTrue(toSetting.getBooleanExtra("kbSetting", false))
        // MainActivity is built with the splash's own intent, so that extra decides its start
        // destination.
        assertEquals(R.id.keyboardSettingFragment, main(toSetting).get().dest)

        keyboard(enabled = true, ours = true)
        val toHome = splash()
        // hasExtra is false: when this keyboard is current the extra is left out entirely, not set
        // to false.
        assertFalse(toHome.hasExtra("kbSetting"))
        assertEquals(R.id.homeFragment, main(toHome).get().dest)
    }

    @Test
    fun permissionScreen_noAndAllowBothOpenMain() {
        val no = Robolectric.buildActivity(PermisionScreen::class.java).setup().get()
        // "No" opens MainActivity at once and finishes the permission screen.
        no.findViewById<View>(R.id.noButton).performClick()
        assertEquals(MainActivity::class.java.name, next()!!.component!!.className)
        assertTrue(no.isFinishing)

        val allow = Robolectric.buildActivity(PermisionScreen::class.java).setup().get()
        allow.findViewById<View>(R.id.allowButton).performClick()
        idle()
        // lastRequestedPermission holds the permission array and request code from the activity's
        // last requestPermissions call.
        val asked = shadowOf(allow).lastRequestedPermission
        assertEquals(setOf(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.RECORD_AUDIO), asked.requestedPermissions.toSet())
        // Grants them in the shadow too, so later permission checks agree with the result passed
        // below.
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        // Robolectric does not answer a permission request by itself, so the result is delivered
        // by hand, with every entry PERMISSION_GRANTED.
        allow.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        idle()
        assertEquals(MainActivity::class.java.name, next()!!.component!!.className)
    }

    @Test
    fun keyboardSetting_stepFollowsEnabledAndCurrentKeyboard() {
        // firstRun leaves the first-run flag unwritten, so MainActivity opens on the keyboard
        // setting step.
        val controller = main(firstRun = true)
        val main = controller.get()
        assertEquals(R.id.keyboardSettingFragment, main.dest)
        val button = main.view<TextView>(R.id.kbSettingBtn)
        // Neither enabled nor current: the button reads "Setting", opens the system input method
        // settings and starts KeyboardService.
        assertEquals("Setting", button.text)
        button.performClick()
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, next()!!.action)
        // nextStartedService pops the service intent that the same tap started.
        assertEquals(KeyboardService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        keyboard(enabled = true, ours = false)
        // The state changed while the screen was in the background; the label is expected to
        // follow only after pause and resume.
        controller.pause().resume() // back from the system settings
        assertEquals("Enable", button.text)
        button.performClick() // no microphone permission yet: its explanation comes first
        // Choosing the deny button of the microphone dialog still leads on to the input method
        // picker, which is counted once.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.denyDialogBtn).performClick()
        assertEquals(1, PickerShadow.pickers)

        keyboard(enabled = true, ours = true)
        // Becoming the current keyboard is picked up from the ACTION_INPUT_METHOD_CHANGED
        // broadcast, without a resume; idle lets the receiver run.
        app.sendBroadcast(Intent(Intent.ACTION_INPUT_METHOD_CHANGED))
        idle()
        assertEquals("Disable", button.text)
        // The done button is shown only once the keyboard is current, and it navigates home.
        main.view<View>(R.id.kbDoneBtn).apply { assertTrue(isShown) }.performClick()
        idle()
        assertEquals(R.id.homeFragment, main.dest)
    }

    @Test
    fun home_cardsDrawerBellAndBottomBarOpenTheirScreens() {
        val main = main().get()
        // Each home card pushes its screen, and back returns home before the next card is tried.
        for ((card, screen) in listOf(R.id.keyboardThemesContainer to R.id.themesFragmetn,
                R.id.keyboardWallpaperContainer to R.id.wallpapersFragment, R.id.keyboardSettingContainer to R.id.keyboardSettingFragment)) {
            main.view<View>(card).performClick()
            idle()
            assertEquals(screen, main.dest)
            main.onBackPressed()
            idle()
            assertEquals(R.id.homeFragment, main.dest)
        }
        // The bell opens a separate activity rather than a navigation destination.
        main.view<View>(R.id.notifications).performClick()
        assertEquals(NotificationActivity::class.java.name, next()!!.component!!.className)

        main.drawer(R.id.share)
        // Share starts a chooser: the ACTION_SEND intent is wrapped in its EXTRA_INTENT. The typed
        // getParcelableExtra overload needs API 33 or higher.
        assertEquals(Intent.ACTION_SEND, next()!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.action)
        main.drawer(R.id.privacyPolicy)
        assertEquals(Intent.ACTION_VIEW, next()!!.action)
        main.drawer(R.id.rate)
        // Rating opens a dialog; the same dialog drives
        // rating_fiveStarsStorePage_fewerFeedbackMail_noneAMessage.
        assertTrue(ShadowDialog.getLatestDialog().run { isShowing && findViewById<View>(R.id.ratingBar) != null })
        // For these three items the menu id and the destination id are the same.
        for ((item, screen) in listOf(R.id.translateFragment to R.id.translateFragment,
                R.id.dictionaryFragment to R.id.dictionaryFragment, R.id.notesFragment to R.id.notesFragment)) {
            main.drawer(item)
            assertEquals(screen, main.dest)
            assertEquals(R.id.homeFragment, main.navController.previousBackStackEntry!!.destination.id) // pushed once
            idle(1000) // the bottom bar ignores taps for a second
            // Notes is left with back, the other two with the top menu button; the assertion below
            // expects home to be pushed on top of the screen, not popped back to.
            if (item == R.id.notesFragment) main.onBackPressed() else main.view<View>(R.id.menu).performClick()
            idle()
            assertEquals(screen, main.navController.previousBackStackEntry!!.destination.id) // home pushed once
        }
        // Setting selectedItemId runs the bottom bar's selection listener as a tap would, which
        // lands on home.
        main.view<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.bottomHomeFragment
        idle()
        assertEquals(R.id.homeFragment, main.dest)
    }

    /** A row of the screen's list, as laid out on screen. */
    private fun MainActivity.row(list: Int, position: Int, id: Int): View {
        val rv = view<RecyclerView>(list)
        // Scrolls first so that the row at position is bound; idle lets the layout pass run, and
        // the !! below fails if the row is still not laid out.
        rv.scrollToPosition(position)
        idle()
        return rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)
    }

    @Test
    fun themesColoursWallpapers_saveWhenThisKeyboardIsCurrent_pickerOtherwise() {
        val main = main().get()
        main.view<View>(R.id.keyboardThemesContainer).performClick()
        idle()
        // A width above 0 shows that the first theme thumbnail was laid out.
        assertTrue(main.row(R.id.themesRv, 0, R.id.themeIv).width > 0)
        keyboard(enabled = true, ours = false)
        // With another keyboard current, a tap on a theme asks for the picker instead of saving,
        // so no themePosition is written.
        main.row(R.id.themesRv, 1, R.id.themeContainer).performClick()
        assertEquals(1, PickerShadow.pickers)
        assertFalse(prefs.contains("themePosition"))

        keyboard(enabled = true, ours = true)
        // This keyboard is current from here on, so choices are saved instead of opening the
        // picker.
        main.view<View>(R.id.themesColorCardView).performClick()
        idle()
        assertEquals(R.id.themeColorFragment, main.dest)
        // A fresh install with no colour picked: the toast comes after the 2 s idle, and a newly
        // created TeluguIme draws color1 as its background.
        main.view<View>(R.id.applyColorTheme).performClick() // fresh install, no colour picked
        idle(2000)
        assertEquals("Theme applied successfully", ShadowToast.getTextOfLatestToast())
        val keyboardView = Robolectric.buildService(TeluguIme::class.java).create().get().onCreateInputView()
        assertEquals(app.getColor(R.color.color1), (keyboardView.findViewById<View>(R.id.parentLayout).background as ColorDrawable).color)
        // Position 5 stores R.color.color6, because positions count from 0 while the colour names
        // count from 1.
        main.row(R.id.colorPickerRv, 5, R.id.colorPickerBox).performClick()
        main.view<View>(R.id.applyColorTheme).performClick()
        idle(2000)
        assertEquals("Theme applied successfully", ShadowToast.getTextOfLatestToast())
        assertEquals(5, prefs.getInt("colorPosition", -1))
        assertEquals(R.color.color6, prefs.getInt("backgroundColor", 0))
        assertTrue(prefs.getBoolean("fromColorTheme", false))

        main.onBackPressed()
        idle()
        // Tapping theme 1 saves it, resets colorPosition to -1, sets fromTheme and restarts
        // MainActivity; reading with default 0 shows that -1 was really written.
        main.row(R.id.themesRv, 1, R.id.themeContainer).performClick()
        assertEquals(1, prefs.getInt("themePosition", -1))
        assertEquals(-1, prefs.getInt("colorPosition", 0))
        assertTrue(prefs.getBoolean("fromTheme", false))
        assertEquals(MainActivity::class.java.name, next()!!.component!!.className)

        main.onBackPressed()
        idle()
        main.view<View>(R.id.keyboardWallpaperContainer).performClick()
        idle()
        assertTrue(main.row(R.id.wallpapersRV, 0, R.id.themeIv).width > 0)
        // Wallpaper 2 is saved, themePosition is reset to -1 (read with default 0) and the picker
        // count stays 1, because this keyboard is current.
        main.row(R.id.wallpapersRV, 2, R.id.wallpaperContainer).performClick()
        assertEquals(2, prefs.getInt("WallpapersPosition", -1))
        assertEquals(-1, prefs.getInt("themePosition", 0))
        assertTrue(prefs.getBoolean("fromWallpaper", false))
        assertEquals("Wallpaper applied successfully", ShadowToast.getTextOfLatestToast())
        assertEquals(1, PickerShadow.pickers)
        main.navController.navigate(R.id.themesFragmetn) // away and back: the kept screen makes its view again
        main.onBackPressed()
        idle()
        // The wallpaper list made again from the kept screen still has 10 items.
        assertEquals(10, main.view<RecyclerView>(R.id.wallpapersRV).adapter!!.itemCount)
    }

    @Test
    fun notification_showsTitleAndBodyStoredByThePush() {
        // The messaging receive action, with title, body and image extras; the image address is
        // local.
        val push = Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("title", "Hello")
            .putExtra("body", "New themes today").putExtra("image", "http://127.0.0.1:9/none.png")
        // Delivered as a broadcast and idled, so the receiver stores title and body before the
        // notification screen reads them back.
        app.sendBroadcast(push)
        idle()
        main().get().view<View>(R.id.notifications).performClick()
        // Builds NotificationActivity from the intent the bell started, so it gets the same
        // extras.
        val screen = Robolectric.buildActivity(NotificationActivity::class.java, next()).setup().get()
        assertEquals("Hello", screen.findViewById<TextView>(R.id.txtTitle).text.toString())
        assertEquals("New themes today", screen.findViewById<TextView>(R.id.txtBody).text.toString())
        screen.findViewById<View>(R.id.imgCopy).performClick()
        assertEquals("New themes today", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        assertEquals("Text copied", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun rating_fiveStarsStorePage_fewerFeedbackMail_noneAMessage() {
        val main = main().get()
        // Opens the rating dialog from the drawer, sets the stars and submits; each call shows a
        // new dialog, which ShadowDialog reports as the latest.
        fun rate(stars: Float) {
            main.drawer(R.id.rate)
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<RatingBar>(R.id.ratingBar).rating = stars
            dialog.findViewById<View>(R.id.submitRating).performClick()
        }
        rate(5f)
        // Five stars opens the store details URI for this package.
        assertEquals(Uri.parse("market://details?id=${app.packageName}"), next()!!.data)
        rate(3f)
        // Fewer than five stars sends a feedback mail with ACTION_SEND and a single recipient.
        val mail = next()!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertArrayEquals(arrayOf("feedback@mail.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        rate(0f)
        // Zero stars starts nothing and shows a message instead.
        assertNull(next())
        assertEquals("please rate us", ShadowToast.getTextOfLatestToast())
        // With checkActivities(true), starting an intent that no activity resolves throws, so the
        // store URI now fails and the https store page is used; the browser registered below
        // resolves it.
        shadowOf(app).checkActivities(true) // no store app, only a browser
        val store = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${app.packageName}"))
        shadowOf(app.packageManager).addResolveInfoForIntent(store, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        rate(5f)
        assertEquals(store.data, next()!!.data)
    }

    @Test
    fun backAtHome_exitSheetWithNetwork_simpleSheetWithout_exitCloses() {
        // Robolectric has an active network by default, so back at home shows the full exit sheet
        // with its title.
        val main = main().get()
        main.onBackPressed()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.findViewById<View>(R.id.dialog_title_text) != null)
        sheet.findViewById<View>(R.id.cancel)!!.performClick()
        assertFalse(sheet.isShowing)

        // Without an active network, back shows a different, simpler sheet that has no title view.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        main.onBackPressed()
        val simple = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(simple !== sheet && simple.findViewById<View>(R.id.dialog_title_text) == null)
        simple.findViewById<View>(R.id.exit)!!.performClick()
        assertTrue(main.isFinishing)
    }
}
