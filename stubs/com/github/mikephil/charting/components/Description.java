// Stand-in for the MPAndroidChart description label.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
