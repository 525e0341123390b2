/*
 * Asks for the notification and audio permissions before sending the user on to MainActivity. The
 * notification section is shown only on API 33 and above. Tapping No, or finishing the permission
 * request with any result, calls navigateToNextScreen, so the user always moves on.
 */
package com.Torrorio.typing.inputmethod.activities

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.Torrorio.typing.inputmethod.MainActivity
import com.Torrorio.typing.inputmethod.databinding.ActivityPermisionScreenBinding
import com.Torrorio.typing.inputmethod.utils.requestMultiplePermission

class PermisionScreen : AppCompatActivity() {
    private lateinit var permissionScreenBinding: ActivityPermisionScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissionScreenBinding = ActivityPermisionScreenBinding.inflate(layoutInflater)
        setContentView(permissionScreenBinding.root)
        // Read here and passed to navigateToNextScreen.
        val isFromKeyboard = intent.getBooleanExtra("IS_FROM_KEYBOARD", false)

        // TIRAMISU is API 33, the level from which POST_NOTIFICATIONS is a runtime permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionScreenBinding.texts.notificationLayout.visibility = View.VISIBLE
        }

        permissionScreenBinding.noButton.setOnClickListener {
            navigateToNextScreen(isFromKeyboard)
        }

        permissionScreenBinding.allowButton.setOnClickListener {
            val permissionArray =
                arrayOf(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.RECORD_AUDIO)
            // Both callbacks navigate the same way, so a denial does not block the user.
            requestMultiplePermission(
                this,
                this,
                *permissionArray,
                onCardGranted = { navigateToNextScreen(isFromKeyboard) },
                onCardDenied = { navigateToNextScreen(isFromKeyboard) },
            )
        }

    }

    /**
     * finish() removes this screen, so Back from MainActivity does not return here; MainActivity
     * receives "screen" set to 0.
     */
    fun navigateToNextScreen(isFromKeyboard: Boolean) {
        startActivity(Intent(this, MainActivity::class.java).putExtra("screen", 0))
        finish()
    }

}
