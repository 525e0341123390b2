package com.Torrorio.typing.inputmethod.ads

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.Torrorio.typing.inputmethod.databinding.AppOpenLoadingLayoutBinding

class AppOpenLoading(private val context: Activity) : Dialog(context) {

    // variable for view binding
    private lateinit var binding: AppOpenLoadingLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AppOpenLoadingLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        // Filling the whole window makes the loading screen cover the activity behind it.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun dismiss() {
        // Dismissing is skipped when the dialog is not showing or the host activity is destroyed,
        // so late dismiss calls become no-ops; a finishing activity still has its window.
        if (isShowing && !context.isDestroyed) super.dismiss()
    }
}
