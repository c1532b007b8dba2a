// Stand-in for PictureSelector's (LuckSiege) PictureMimeType: the kind of media chosen.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static int ofImage() {
        return 1;
    }
}
