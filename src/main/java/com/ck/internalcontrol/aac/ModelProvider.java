/*
 * Gets a BaseViewModel scoped to a Fragment or FragmentActivity through ViewModelProviders, then
 * attaches that same host as its lifecycle owner. Any Context that is not a FragmentActivity
 * throws a RuntimeException.
 */
package com.ck.internalcontrol.aac;

import android.content.Context;

import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

public class ModelProvider {


    @MainThread
    public static <T extends BaseViewModel> T getModel(Fragment fragment, Class<T> clazz){
        return  (T) ViewModelProviders.of(fragment).get(clazz).attachLifecycleOwner(fragment);
    }
    @MainThread
    public static <T extends BaseViewModel> T getModel(Context context, Class<T> clazz){
        if (context instanceof FragmentActivity){
            FragmentActivity activity= (FragmentActivity) context;
            return  (T) ViewModelProviders.of(activity).get(clazz).attachLifecycleOwner(activity);
        }
        else{
            throw new RuntimeException("context必须继承于FragmentActivity");
        }
    }
}
