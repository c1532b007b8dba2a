// Stand-in for an MPAndroidChart data point.
package com.github.mikephil.charting.data;

/**
 * Lacks the library's setX and setY.
 */
public class Entry {
    private float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
