// Stand-in for com.google.android.gms.ads.nativead.MediaView of the Google Mobile Ads SDK (not
// served here): the place of a native ad's main image or video. It stays empty: no ad is served.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
