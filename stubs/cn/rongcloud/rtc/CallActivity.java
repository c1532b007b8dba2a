// Stand-in for the RongCloud RTC SDK's own call screen (a UI class of that SDK): no call runs here; it says so and closes, then tells the finish listener.
package cn.rongcloud.rtc;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

public class CallActivity extends Activity {
    private static CallFinesh finishListener;

    public interface CallFinesh {
        void onfimsh();
    }

    public static void setFinishLinsener(CallFinesh listener) {
        finishListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toast.makeText(this, "本机没有视频通话服务", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (finishListener != null) {
            finishListener.onfimsh();
        }
    }
}
