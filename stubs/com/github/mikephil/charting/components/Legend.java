// Stand-in for the MPAndroidChart legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
