// Stand-in for StickyDecoration's (gavin) PowerGroupListener: each position's group name and the group's header view.
package com.gavin.com.library.listener;

import android.view.View;

public interface PowerGroupListener {
    String getGroupName(int position);

    View getGroupView(int position);
}
