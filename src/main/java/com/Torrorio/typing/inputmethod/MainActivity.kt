/*
 * MainActivity hosts the app's screens in a NavHostFragment and picks the first screen on launch
 * from a first-run flag in "appPreferences" and from intent extras. Users move between screens
 * through three controls: the bottom bar, the side drawer and the toolbar's menu button. Most of
 * these routes call showInterstitialAd and do the navigate inside its callback. A
 * destination-changed listener rewrites the toolbar's title, icons and click handlers for each
 * screen, so what the menu button does depends on the current destination. NoteViewModel is shared
 * with the fragments: the activity gives it a way to show the bottom bar, and it calls the view
 * model's toolbar callback when notes are saved.
 */
package com.Torrorio.typing.inputmethod

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.Torrorio.typing.inputmethod.activities.NotificationActivity
import com.Torrorio.typing.inputmethod.activities.RatingDialogActivity
import com.Torrorio.typing.inputmethod.ads.InterstitialAdUpdated
import com.Torrorio.typing.inputmethod.databinding.ActivityMainBinding
import com.Torrorio.typing.inputmethod.databinding.ExitBottomSheetDialogBinding
import com.Torrorio.typing.inputmethod.databinding.SimpleExitDialgBinding
import com.Torrorio.typing.inputmethod.utils.Constants
import com.Torrorio.typing.inputmethod.utils.isNetworkAvailable
import com.Torrorio.typing.inputmethod.utils.shareApp
import com.Torrorio.typing.inputmethod.utils.showInterstitialAd
import com.Torrorio.typing.inputmethod.viewmodels.NoteViewModel
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.permissionx.guolindev.PermissionX
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding
    private lateinit var exitBottomSheetDialogBinding: ExitBottomSheetDialogBinding
    /**
     * Set true when the bottom bar accepts a selection and cleared 1000 ms later; while it is
     * true, further selections are rejected.
     */
    private var isClicked: Boolean = false
    private var nativeAdd: NativeAd? = null
    /**
     * Assigned in onCreate before any navigate call or listener registration; every navigation
     * path in the class goes through it.
     */
    lateinit var navController: NavController
    private lateinit var ratingDialogActivity: RatingDialogActivity
    /**
     * Nullable, but only compared with `== true`, so null and false both mean keyboard settings
     * were not asked for.
     */
    private var kbSetting: Boolean? = false

    /**
     * Resolved lazily by Koin and scoped to this activity; internal so other code in the module
     * can reach the same instance.
     */
    internal val noteViewModel: NoteViewModel by viewModel()


    /**
     * The order matters: the NavHostFragment can only be found after setContentView has inflated
     * the layout, and navController must exist before the launch routing and the listeners use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // The light status bar flag gives the status bar dark icons, which stay readable on the
        // white bar colour set next.
        this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        this.window.statusBarColor = Color.WHITE

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val sharedPreferences = getSharedPreferences(
            "appPreferences",
            Context.MODE_PRIVATE
        )

        // Defaults to true, so a missing key counts as a first run.
        val isfRunCheck = sharedPreferences.getBoolean("isFirstTimeUser", true)
        kbSetting = intent.getBooleanExtra("kbSetting", false)

        // Initialize NavController
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

        // The flag is written false before navigating, so only the very first launch, or a launch
        // with kbSetting, lands on the keyboard settings screen; others start at the graph's start
        // destination unless the keyboard's notes or dictionary shortcut sent them.
        if(isfRunCheck || kbSetting == true){
            sharedPreferences.edit().putBoolean("isFirstTimeUser",false).apply()
                navigateToKeyboardFragment()
        }
        // The fromIme values are 1 for notes and 2 for dictionary. This check runs after the
        // keyboard-settings one, so a first launch with fromIme=1 navigates to
        // keyboardSettingFragment and then pushes notesFragment on top of it.
        if (intent.getBooleanExtra("fromNotes", false) || intent.getIntExtra("fromIme", 0) == 1) {
            navController.navigate(R.id.notesFragment)
        } else if (intent.getBooleanExtra("fromDictionary", false) || intent.getIntExtra("fromIme", 0) == 2) {
            navController.navigate(R.id.dictionaryFragment)
        }
        // Initialize components
        initializeViews()

        // Registers a callback so fragments that share the view model can bring the bottom bar
        // back; no matching hook is registered for hiding it.
        noteViewModel.setShowBottomNav {
            showBottomNavigation()
        }


        // Setup Navigation
        fragmentsIcons()

        clickListenser()

        // Initialize Drawer Listeners
        drawerListeners()

    }

    /**
     * Hides the menu button. Only the homeFragment branch of the destination listener makes it
     * visible again, so it stays hidden until home is shown.
     */
    private fun navigateToKeyboardFragment() {
        binding.toolbarMain.menu.visibility = View.GONE
        navController.navigate(R.id.keyboardSettingFragment)
    }

    private fun initializeViews() {
        // Bottom Navigation Logic
        binding.bottomNav.setOnItemSelectedListener { item ->
            if (isClicked) return@setOnItemSelectedListener false
            isClicked = true

            when (item.itemId) {
                // Navigation happens only when showInterstitialAd invokes this lambda, so its
                // timing depends on that helper.
                R.id.bottomTranslateFragment -> showInterstitialAd(this@MainActivity) {
                    navController.navigate(R.id.translateFragment)
                }

                R.id.bottomDictionaryFragment -> showInterstitialAd(this@MainActivity) {
                    navController.navigate(R.id.dictionaryFragment)
                }

                R.id.bottomNotesFragment -> showInterstitialAd(this@MainActivity) {
                    navController.navigate(R.id.notesFragment)
                }

                R.id.bottomHomeFragment -> showInterstitialAd(this@MainActivity) {
                    navController.navigate(R.id.homeFragment)
                }

                else -> return@setOnItemSelectedListener false
            }

            // Debounce to prevent rapid clicks
            Handler(Looper.getMainLooper()).postDelayed({ isClicked = false }, 1000)
            // Returning true checks the tapped item at once, before the callback that navigates
            // has run.
            true
        }

        // Initialize RatingDialogActivity
        ratingDialogActivity = RatingDialogActivity(this)

        // HANDLE PERMISSION LOGIC HERE
        if (intent.getBooleanExtra("requestPermission", false)) {
            // Runs only when the launching intent carries the "requestPermission" extra.
            requestAudioPermission()
        }

    }

    /**
     * This is only the starting handler. The destination listener replaces the menu button's click
     * handler whenever one of its listed screens is shown.
     */
    private fun clickListenser() {
        binding.toolbarMain.menu.setOnClickListener {
            binding.drawerLayout.openDrawer(GravityCompat.START)

        }
    }

    /**
     * setOnClickListener replaces any earlier listener, so each branch sets the menu button
     * handler it needs. Destinations with no branch keep the toolbar state left by the previous
     * screen.
     */
    private fun fragmentsIcons() {
        // Change the toolbar's icons and visibility based on the fragment
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.themesFragmetn -> {
                    binding.toolbarMain.title.text = "Themes"
                    binding.toolbarMain.saveNotes.visibility = View.GONE
                    binding.toolbarMain.notifications.visibility = View.GONE
                    binding.toolbarMain.menu.setImageResource(R.drawable.back_arrow)
                    binding.toolbarMain.menu.setOnClickListener {
                        // Calling super skips this class's own onBackPressed, so this back arrow
                        // shows no exit sheet, makes no redirect to home and shows no
                        // interstitial.
                        super.onBackPressed() // Call the default behavior
                    }
                }

                R.id.wallpapersFragment -> {
                    binding.toolbarMain.title.text = "Wallpapers"
                    binding.toolbarMain.saveNotes.visibility = View.GONE
                    binding.toolbarMain.notifications.visibility = View.GONE
                    binding.toolbarMain.menu.setImageResource(R.drawable.back_arrow)
                    binding.toolbarMain.menu.setOnClickListener {
                        super.onBackPressed() // Call the default behavior
                    }

                }

                // This is the only branch that shows the menu button and notifications and makes
                // the menu button open the drawer again.
                R.id.homeFragment -> {
                    binding.toolbarMain.title.text = "Telugu Speech to Text"
                    binding.toolbarMain.saveNotes.visibility = View.GONE
                    binding.toolbarMain.notifications.visibility = View.VISIBLE
                    binding.toolbarMain.menu.visibility = View.VISIBLE
                    binding.toolbarMain.menu.setImageResource(R.drawable.ic_menu_icon)
                    binding.toolbarMain.menu.setOnClickListener {
                        binding.drawerLayout.openDrawer(GravityCompat.START)
                    }
                    binding.toolbarMain.notifications.setOnClickListener {
                        // The notifications handler is set only here; the other listed screens
                        // hide the notifications button.
                        var intent = Intent(this@MainActivity, NotificationActivity::class.java)
                        startActivity(intent)
                    }
                }

                R.id.dictionaryFragment -> {
                    binding.toolbarMain.title.text = "Dictionary"
                    binding.toolbarMain.saveNotes.visibility = View.GONE
                    binding.toolbarMain.notifications.visibility = View.GONE
                    binding.toolbarMain.menu.setImageResource(R.drawable.back_arrow)
                    binding.toolbarMain.menu.setOnClickListener {
                        // The home item is checked as soon as the button is tapped, but navigation
                        // waits for the interstitial callback.
                        showInterstitialAd(this@MainActivity) {
                            navController.navigate(R.id.homeFragment)
                        }
                        // Only the item is checked: setting selectedItemId would fire the bottom
                        // nav listener, showing a second interstitial and navigating home again.
                        binding.bottomNav.menu.findItem(R.id.bottomHomeFragment).isChecked = true
                    }
                }

                R.id.translateFragment -> {
                    binding.toolbarMain.title.text = "Translator"
                    binding.toolbarMain.saveNotes.visibility = View.GONE
                    binding.toolbarMain.notifications.visibility = View.GONE
                    binding.toolbarMain.menu.setImageResource(R.drawable.ic_menu_icon)
                    binding.toolbarMain.menu.setImageResource(R.drawable.back_arrow)
                    binding.toolbarMain.menu.setOnClickListener {
                        showInterstitialAd(this@MainActivity) {
                            navController.navigate(R.id.homeFragment)
                        }
                        binding.bottomNav.menu.findItem(R.id.bottomHomeFragment).isChecked = true
                    }
                }

                R.id.noteHistoryFragment -> {
                    binding.toolbarMain.title.text = "Saved Notes"
                    binding.toolbarMain.menu.setImageResource(R.drawable.back_arrow)
                    binding.toolbarMain.saveNotes.visibility = View.GONE
                    binding.toolbarMain.notifications.visibility = View.GONE
                    binding.toolbarMain.menu.setOnClickListener {
                        super.onBackPressed() // Call the default behavior
                    }
                }


                R.id.notesFragment -> {
                    binding.toolbarMain.title.text = "Voice Notes"
                    binding.toolbarMain.saveNotes.visibility = View.VISIBLE
                    binding.toolbarMain.notifications.visibility = View.GONE
                    binding.toolbarMain.menu.setImageResource(R.drawable.ic_menu_icon)
                    binding.toolbarMain.menu.setImageResource(R.drawable.back_arrow)
                    binding.toolbarMain.menu.setOnClickListener {
                        showInterstitialAd(this@MainActivity) {
                            navController.navigate(R.id.homeFragment)
                        }
                        binding.bottomNav.menu.findItem(R.id.bottomHomeFragment).isChecked = true
                    }

                    // The save button is visible only on this screen. The callback is nullable, so
                    // if no fragment has set it, only noteType("default") runs.
                    binding.toolbarMain.saveNotes.setOnClickListener {
                        showInterstitialAd(this@MainActivity) {
                            noteViewModel.onToolbarBtnClickCallback?.invoke()
                            noteViewModel.noteType("default")
                        }
                    }
                }

                R.id.keyboardSettingFragment -> {
                    binding.toolbarMain.title.text = "Keyboard Setting"
                    binding.toolbarMain.saveNotes.visibility = View.GONE
                    binding.toolbarMain.notifications.visibility = View.GONE
                    binding.toolbarMain.menu.setImageResource(R.drawable.back_arrow)
                    binding.toolbarMain.menu.setOnClickListener {
                        super.onBackPressed() // Call the default behavior
                    }
                }

            }
        }
    }

    /**
     * Public so the NoteViewModel callback set in onCreate can call it.
     */
    public fun showBottomNavigation() {
        binding.bottomNav.visibility = View.VISIBLE
    }

    fun hideBottomNavigation() {
        binding.bottomNav.visibility = View.GONE
    }

    /**
     * The translate, dictionary and notes items check the matching bottom bar item and navigate
     * after the interstitial. Share, rate and privacy policy leave the bottom bar and back stack
     * unchanged.
     */
    private fun drawerListeners() {

        // Handle navigation item clicks
        binding.navView.setNavigationItemSelectedListener { menuItem ->
            when (menuItem.itemId) {
                R.id.translateFragment -> {
                    // The bottom bar item is only checked, not selected through its listener, so
                    // the navigate below is the only one.
                    binding.bottomNav.menu.findItem(R.id.bottomTranslateFragment).isChecked = true
                    showInterstitialAd(this) {
                        navController.navigate(R.id.translateFragment)
                    }
                }

                R.id.dictionaryFragment -> {
                    binding.bottomNav.menu.findItem(R.id.bottomDictionaryFragment).isChecked = true
                    showInterstitialAd(this) {
                        navController.navigate(R.id.dictionaryFragment)
                    }
                }

                R.id.notesFragment -> {
                    binding.bottomNav.menu.findItem(R.id.bottomNotesFragment).isChecked = true
                    showInterstitialAd(this) {
                        navController.navigate(R.id.notesFragment)
                    }
                }

                R.id.share -> {
                    shareApp(this)
                }

                R.id.rate -> {
                    // Uses the single RatingDialogActivity built in initializeViews.
                    ratingDialogActivity.createDialog(false)

                }
                R.id.privacyPolicy -> {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://privacy.example/privacy-policy.html")
                        )
                    )
                }

            }
            // Close the drawer
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                // The drawer closes after every item, including ids that no branch handles.
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            } else {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            }

            // Returning true marks the tapped drawer item as selected.
            true
        }
    }

    /**
     * Back on the start destination closes the drawer or asks before exiting. Back on translate,
     * notes or dictionary goes home. Any other screen pops after the interstitial.
     */
    override fun onBackPressed() {
        val sharedPreferences = getSharedPreferences("shareprefrence", Context.MODE_PRIVATE)
        sharedPreferences.edit()


        val currentDestination = navController.currentDestination
        // A null current destination falls through to the else branch.
        if (currentDestination != null && navController.graph.startDestinationId == currentDestination.id) {
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            } else {


                sharedPreferences.getBoolean("isRatingDoneFirstTime", false)

                // With a network the full exit bottom sheet is shown; without one,
                // showRatingDialog shows the simpler sheet. Both sheets dismiss on cancel and call
                // finishAffinity on exit.
                if (isNetworkAvailable(this, this)) {
                    val bottomSheetDialog =
                        BottomSheetDialog(this)
                    // A new dialog and a new binding are created on each back press at the start
                    // destination, replacing the field's earlier value.
                    exitBottomSheetDialogBinding =
                        ExitBottomSheetDialogBinding.inflate(layoutInflater)
                    exitBottomSheetDialogBinding.cancel.setOnClickListener { bottomSheetDialog.dismiss() }
                    exitBottomSheetDialogBinding.exit.setOnClickListener { finishAffinity() }

                    // The sheet is not cancelable, so only its two buttons close it.
                    bottomSheetDialog.setCancelable(false)
                    bottomSheetDialog.setContentView(exitBottomSheetDialogBinding.root)
                    bottomSheetDialog.show()
                } else {
                    showRatingDialog()
                }

            }
        } else {

            // Get the set of destinations that need navigation
            val homeFragmentIds = setOf(
                R.id.translateFragment, R.id.notesFragment, R.id.dictionaryFragment
            )

            // Check if the current destination is one of the specified fragments

            if (navController.currentDestination?.id in homeFragmentIds) {
                // This path pushes home onto the back stack and shows no interstitial.
                navController.navigate(R.id.homeFragment)

                // Ensure the correct menu item is checked (bottomHomeFragment in this case),
                // without the listener navigating home a second time
                binding.bottomNav.post {
                    binding.bottomNav.menu.findItem(R.id.bottomHomeFragment).isChecked = true
                }
            } else {
                // On any other destination, the normal back handling runs only when the
                // interstitial helper calls back.
                showInterstitialAd(this) {
                    super.onBackPressed()
                }

            }
        }
    }

    /**
     * Builds a SimpleExitDialg sheet with the same cancel, exit and non-cancelable behaviour as
     * the exit sheet in onBackPressed.
     */
    private fun showRatingDialog() {
        val bottomSheetDialog = BottomSheetDialog(this)
        val exitBottomSheetDialogBinding: SimpleExitDialgBinding =
            SimpleExitDialgBinding.inflate(LayoutInflater.from(this))

        // Set click listeners
        exitBottomSheetDialogBinding.cancel.setOnClickListener { bottomSheetDialog.dismiss() }
        exitBottomSheetDialogBinding.exit.setOnClickListener { finishAffinity() }

        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.setContentView(exitBottomSheetDialogBinding.root)
        bottomSheetDialog.show()
    }

    override fun onResume() {
        super.onResume()
        // Only when Constants.isInterstitialShown is set does resuming ask the
        // InterstitialAdUpdated singleton to run showAdAfterOnResume.
        if (Constants.isInterstitialShown) {
            InterstitialAdUpdated.getInstance().showAdAfterOnResume(this)
        }
    }

    override fun onPause() {
        super.onPause()

    }


    /**
     * PermissionX shows a rationale dialog when the microphone permission was denied but can be
     * asked for again. It sends the user toward Settings when the permission can no longer be
     * requested.
     */
    private fun requestAudioPermission() {
        PermissionX.init(this)
            .permissions(Manifest.permission.RECORD_AUDIO)
            .onExplainRequestReason { scope, deniedList ->
                val message = "Microphone permission is required to use keyboard Mic"
                scope.showRequestReasonDialog(deniedList, message, "OK", "Cancel")
            }
            .onForwardToSettings { scope, deniedList ->
                val message = "You need to allow necessary permissions in Settings manually"
                scope.showForwardToSettingsDialog(deniedList, message, "OK", "Cancel")
            }
            .request { allGranted, grantedList, deniedList ->
             }
    }



}
