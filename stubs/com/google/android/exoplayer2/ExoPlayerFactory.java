// Stand-in for ExoPlayer's factory (gone from the served 2.14.2): makes the stand-in player.
package com.google.android.exoplayer2;

import android.content.Context;

public class ExoPlayerFactory {
    public static SimpleExoPlayer newSimpleInstance(Context context) {
        return new SimpleExoPlayer();
    }
}
