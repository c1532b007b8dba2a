/*
 * encode halves the longitude and latitude ranges in turn, 60 times in all, and packs each group
 * of 5 bits into one base-32 character.
 */
package com.briroza.platform.common.utils;

/**
 * Geohash of a position: 12 base-32 characters, interleaving longitude and latitude bits.
 */
public class GeoHash {
    private static final char[] BASE32 = "0123456789bcdefghjkmnpqrstuvwxyz".toCharArray();
    private static final int PRECISION = 12;

    public String encode(double latitude, double longitude) {
        double[] lat = {-90.0, 90.0};
        double[] lon = {-180.0, 180.0};
        StringBuilder hash = new StringBuilder();
        boolean evenBit = true;
        int bit = 0;
        int ch = 0;
        while (hash.length() < PRECISION) {
            // Even steps (the first, third and so on) split longitude, and odd steps split
            // latitude.
            double[] range = evenBit ? lon : lat;
            double value = evenBit ? longitude : latitude;
            double mid = (range[0] + range[1]) / 2;
            // A value exactly on the midpoint goes to the upper half; for example longitude 0
            // gives a first bit of 1.
            if (value >= mid) {
                ch = (ch << 1) | 1;
                range[0] = mid;
            } else {
                ch = ch << 1;
                range[1] = mid;
            }
            evenBit = !evenBit;
            // Five bits give 0..31, an index into BASE32, and ch restarts for the next character.
            if (++bit == 5) {
                hash.append(BASE32[ch]);
                bit = 0;
                ch = 0;
            }
        }
        return hash.toString();
    }
}
