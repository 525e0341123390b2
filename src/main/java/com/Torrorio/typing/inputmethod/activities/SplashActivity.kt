/*
 * Shows a splash screen that starts an interstitial load and a remote config request, then after
 * five seconds replaces the progress bar with a button. The button chooses the next screen from a
 * first-time flag, read once in onCreate, and from whether the input method is enabled. First-time
 * users go to PermisionScreen and the flag is cleared; other users go to MainActivity, with
 * kbSetting added when the keyboard is not enabled. When the remote splash-ad flag is true, each
 * of these moves runs in the callback passed to showSplashInterAd instead of at once.
 */
package com.Torrorio.typing.inputmethod.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.Torrorio.typing.inputmethod.MainActivity
import com.Torrorio.typing.inputmethod.ads.InterstitialAdUpdated
import com.Torrorio.typing.inputmethod.databinding.ActivitySplashBinding
import com.Torrorio.typing.inputmethod.remoteconfig.RemoteViewModel
import com.Torrorio.typing.inputmethod.utils.isInputMethodEnabled

import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySplashBinding
    
    /**
     * Defaults to true when the key has never been written, so a fresh install takes the
     * first-time path; it is not read again after onCreate.
     */
    private var isFirstTimeUser: Boolean = false
    private val remoteViewModel : RemoteViewModel by viewModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // load ad
        InterstitialAdUpdated.getInstance().loadInterstitialAd(this@SplashActivity)
        // Requested at launch, before the button can appear five seconds later, which is where
        // getRemoteConfig is read.
        remoteViewModel.getRemoteConfigSplash(this@SplashActivity)
        val spf = getSharedPreferences("splashscreen", Context.MODE_PRIVATE)
        isFirstTimeUser = spf.getBoolean("isFirstTimeUser", true)
     
        loader()
        clickListeners()
    }
    private fun clickListeners() {
        binding.apply {
            button.setOnClickListener {

                if (isFirstTimeUser) {
                    // With the remote splash flag true, navigation waits for the callback passed
                    // to showSplashInterAd; with it false, the else branch goes on at once.
                    if (remoteViewModel.getRemoteConfig(this@SplashActivity).admob_interstitial_splash.isTrue()) {
                        InterstitialAdUpdated.getInstance().showSplashInterAd(
                            this@SplashActivity,
                            "odd",
                            0
                        ) {
                            // Save a value to SharedPreferences
                            val spf = getSharedPreferences("splashscreen", Context.MODE_PRIVATE)
                            // The flag is cleared inside the callback, so if the callback never
                            // runs it stays true and the next launch takes the first-time path
                            // again.
                            spf.edit().putBoolean("isFirstTimeUser", false).apply()
                            val intent = Intent(
                                this@SplashActivity,
                                PermisionScreen::class.java
                            )
                            startActivity(intent)

                        }
                    } else {
                        getSharedPreferences("splashscreen", Context.MODE_PRIVATE).edit().putBoolean("isFirstTimeUser", false).apply()
                        startActivity(Intent(this@SplashActivity, PermisionScreen::class.java))
                    }

                } else {
                    // This check only decides whether kbSetting true is added. Both branches go to
                    // MainActivity and pass on the incoming fromIme value, which defaults to 0.
                    if (isInputMethodEnabled(this@SplashActivity)) {

                            if (remoteViewModel.getRemoteConfig(this@SplashActivity).admob_interstitial_splash.isTrue()) {

                                InterstitialAdUpdated.getInstance().showSplashInterAd(
                                    this@SplashActivity,
                                    "odd",
                                    0
                                ) {
                                    val intent = Intent(
                                        this@SplashActivity,
                                        MainActivity::class.java
                                    )
                                    intent.putExtra("fromIme", this@SplashActivity.intent.getIntExtra("fromIme", 0))
                                    startActivity(intent)

                                }
                            } else {
                                startActivity(Intent(this@SplashActivity, MainActivity::class.java)
                                    .putExtra("fromIme", this@SplashActivity.intent.getIntExtra("fromIme", 0)))
                            }


                    } else {
                        if (remoteViewModel.getRemoteConfig(this@SplashActivity).admob_interstitial_splash.isTrue()) {
                            InterstitialAdUpdated.getInstance().showSplashInterAd(
                                this@SplashActivity,
                                "odd",
                                0
                            ) {
                                val intent = Intent(
                                    this@SplashActivity,
                                    MainActivity::class.java
                                )
                                intent.putExtra("kbSetting", true)
                                intent.putExtra("fromIme", this@SplashActivity.intent.getIntExtra("fromIme", 0))
                                startActivity(intent)

                            }
                        } else {
                            startActivity(Intent(this@SplashActivity, MainActivity::class.java).putExtra("kbSetting", true)
                                .putExtra("fromIme", this@SplashActivity.intent.getIntExtra("fromIme", 0)))
                        }

                    }
                }
            }
        }
    }
    /**
     * Finishing here removes the splash once another activity covers it or the app goes to the
     * background, so Back never returns to it.
     */
    override fun onStop() {
        super.onStop()
        finish()
    }
    
    private fun loader() {
        // The main looper makes the view changes run on the UI thread; the button stays hidden
        // until then and its handler holds all of this screen's navigation.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(
            {
                // After the delay, hide the progress bar and show the button
                binding.splashProgressBar.visibility = View.GONE
                binding.button.visibility = View.VISIBLE
            }, 5000
        )
    }
}
