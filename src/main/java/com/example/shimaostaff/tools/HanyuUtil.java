package com.example.shimaostaff.tools;

import android.icu.text.Transliterator;

/**
 * Chinese text to its pinyin, for sorting names by sound.
 */
public class HanyuUtil {
    private static Transliterator transliterator;

    /**
     * Pinyin without tone marks, syllables joined, e.g. "北京" gives "beijing". Other characters
     * pass through; null gives "".
     */
    public static String Convert2Pinyu(String text) {
        if (text == null) {
            return "";
        }
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        }
        return transliterator.transliterate(text).replace(" ", "");
    }
}
