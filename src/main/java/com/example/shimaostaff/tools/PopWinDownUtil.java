package com.example.shimaostaff.tools;

import android.content.Context;
import android.view.View;

/**
 * The drop-down window below an anchor view; the same window as the internal-control module's.
 */
public class PopWinDownUtil extends com.ck.internalcontrol.wedgit.PopWinDownUtil {
    public PopWinDownUtil(Context context, View contentView, View anchor) {
        super(context, contentView, anchor);
    }
}
