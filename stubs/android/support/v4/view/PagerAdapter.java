// Stand-in for the old support-library PagerAdapter that material-calendarview 1.4.3 extends: the androidx adapter.
package android.support.v4.view;

public abstract class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {
}
