/*
 * Shows the shared interstitial ad from AdManager in an activity that has no layout, then finishes
 * at once. The ad's i() is called only when the network check passes and b() on the same ad
 * returns true.
 */
package com.Torrorio.typing.inputmethod;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.Torrorio.typing.inputmethod.ads.AdManager;

public class ShowAdsActivity extends AppCompatActivity {


    private boolean hasNetworkConnection()
    {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Counts as connected whenever any active network exists; its connected state is not
        // checked.
        return (connectivityManager.getActiveNetworkInfo() != null);
    }

    /**
     * With no active network no ad is shown; the activity finishes either way.
     */
    private void showAdsThenFinish() {
        if (hasNetworkConnection()) {
            if (AdManager.getInstance().getInterstitialAd().b()) {
                AdManager.getInstance().getInterstitialAd().i();
            }
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showAdsThenFinish();

    }

}
