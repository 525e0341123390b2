/*
 * Describes the per-slot ad switches that remote config carries as JSON, one RemoteAdDetails per
 * key named in SerializedName. Gson maps each key onto its field. Every constructor parameter has
 * a default, so Kotlin emits a no-argument constructor, and keys absent from the JSON keep their
 * default value. RemoteRepo serializes the no-argument instance as the in-app fallback.
 */
package com.Torrorio.typing.inputmethod.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * Defaults enable every slot except admob_banner_id. admob_openapp_id and native_home are var, so
 * they can be reassigned after parsing, while the rest stay fixed.
 */
data class AdsRemoteConfigModel(

    @SerializedName("app_id")
    val app_id: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("admob_banner_id")
    val admob_banner_id: RemoteAdDetails = RemoteAdDetails(false),

    @SerializedName("admob_interstitial")
    val admob_interstitial: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("admob_interstitial_splash")
    val admob_interstitial_splash: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("admob_openapp_id")
    var admob_openapp_id: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("native_home")
    var native_home: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("native_settings")
    val native_settings: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("native_textnotes")
    val native_textnotes: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("native_dictionary")
    val native_dictionary: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("native_translate")
    val native_translate: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("native_notes")
    val native_notes: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("native_wallpaper")
    val native_wallpaper: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("native_details_text")
    val native_details_text: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("native_themes")
    val native_themes: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("native_notification")
    val native_notification: RemoteAdDetails = RemoteAdDetails(true)

) {
    companion object {

        /**
         * Returns the same values as the no-argument constructor, so the two instances compare
         * equal under data-class equals. The arguments are positional, so their order must follow
         * the constructor's parameter order, and a slot added to one must be added to the other.
         */
        fun default(): AdsRemoteConfigModel {
            return AdsRemoteConfigModel(
                RemoteAdDetails(true), //app_id
                RemoteAdDetails(false), //admob_banner_id
                RemoteAdDetails(true), //admob_interstitial
                RemoteAdDetails(true), //admob_interstitial_splash
                RemoteAdDetails(true), //admob_openapp_id
                RemoteAdDetails(true), //native_home
                RemoteAdDetails(true), //native_settings
                RemoteAdDetails(true), //native_textnotes
                RemoteAdDetails(true), //native_dictionary
                RemoteAdDetails(true), //native_translate
                RemoteAdDetails(true), //native_notes
                RemoteAdDetails(true), //native_wallpaper
                RemoteAdDetails(true), //native_details_text
                RemoteAdDetails(true), //native_themes
                RemoteAdDetails(true), //native_notification
            )
        }

    }

}
