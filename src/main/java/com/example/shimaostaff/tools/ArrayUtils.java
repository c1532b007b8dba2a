package com.example.shimaostaff.tools;

import java.util.Collection;

public class ArrayUtils {
    /**
     * Size of the collection, 0 for null.
     */
    public static int size(Collection<?> list) {
        return list == null ? 0 : list.size();
    }
}
