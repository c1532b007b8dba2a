// Stand-in for the ExoPlayer player: there is no video decoding on this host; it keeps its source and state and plays nothing.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.ExtractorMediaSource;

public class SimpleExoPlayer {
    private ExtractorMediaSource source;
    private boolean playWhenReady;
    private boolean released;

    public void prepare(ExtractorMediaSource source) {
        this.source = source;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public ExtractorMediaSource getSource() {
        return source;
    }

    public void stop() {
        playWhenReady = false;
    }

    public void release() {
        released = true;
        source = null;
    }
}
