/*
 * Shows a splash screen that loads a native ad into its layout and, after a fixed delay, swaps the
 * progress bar for a start card. Tapping the card opens MainActivity and then calls i() on the
 * shared interstitial when b() returns true. onCreate sets the layout before setupViews looks up
 * views, then logs the Firebase instance token once it is fetched.
 */
package com.Torrorio.typing.inputmethod;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.Torrorio.typing.inputmethod.ads.AdManager;
import com.Torrorio.typing.inputmethod.ads.NativeAdLoader;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

public class SplashScreenActivity extends AppCompatActivity {

    private ProgressBar progressBar;

    private CardView getStartedCard;

    private ConstraintLayout nativeAdView;

    /**
     * Delay before the start card appears: 5000 ms, which is 5 seconds.
     */
    private static int splashDelayMillis = 5000;

    public void setupViews(){

        nativeAdView = findViewById(R.id.nativeAd);

        getStartedCard = findViewById(R.id.getStarted);

        progressBar = findViewById(R.id.progressBar);

        // The no-argument Handler uses the looper of the calling thread, here the main thread from
        // onCreate, so run() can change the views.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(View.GONE);
                getStartedCard.setVisibility(View.VISIBLE);

            }
        },splashDelayMillis);

        getStartedCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SplashScreenActivity.this, MainActivity.class);
                startActivity(intent);

                    // Runs after MainActivity is started; the splash is not finished here, so it
                    // stays on the back stack beneath it.
                    showInterstitialAd();

            }
        });

        // The loader is given this activity and the nativeAd layout view, which it fills.
        NativeAdLoader nativeAdLoader = new NativeAdLoader();
        nativeAdLoader.loadNativeAd(SplashScreenActivity.this, nativeAdView);
    }

    void showInterstitialAd(){
        if (AdManager.getInstance().getInterstitialAd().b()) {
            AdManager.getInstance().getInterstitialAd().i();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setupViews, whose findViewById calls return views from this layout.
        setContentView(R.layout.activity_splash_screen);

        setupViews();

        FirebaseInstanceId.getInstance()
                .getInstanceId()
                .addOnSuccessListener(SplashScreenActivity.this, new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult result) {
                        String newToken = result.getToken();
                        Log.e("newToken", newToken);

                    }
                });
    }
}
