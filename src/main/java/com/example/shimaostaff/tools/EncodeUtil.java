package com.example.shimaostaff.tools;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class EncodeUtil {
    /**
     * Base64 of the UTF-8 bytes, on one line.
     */
    public static String encodeBase64(String data) {
        if (data == null) {
            return null;
        }
        return Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
