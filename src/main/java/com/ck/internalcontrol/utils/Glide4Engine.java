package com.ck.internalcontrol.utils;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * Image engine handed to the photo picker (Matisse), which loads its thumbnails with Glide.
 */
public class Glide4Engine implements ImageEngine {
}
