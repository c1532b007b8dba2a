/*
 * Assigns the two header view fields of LiveCameraPlayActivity by layout id and clears them again.
 * The one-argument constructor searches under the window's decor view. A missing id or wrong view
 * type makes the lookup fail with the field's name. unbind nulls both fields once; a second call
 * throws IllegalStateException.
 */
package com.example.shimaostaff.ckaddpage.tianyan;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

public class LiveCameraPlayActivity_ViewBinding implements Unbinder {
    private LiveCameraPlayActivity target;

    @UiThread
    public LiveCameraPlayActivity_ViewBinding(LiveCameraPlayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveCameraPlayActivity_ViewBinding(LiveCameraPlayActivity target, View source) {
        this.target = target;

        target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", RelativeLayout.class);
        target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'ivTopBg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveCameraPlayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so any later unbind trips the guard above.
        this.target = null;

        target.headView = null;
        target.ivTopBg = null;
    }
}
