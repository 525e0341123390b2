package com.Torrorio.typing.inputmethod.ads

import android.content.Context

/**
 * The adaptive banner-size helper. The keyboard computes its own banner size (TeluguIme.adSize),
 * so only the constructor is called.
 */
class AdaptiveAds(context: Context)
