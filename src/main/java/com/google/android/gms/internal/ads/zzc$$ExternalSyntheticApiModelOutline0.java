package com.google.android.gms.internal.ads;

import android.media.MediaCodec;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

import dalvik.system.DelegateLastClassLoader;

/**
 * Each method wraps one platform constructor so the class referencing it is resolved only when
 * called, letting callers guard with an SDK version check before touching newer API types.
 */
public final /* synthetic */ class zzc$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ MediaCodec.CryptoInfo.Pattern m(int i, int i2) {
        // i is encrypted blocks, i2 is skipped blocks.
        return new MediaCodec.CryptoInfo.Pattern(i, i2);
    }

    public static /* synthetic */ void m_2() {
    }

    public static /* synthetic */ void m$1() {
    }

    public static /* synthetic */ TrackChangeEvent.Builder m(int i) {
        return new TrackChangeEvent.Builder(i);
    }

    /**
     * Loads from str first, consulting classLoader only afterwards.
     */
    public static /* synthetic */ DelegateLastClassLoader m(String str, ClassLoader classLoader) {
        return new DelegateLastClassLoader(str, classLoader);
    }

    public static /* synthetic */ PlaybackMetrics.Builder m() {
        return new PlaybackMetrics.Builder();
    }
}
