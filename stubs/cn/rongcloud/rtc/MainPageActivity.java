// Stand-in for the RongCloud RTC SDK's own start screen (a UI class of that SDK): a plain activity.
package cn.rongcloud.rtc;

import android.app.Activity;

public class MainPageActivity extends Activity {
}
