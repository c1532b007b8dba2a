/*
 * Holds the server base address as a mutable static string.
 */
package com.example.shimaostaff.net;

public class Urls {
    public static String BaseUrl = "https://staff.example:6443";
}
