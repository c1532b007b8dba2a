// Stand-in for the old support-library SparseArrayCompat that material-calendarview 1.4.3 uses: the platform SparseArray.
package android.support.v4.util;

import android.util.SparseArray;

public class SparseArrayCompat<E> extends SparseArray<E> {
}
