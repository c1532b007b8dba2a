package com.dorrira.facesdk;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * The face attributes the engine returns as JSON text (GHFace.attribute): the face box size
 * (w, h; 0 when no face is found), whether the head is turned too far (largepose), the
 * detection confidence (score) and the picture's sharpness (blur), quality, brightness, hue and
 * saturation.
 */
public class FaceAttribute {
    private boolean largepose;
    private long w;
    private long h;
    private double score;
    private double blur;
    private double quality;
    private double brightness;
    private double hue;
    private double saturation;

    /**
     * Reads the fields from the engine's text; empty or non-JSON text leaves them at 0/false.
     */
    public void parse(String attribute) {
        JSONObject o;
        try {
            o = JSON.parseObject(attribute);
        } catch (RuntimeException e) {
            o = null;
        }
        if (o == null) return;
        largepose = o.getBooleanValue("largepose");
        w = o.getLongValue("w");
        h = o.getLongValue("h");
        score = o.getDoubleValue("score");
        blur = o.getDoubleValue("blur");
        quality = o.getDoubleValue("quality");
        brightness = o.getDoubleValue("brightness");
        hue = o.getDoubleValue("hue");
        saturation = o.getDoubleValue("saturation");
    }

    public boolean isLargepose() {
        return largepose;
    }

    public long getW() {
        return w;
    }

    public long getH() {
        return h;
    }

    public double getScore() {
        return score;
    }

    public double getBlur() {
        return blur;
    }

    public double getQuality() {
        return quality;
    }

    public double getBrightness() {
        return brightness;
    }

    public double getHue() {
        return hue;
    }

    public double getSaturation() {
        return saturation;
    }
}
