/*
 * Shows a notification's title, body and image, which it reads from shared preferences, and adds
 * copy and share actions plus an optional native ad. onCreate reads the stored strings, clears the
 * "Notification" flag and starts an image load. When the load finishes, its callback shows the
 * bitmap, writes it to a JPEG file and stores that file's path in imagePath. shareTexts reads
 * imagePath, so the image is attached only if the load and save finished before the user shared.
 * On Back, MainActivity is opened only when the flag was set on entry.
 */
package com.Torrorio.typing.inputmethod.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider

import com.Torrorio.typing.inputmethod.MainActivity
import com.Torrorio.typing.inputmethod.R
import com.Torrorio.typing.inputmethod.ads.NativeAdsHelper
import com.Torrorio.typing.inputmethod.databinding.ActivityNotificationBinding
import com.Torrorio.typing.inputmethod.firebase.SharedPreferenceData
import com.Torrorio.typing.inputmethod.remoteconfig.RemoteViewModel
import com.Torrorio.typing.inputmethod.utils.showToast
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.messaging.FirebaseMessaging

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationActivity : AppCompatActivity() {
    private lateinit var binding: ActivityNotificationBinding
   var imageBitmap:Bitmap?=null
    /**
     * Holds the "Notification" preference as it was at entry; onBackPressed uses it to decide
     * whether to start MainActivity before finishing.
     */
    private var isFromNotification = false
    private val remoteViewModel: RemoteViewModel by viewModel()
    private var strNotificationTitle = ""
    private var strNotificationBody = ""
    /**
     * Set by the Glide callback to the path that saveImage returns; an empty string means no image
     * file is available to share.
     */
    var imagePath = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // The token is only logged, and only on success; a failed task is ignored.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val token = task.result
                Log.e("Token", token)
            }
        }

        showNativeAd()

        // The flag is read and then reset to false, so it affects just this opening; the next
        // launch sees false unless the flag is set again.
        isFromNotification =
            SharedPreferenceData.getBoolean(this, "Notification", false)
        SharedPreferenceData.putBoolean(this, "Notification", false)
        // Falls back to the fixed URL when no "NotificationImage" value is stored.
        val imageUrl = SharedPreferenceData.getString(
            this,
            "NotificationImage",
            "https://static.toiimg.com/photo/80897307.cms"
        )
        strNotificationTitle = SharedPreferenceData.getString(
            this,
            "NotificationTitle",
            ""
        )
        strNotificationBody = SharedPreferenceData.getString(
            this,
            "NotificationBody",
            ""
        )

        // The load only starts here; its result arrives later through the CustomTarget in
        // downloadImage, after onCreate has already returned.
        CoroutineScope(Dispatchers.Default).launch {
            downloadImage(imageUrl)
        }

        binding.toolbarNotifications.btnBack.setOnClickListener {
            onBackPressed()
        }
        binding.toolbarNotifications.imgCopy.setOnClickListener {
            // Checks the body view, which is filled from strNotificationBody at the end of
            // onCreate, so an empty stored body gives the toast.
            if (binding.txtBody.text.isEmpty()) {
                showToast(this, "No text found")
            } else {
                copyTexts(binding.txtBody.text.toString())
            }
            // Runs whether or not anything was copied, so even a "No text found" tap locks both
            // buttons.
            disableClick()
        }
        binding.toolbarNotifications.imgShare.setOnClickListener {
            if (binding.txtBody.text.isEmpty()) {
                showToast(this, "No text found")
            } else {
                shareTexts()
            }
            disableClick()
        }

        binding.txtTitle.text = strNotificationTitle
        binding.txtBody.text = strNotificationBody
    }

    private fun showNativeAd() {
        // The ad loads only when the remote config flag is true; otherwise the container is set to
        // GONE so it takes no layout space.
        val isAdEnabled = remoteViewModel.getRemoteConfig(this).native_notification.isTrue()
        if (isAdEnabled) {
            val nativeAdsHelper = NativeAdsHelper(this)
            nativeAdsHelper.setNativeAd(
                binding.nativeNotification.shimmerContainerSmall,
                binding.nativeNotification.frameLayoutSmall,
                R.layout.small_native_ad_layout,
                getString(R.string.admob_native_notification),
                { msg ->
                    Log.e("TAG", "showNativeAd: $msg ")
                })
        } else {
            binding.nativeNotification.root.visibility = View.GONE
        }
    }

    /**
     * Disables copy and share together, then re-enables both on the main looper after 1500 ms. For
     * example, a tap at t=0 blocks further taps until t=1.5 s, which stops repeated clipboard
     * writes or share choosers.
     */
    private fun disableClick() {
        binding.toolbarNotifications.imgCopy.isEnabled = false
        binding.toolbarNotifications.imgShare.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed({
            binding.toolbarNotifications.imgCopy.isEnabled = true
            binding.toolbarNotifications.imgShare.isEnabled = true
        }, 1500)
    }


    /**
     * The toolbar back button also goes through here, so both paths get the same MainActivity
     * handling.
     */
    override fun onBackPressed() {
        if (isFromNotification) {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("isFromNotification", true)
            startActivity(intent)
        }
        finish()
    }


    /**
     * imagePath stays empty until the image has been saved; sharing before then, or after the load
     * failed, sends the title and body without an image.
     */
    private fun shareTexts() {
        try {
            // The authority is the package name plus ".provider" and must match a FileProvider
            // declared with that authority; any exception from this call or from startActivity is
            // caught and printed.
            val uri = if (imagePath.isEmpty()) null else FileProvider.getUriForFile(
                this,
                this.packageName + ".provider",
                File(imagePath)
            )
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "*/*"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, strNotificationTitle)
            shareIntent.putExtra(Intent.EXTRA_TEXT, strNotificationBody)
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            startActivity(Intent.createChooser(shareIntent, "Share via"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private fun copyTexts(str: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copied Text", str)
        clipboard.setPrimaryClip(clip)
        showToast(this, "Text copied")
    }

    override fun onStop() {

        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * onResourceReady shows the bitmap, saves it and keeps both the path and the bitmap in fields;
     * onLoadCleared does nothing.
     */
    private fun downloadImage(image: String) {
        Glide.with(this).asBitmap().load(image).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                binding.notificationImage.setImageBitmap(resource)
                imagePath = saveImage(resource)
                imageBitmap=resource
            }
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    /**
     * Writes to the fixed name "JPEG_FILE_NAME.jpg" in the app's external files directory, so each
     * save overwrites the previous one. Returns an empty string if the directory is missing and
     * cannot be created.
     */
    private fun saveImage(image: Bitmap): String {
        var savedImagePath = ""
        val imageFileName = "JPEG_FILE_NAME.jpg"
        val storageDir = File("${this.getExternalFilesDir("")}")
        var success = true
        if (!storageDir.exists()) {
            success = storageDir.mkdirs()
        }
        if (success) {
            val imageFile = File(storageDir, imageFileName)
            savedImagePath = imageFile.absolutePath
            try {
                val fOut: OutputStream = FileOutputStream(imageFile)
                // Quality 100 is the highest JPEG quality setting.
                image.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
                fOut.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return savedImagePath
    }

}
