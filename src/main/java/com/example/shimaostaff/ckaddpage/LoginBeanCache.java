/*
 * Stores a LoginBean as one fastjson string under a single preferences key and reads it back.
 * Saving null writes an empty string, which getLoginBean treats the same as never having saved.
 */
package com.example.shimaostaff.ckaddpage;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.example.shimaostaff.bean.LoginBean;

/**
 * Keeps the last login reply, as JSON, in the "SP_PEOPLE" preferences.
 */
public class LoginBeanCache {
    private static final String KEY = "LoginBean";

    public static void saveLoginBean(Context context, LoginBean bean) {
        SharedPreferences sp = context.getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE);
        // apply() writes to disk in the background but updates the in-memory preferences at once,
        // so a read right after this in the same process sees the new value.
        sp.edit().putString(KEY, bean == null ? "" : JSON.toJSONString(bean)).apply();
    }

    /**
     * Null when no login was saved.
     */
    public static LoginBean getLoginBean(Context context) {
        SharedPreferences sp = context.getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE);
        String json = sp.getString(KEY, "");
        if (json == null || json.isEmpty()) {
            return null;
        }
        return JSON.parseObject(json, LoginBean.class);
    }
}
