// Stand-in for twiceyuan CommonAdapter's CommonHolder: an item holder whose @ViewId fields are bound from its @LayoutId layout.
package com.twiceyuan.commonadapter.library.holder;

import android.view.View;

import com.twiceyuan.commonadapter.library.ViewId;

import java.lang.reflect.Field;

public abstract class CommonHolder<T> {
    private View mItemView;

    public abstract void bindData(T t);

    public View getItemView() {
        return mItemView;
    }

    /** Called by the adapter once the item view is inflated: fills every @ViewId field. */
    public void setItemView(View itemView) {
        mItemView = itemView;
        for (Class<?> c = getClass(); c != null && c != CommonHolder.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                ViewId viewId = field.getAnnotation(ViewId.class);
                if (viewId == null) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    field.set(this, itemView.findViewById(viewId.value()));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
