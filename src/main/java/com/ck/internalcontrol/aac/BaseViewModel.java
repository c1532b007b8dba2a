/*
 * A ViewModel that also acts as a LifecycleOwner by forwarding to whatever owner was attached
 * last. It keeps one MutableLiveData per class name, or per class name plus index, so a producer
 * and its observers asking with the same key share one stream.
 */
package com.ck.internalcontrol.aac;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.HashMap;
import java.util.Map;

public class BaseViewModel<M>  extends ViewModel implements LifecycleOwner{

    private LifecycleOwner mLifecycleOwner;

    private Map<String, MutableLiveData> liveDatas = new HashMap<>();
    protected void onCreat(){

    }
     <T extends BaseViewModel> T  attachLifecycleOwner(LifecycleOwner owner){
         // Only the first attach calls onCreat; later attaches just swap the owner, so setup runs
         // once per instance.
         if (mLifecycleOwner!=null){
             mLifecycleOwner=owner;
             return (T) this;
         }
         mLifecycleOwner=owner;
         onCreat();
         return (T) this;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        // Throws NullPointerException if no owner has been attached yet.
        return mLifecycleOwner.getLifecycle();
    }



    public MutableLiveData<StatusData<M>> getObserVer(Class clazz) {
        String sKey = clazz.getName();
        if (liveDatas.get(sKey) == null) {
            MutableLiveData<StatusData<M>> liveData = new MutableLiveData<>();
            liveDatas.put(sKey, liveData);
            return liveData;
        }
        return liveDatas.get(sKey);
    }


    public MutableLiveData<StatusData<M>> getObserVer(Class clazz,int index) {
        // Example: Foo.class with index 2 uses the key "<Foo's full name>_2", which is separate
        // from the entry for plain Foo.class.
        String sKey = clazz.getName()+"_"+index;
        if (liveDatas.get(sKey) == null) {
            MutableLiveData<StatusData<M>> liveData = new MutableLiveData<>();
            liveDatas.put(sKey, liveData);
            return liveData;
        }
        return liveDatas.get(sKey);
    }


}
