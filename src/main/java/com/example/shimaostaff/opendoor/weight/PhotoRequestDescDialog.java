/*
 * Shows a centered, untitled dialog built from the dialog_photo_request_desc layout on a
 * transparent window background, sized to 80% of the screen width each time it is shown. Its
 * submit button closes the dialog and then calls the optional OnSureClickListener registered
 * through setOnSubmitClickListener.
 */
package com.example.shimaostaff.opendoor.weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.shimaostaff.R;

public class PhotoRequestDescDialog extends Dialog {
    private TextView tvTempPwd;
    private Context mContext;
    private TextView tvSubmit;
    private OnSureClickListener onSureClickListener;

    public PhotoRequestDescDialog(@NonNull Context context) {
        super(context);
        mContext=context;
    }

    public PhotoRequestDescDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    protected PhotoRequestDescDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题栏
        this.setContentView(R.layout.dialog_photo_request_desc);
        this.setCanceledOnTouchOutside(false);
        tvSubmit = findViewById(R.id.tv_submit);


        // Dismisses first and then notifies, so the listener runs with the dialog already closed;
        // with no listener set, the tap only closes it.
        tvSubmit.setOnClickListener(v -> {
            dismiss();
            if (onSureClickListener!=null){
                onSureClickListener.OnSureClick();
            }
        });

        // A transparent window background lets the layout's own shape and corners show instead of
        // the default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // These later calls override the false set above, so outside touches and back presses do
        // cancel the dialog.
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);

    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Set after super.show(), which triggers onCreate on first display, so this width
        // overrides the one from creation; e.g. a 1080 px screen gives (int)(1080 * 0.8) = 864 px.
        lp.width = (int) (DisplayUtil.getScreenWidth(getContext()) * 0.8);
        getWindow().setAttributes(lp);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        dismiss();
    }

    /**
     * Replaces any earlier listener; it can be set before or after show because the click handler
     * reads the field at click time.
     */
    public void setOnSubmitClickListener(OnSureClickListener OnSureClickListener) {
        this.onSureClickListener = OnSureClickListener;
    }

    public interface OnSureClickListener{
        void OnSureClick();
    }
}
