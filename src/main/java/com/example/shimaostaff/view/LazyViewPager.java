/*
 * Declares a public class in the view package with no fields, constructors or methods.
 */
package com.example.shimaostaff.view;

public class LazyViewPager {
}
