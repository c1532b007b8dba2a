// Stand-in for StickyDecoration's (gavin) OnGroupClickListener: a tap on a group header.
package com.gavin.com.library.listener;

public interface OnGroupClickListener {
    /** position: the first item of the group; id: the id of the tapped view inside the header. */
    void onClick(int position, int id);
}
