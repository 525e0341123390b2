// Stand-in for com.google.android.gms.ads.AdListener of the Google Mobile Ads SDK (not served
// here): told when a banner or native ad load ends. With the stand-ins every load fails.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
