// Stand-in for the Baidu map's overlay description (markers, circles).
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
