/*
 * Text entered into a field passes through filter, which copies every character that isEmojiChar
 * does not flag and notes whether any was dropped.
 */
package com.ck.internalcontrol.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter that drops emoji (surrogate pairs and the symbol blocks) from typed text.
 */
public class EmojiFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder sb = new StringBuilder();
        boolean changed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (isEmojiChar(c)) {
                changed = true;
            } else {
                sb.append(c);
            }
        }
        // Null accepts the input unchanged; a returned string replaces it, losing any spans on the
        // source.
        return changed ? sb.toString() : null;
    }

    private static boolean isEmojiChar(char c) {
        // Each half of a surrogate pair counts, so every character outside the Basic Multilingual
        // Plane is removed, not only emoji.
        return Character.isSurrogate(c) || (c >= 0x2600 && c <= 0x27BF) || c == 0xFE0F || c == 0x200D;
    }
}
