/*
 * Fragment counterpart of the common activity base, built on BaseLazyFragment. Its initObserver
 * attaches one observer per tag from initObserverTags on the shared BaseViewModel, keyed by this
 * class and tag. Results that StatusData.IS_ERROR flags go to onError with their message; the rest
 * go to onSuccess with their data.
 */
package com.ck.internalcontrol.base;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.ck.internalcontrol.aac.BaseViewModel;
import com.ck.internalcontrol.aac.ModelProvider;
import com.ck.internalcontrol.aac.StatusData;

public abstract class BaseCommonFragment<T> extends BaseLazyFragment {

    protected abstract int[] initObserverTags();

    protected abstract void onSuccess(int tag, T data);

    protected abstract void onError(int tag, String msg);

    @Override
    protected void initObserver() {
        super.initObserver();
        // initObserverTags is called twice, for this check and for the loop, so it must return the
        // same tags each time. A null array registers nothing.
        if (initObserverTags() == null)
            return;
        BaseViewModel models = ModelProvider.getModel(this, BaseViewModel.class);
        //一次初始化多个观察者
        for (int tagmm : initObserverTags()) {
            models.getObserVer(getClass(), tagmm).observe(this, new Observer<StatusData<T>>() {
                @Override
                public void onChanged(@Nullable StatusData<T> data) {
                    if (StatusData.IS_ERROR(data)) {
                        onError(tagmm, data.message);
                    } else {
                        onSuccess(tagmm, data.data);
                    }
                }
            });
        }
    }
}
