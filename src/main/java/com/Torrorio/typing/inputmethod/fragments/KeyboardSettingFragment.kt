/*
 * Walks the user through turning on this app's keyboard in three steps, driven by the
 * instructionsStep counter. onResume works out the step from the system input method state, then
 * refreshes the instruction text and the button label. A broadcast receiver refreshes them again
 * whenever the input method changes. The single settings button acts on the current step: it opens
 * the system input method settings, then the input method picker after an optional microphone
 * prompt, and finally the picker again. The screen also loads a remote-config-gated native ad and
 * hides the host's bottom navigation while attached.
 */
package com.Torrorio.typing.inputmethod.fragments

import android.Manifest
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Context.INPUT_METHOD_SERVICE
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.Torrorio.typing.inputmethod.MainActivity
import com.Torrorio.typing.inputmethod.R
import com.Torrorio.typing.inputmethod.ads.NativeAdsHelper
import com.Torrorio.typing.inputmethod.databinding.FragmentKeyboardSettingBinding
import com.Torrorio.typing.inputmethod.remoteconfig.RemoteViewModel
import com.Torrorio.typing.inputmethod.service.KeyboardService
import com.Torrorio.typing.inputmethod.utils.UncachedInputMethodManager
import com.Torrorio.typing.inputmethod.utils.isInputMethodEnabled
import com.permissionx.guolindev.PermissionX
import org.koin.androidx.viewmodel.ext.android.viewModel

class KeyboardSettingFragment : Fragment() {
    private lateinit var binding: FragmentKeyboardSettingBinding
    private val remoteViewModel: RemoteViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentKeyboardSettingBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    /**
     * 1 means the keyboard is not yet enabled in system settings, 2 means it is enabled but
     * isInputMethodEnabled does not yet hold, and 3 means both checks pass. checkKeyboardState and
     * the receiver overwrite it, and settingInstructions and the button listener read it.
     */
    private var instructionsStep = 1
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
        clickListeners()
        showNativeAd()
    }

    private var mImm: InputMethodManager? = null
    private lateinit var mReceiver: InputMethodChangeReceiver

    /**
     * Both lifecycle hooks cast the host to MainActivity, so this fragment may only be hosted by
     * that activity. Bottom navigation is hidden while the fragment is attached and shown again on
     * detach.
     */
    override fun onAttach(context: Context) {
        (activity as MainActivity).hideBottomNavigation()
        super.onAttach(context)
    }

    override fun onDetach() {
        super.onDetach()
        (activity as MainActivity).showBottomNavigation()
    }

    private fun initializeViews() {
        // The receiver is registered here, after the view is created, and unregistered in
        // onDestroyView. It updates the binding, so it must not fire before the binding is
        // inflated.
        mImm = context?.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        mReceiver = InputMethodChangeReceiver()
        val filter = IntentFilter(Intent.ACTION_INPUT_METHOD_CHANGED)
        context?.registerReceiver(mReceiver, filter)
    }

    private fun clickListeners() {
        // Each tap acts on the step last computed by onResume or the receiver. It does not
        // re-query the system before acting.
        binding.kbSettingBtn.setOnClickListener {
            when (instructionsStep) {
                1 -> {
                    enableKeyBoard()
                    // The keyboard service is started alongside the settings screen. If the user
                    // enables the keyboard there, onResume picks up the change when they return.
                    context?.startService(Intent(context, KeyboardService::class.java))
                }

                2 -> {
                    permission()

                }

                else -> {
                    (context?.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).showInputMethodPicker()

                }
            }
        }
        // This button is only visible in step 3, so navigating home is reachable only after setup
        // completes.
        binding.kbDoneBtn.setOnClickListener {
            findNavController().navigate(R.id.homeFragment)
        }
    }

    private fun enableKeyBoard() {
        startActivityForResult(Intent(Settings.ACTION_INPUT_METHOD_SETTINGS), 0)
    }

    /**
     * Any value other than 1, 2 or 3 leaves the views unchanged.
     */
    private fun settingInstructions() {
        when (instructionsStep) {
            1 -> {
                settingInstructions1()
            }

            2 -> {
                settingInstructions2()
            }

            3 -> {
                settingInstructions3()
            }
        }
    }

    private fun settingInstructions1() {
        binding.kbInstructions.text = "Add Telugu keyboard in your settings"
        binding.kbSettingBtn.text = "Setting"
        binding.kbDoneBtn.visibility = View.GONE
    }

    private fun settingInstructions2() {
        binding.kbInstructions.text = "Now, Select Telugu keyboard in your \n Input method"
        binding.kbSettingBtn.text = "Enable"
        binding.kbDoneBtn.visibility = View.GONE
    }

    private fun settingInstructions3() {
        binding.kbInstructions.text = "Congratulation Keyboard\n enabled Successfully"
        binding.kbSettingBtn.text = "Disable"
        binding.kbDoneBtn.visibility = View.VISIBLE
    }

    fun finishActivity() {
        activity?.finish()
    }

    /**
     * The result is derived in two stages. An uncached system query decides between step 1 and
     * step 2. If that passes, isInputMethodEnabled lifts it to 3. So enabled but failing the
     * second check gives 2, and not enabled gives 1 regardless of the second check.
     */
    private fun checkKeyboardState() {
        val isEnabled = mImm?.let { context?.let { it1 -> UncachedInputMethodManager.isThisImeEnabled(it1, it) } }
        if (isEnabled!!) {
            instructionsStep = 2
            context?.let {
                if (isInputMethodEnabled(it)) {
                    instructionsStep = 3
                }
            }
        } else {
            instructionsStep = 1
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        context?.unregisterReceiver(mReceiver)
    }

    /**
     * The step is recomputed on every resume because the user leaves for system settings in step 1
     * and comes back. The stale step would otherwise keep showing "Setting".
     */
    override fun onResume() {
        super.onResume()
        checkKeyboardState()
        settingInstructions()
    }

    private fun showNativeAd() {
        // The ad is built only when the remote native_settings flag is true and the fragment still
        // has an activity. A false flag hides the ad container instead. A null helper makes the
        // setNativeAd call below a no-op.
        val nativeAds = if (remoteViewModel.getRemoteConfig(requireContext()).native_settings.isTrue()!!) {
            if (activity != null) context?.let { NativeAdsHelper(it) } else null
        } else {
            binding.settingNativeAd.root.visibility = View.GONE
            null
        }
        nativeAds?.setNativeAd(
            binding.settingNativeAd.shimmerContainerSmall,
            binding.settingNativeAd.frameLayoutSmall,
            R.layout.small_native_ad_layout,
            resources.getString(R.string.admob_native_keyboardSettings)
        )
    }

    /**
     * A RECORD_AUDIO permission that is already granted skips the explanation dialog and goes
     * straight to the input method picker. Otherwise the user is first offered the microphone
     * prompt.
     */
    private fun permission() {
        // mic permission
        if (activity != null && ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            (context?.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).showInputMethodPicker()
        } else {
            micPermissionDialog()
        }

    }

    /**
     * Both dialog buttons dismiss the dialog and lead on to the picker. Deny opens it directly,
     * and allow opens it after the runtime permission request finishes.
     */
    fun micPermissionDialog() {
        val dialog = Dialog(requireActivity())
        dialog.setContentView(R.layout.kb_permission_dialog)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.setCancelable(true)

        val allowBtn: Button = dialog.findViewById(R.id.allowDialogBtn)
        val denyBtn: Button = dialog.findViewById(R.id.denyDialogBtn)
        denyBtn.setOnClickListener {
            dialog.dismiss()
            (context?.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).showInputMethodPicker()
        }
        allowBtn.setOnClickListener {
            dialog.dismiss()
            requestMicPermission()
        }
        dialog.show()
    }

    private fun requestMicPermission() {

        // PermissionX shows a reason dialog on a first denial and a go-to-settings dialog on a
        // permanent denial. The request callback opens the picker whether or not the permission
        // was granted, so step 2 proceeds either way.
        PermissionX.init(this@KeyboardSettingFragment).permissions(
            Manifest.permission.RECORD_AUDIO
        ).onExplainRequestReason { scope, deniedList ->
            val message = "Microphone permission is required to use keyboard Mic"
            scope.showRequestReasonDialog(deniedList, message, "OK", "Cancel")
        }.onForwardToSettings { scope, deniedList ->
            val message = "You need to allow necessary permissions in Settings manually"
            scope.showForwardToSettingsDialog(deniedList, message, "OK", "Cancel")
        }.request { allGranted, _, _ ->
            if (allGranted) {
                (context?.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).showInputMethodPicker()
            } else {
                (context?.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).showInputMethodPicker()
            }
        }
    }

    /**
     * Being an inner class lets it write instructionsStep and call settingInstructions on this
     * fragment directly. It only runs between registration in initializeViews and unregistration
     * in onDestroyView.
     */
    inner class InputMethodChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == Intent.ACTION_INPUT_METHOD_CHANGED) {
                // The receiver only chooses between steps 2 and 3 and never sets step 1. Falling
                // back to step 1 happens only through checkKeyboardState on resume.
                instructionsStep = if (isInputMethodEnabled(context)) {
                    3
                } else {
                    2
                }
                settingInstructions()
            }
        }
    }

}
