/*
 * Shows a rating dialog over the given activity and sends the user onward by the stars chosen:
 * five stars opens the store listing through rateUS, and anything lower opens an email draft
 * through sendEmail. createDialog builds the dialog, shows it and wires its buttons.
 * onRatingChanged is registered as the bar's listener; it sets isRateUs and the submit label, and
 * the submit handler reads isRateUs. Each submit tap also saves isRatingDoneFirstTime in private
 * preferences.
 */
package com.Torrorio.typing.inputmethod.activities

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.RatingBar
import android.widget.Toast

import com.Torrorio.typing.inputmethod.R
import com.Torrorio.typing.inputmethod.databinding.ActivityRatingDialogBinding

class RatingDialogActivity(var context: Activity) : RatingBar.OnRatingBarChangeListener
{
    private var dialog:Dialog?=null
    private lateinit var sharepref : SharedPreferences
    private lateinit var editor : SharedPreferences.Editor
    lateinit var binding: ActivityRatingDialogBinding

    // Set only by onRatingChanged and false by default, so a submit before the bar is ever moved
    // takes the feedback branch.
    private var isRateUs : Boolean = false

    companion object{

        /**
         * Preference key set to true on every submit tap, kept in the private file opened in
         * createDialog, so any check needs both this key and that file name.
         */
        var isRatingDoneFirstTime = "isRatingDoneFirstTime"
    }


    // Each call builds a new Dialog and binding and replaces the earlier references. With closeApp
    // true, not-now closes every activity of the task and the cancel button keeps its layout
    // label; with closeApp false that label becomes Cancel.
    fun createDialog(closeApp: Boolean = false) {

        dialog = Dialog(context)

        val sharedPref = context.getSharedPreferences("shareprefrence", Context.MODE_PRIVATE)

        if(dialog!=null){

            binding = ActivityRatingDialogBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)

            dialog!!.setContentView(binding.root)

            dialog!!.setCancelable(true)

            dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // The double-bang throws if the dialog has no window; the edited attributes only take
            // effect once they are assigned back below.
            val layoutParams = dialog?.window?.attributes!!

            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT

            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT

            dialog!!.window?.attributes = layoutParams

            // A 20-pixel transparent inset on each side leaves a margin around the full-width
            // dialog; this background replaces the one set above.
            val inset = InsetDrawable(ColorDrawable(Color.TRANSPARENT), 20)

            dialog!!.window?.setBackgroundDrawable(inset)

            if(!closeApp) {
                binding.cancelBtn.text = "Cancel"
            }

            binding.ratingBar.setOnRatingBarChangeListener(this)

            dialog!!.setCancelable(true)


            // finishAffinity ends this activity and the ones below it in its task, so in closeApp
            // mode not-now leaves the app.
            binding.notNowButton.setOnClickListener{

                if(closeApp) {

                    dialog?.dismiss()

                    context.finishAffinity()

                }else{

                    dialog?.dismiss()
                }
            }

            // In each mode isRateUs picks rateUS or sendEmail, and a truncated rating of zero
            // shows a toast in place of either action.
            binding.submitRating.setOnClickListener{
                if(closeApp){

                    if(isRateUs){

                        if (binding.ratingBar.rating.toInt() == 0) {
                            Toast.makeText(context, "please rate us", Toast.LENGTH_SHORT).show()
                        }else {

                            rateUS()
                            dialog!!.dismiss()
                        }

                    }else{

                        if (binding.ratingBar.rating.toInt() == 0) {
                            Toast.makeText(context, "please rate us", Toast.LENGTH_SHORT).show()
                        }else {

                            sendEmail(context)

                        }

                        dialog!!.dismiss()

                    }

                }else{
                    if(isRateUs){

                        if (binding.ratingBar.rating.toInt() == 0) {
                            Toast.makeText(context, "please rate us", Toast.LENGTH_SHORT).show()
                        }else {

                            rateUS()
                            dialog!!.dismiss()
                        }

                    }else{

                        if (binding.ratingBar.rating.toInt() == 0) {
                            Toast.makeText(context, "please rate us", Toast.LENGTH_SHORT).show()
                        }else {

                            sendEmail(context)
                            dialog!!.dismiss()

                        }


                    }

                    dialog?.dismiss()

                }

                // This runs after whichever branch ran above, even for a zero rating, so the saved
                // flag records a submit tap rather than a rating that was sent.
                editor = sharedPref.edit()

                editor.putBoolean(isRatingDoneFirstTime, true)

                editor.apply()


            }

            dialog!!.show()

        }

    }

    // The rating is truncated, so 4.5 becomes 4 and chooses feedback, and only 5.0 sets isRateUs;
    // the label set here shows which action submit will take.
    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {

        if(rating.toInt()==0){

            Toast.makeText(context,"please rate us",Toast.LENGTH_SHORT).show()
        }
        else if (rating.toInt() <= 4) {

            isRateUs = false
            binding.submitRating.text = context.getString(R.string.feedback)

        }else

        {
            isRateUs = true
            binding.submitRating.text = context.getString(R.string.continue_text)

        }

    }

    // First sends the intent to one fixed mail app package. If starting it throws, for example
    // because that app is missing, it falls back to a mailto chooser, and it shows a toast only
    // when nothing can handle that either.
    fun sendEmail(mContext: Context) {
        val TO = arrayOf("feedback@mail.example")
        val app_name = context.resources.getString(R.string.app_name)
        val subject = "$app_name FeedBack: "
        try {
            val i = Intent(Intent.ACTION_SEND)
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            i.type = "plain/text"
            i.setPackage("com.google.android.gm")
            i.putExtra(Intent.EXTRA_EMAIL, TO)

            i.putExtra(Intent.EXTRA_SUBJECT, subject)
            i.putExtra(Intent.EXTRA_TEXT, " Kindly share your feedback")
            mContext.startActivity(i)
        } catch (e: Exception) {
            val intent = Intent(Intent.ACTION_SENDTO)
            // Only the first recipient goes into the mailto URI; subject and text go as extras.
            intent.setData(Uri.parse("mailto:" + TO[0]))
            intent.putExtra(Intent.EXTRA_SUBJECT, subject)
            intent.putExtra(Intent.EXTRA_TEXT, " Kindly share your feedback")
            try {
                mContext.startActivity(
                    Intent.createChooser(
                        intent,
                        "Send email using..."
                    )
                )
            } catch (ex: ActivityNotFoundException) {
                Toast.makeText(
                    mContext,
                    "No email clients installed.", Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    fun rateUS() {
        // The market scheme opens the store app at this package's listing; without a store app
        // the catch falls back to the listing's web page.
        val uri: Uri =
            Uri.parse("market://details?id=com.Torrorio.typing.inputmethod")
        val myAppLinkToMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            context.startActivity(myAppLinkToMarket)
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.Torrorio.typing.inputmethod")))
        }
    }
}
