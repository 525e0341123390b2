/*
 * Shows a full-screen dialog over the given activity that the user cannot dismiss with back or an
 * outside touch.
 */
package com.Torrorio.typing.inputmethod.utils

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.WindowManager
import com.Torrorio.typing.inputmethod.databinding.DialogLoadingAdBinding

class AdLoadingDialog(private var activity: Activity) : Dialog(activity) {

    lateinit var binding: DialogLoadingAdBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is assigned only here, so reading it before onCreate runs throws.
        binding = DialogLoadingAdBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        // A transparent window background leaves only the inflated layout visible.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
