// Stand-in for Matisse's (zhihu) ImageEngine: the image loader the app hands the picker; the platform picker here draws its own thumbnails.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
