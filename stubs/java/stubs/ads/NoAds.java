// Part of the Google Mobile Ads SDK stand-in (com.google.android.gms.ads.* in stubs/java): the one
// outcome of every ad load here. No ad is ever served; each load reports this failure to its
// callback, later, on the main thread.
package stubs.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;

import java.util.function.Consumer;

public final class NoAds {

    private NoAds() {
    }

    /** Hands a no-fill LoadAdError to the callback on the main thread. */
    public static void failOnMain(Consumer<LoadAdError> onAdFailedToLoad) {
        new Handler(Looper.getMainLooper()).post(() -> onAdFailedToLoad.accept(
                new LoadAdError(3, "No fill: ads are not served in this build")));
    }
}
