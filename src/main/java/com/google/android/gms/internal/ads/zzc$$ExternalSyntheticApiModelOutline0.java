/*
 * Static factory helpers that each build one Android platform object (a MediaCodec encryption
 * pattern, two media metrics builders and a class loader) by passing their arguments straight to
 * its constructor. They hold no state, so they can be called in any order.
 */
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

import dalvik.system.DelegateLastClassLoader;

public final /* synthetic */ class zzc$$ExternalSyntheticApiModelOutline0 {
    /**
     * The pattern alternates encrypted and clear blocks. For example, (1, 9) encrypts one block
     * and then leaves nine unencrypted.
     */
    public static /* synthetic */ MediaCodec.CryptoInfo.Pattern newCryptoInfoPattern(int blocksToEncrypt, int blocksToSkip) {
        return new MediaCodec.CryptoInfo.Pattern(blocksToEncrypt, blocksToSkip);
    }

    /**
     * The track type is passed through unchanged, so the caller must supply one of the values the
     * platform builder accepts.
     */
    public static /* synthetic */ TrackChangeEvent.Builder newTrackChangeEventBuilder(int trackType) {
        return new TrackChangeEvent.Builder(trackType);
    }

    /**
     * Loads from classPath first, consulting parent only afterwards.
     */
    public static /* synthetic */ DelegateLastClassLoader newDelegateLastClassLoader(String classPath, ClassLoader parent) {
        return new DelegateLastClassLoader(classPath, parent);
    }

    public static /* synthetic */ PlaybackMetrics.Builder newPlaybackMetricsBuilder() {
        return new PlaybackMetrics.Builder();
    }
}
