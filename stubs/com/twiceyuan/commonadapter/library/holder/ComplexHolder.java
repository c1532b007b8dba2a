// Stand-in for twiceyuan CommonAdapter's ComplexHolder: a holder that is also given the position and the adapter when bound.
package com.twiceyuan.commonadapter.library.holder;

import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;

public abstract class ComplexHolder<T> extends CommonHolder<T> {
    @Override
    public void bindData(T t) {
    }

    public abstract void bindData(T t, int position, CommonAdapter<T, ? extends CommonHolder<T>> adapter);
}
