package com.dorrira.facesdk;

import android.content.Context;

/**
 * JNI bindings that return results as strings or float scores. Camera2Activity passes 4 channels
 * for RGBA pixel data, and liveness takes frames concatenated back to back.
 */
public class GHFace {

    static {
        // Loaded once at class initialisation; a missing library fails with UnsatisfiedLinkError
        // before any native call.
        System.loadLibrary("GHFaceSDKJNI");
    }

    /**
     * Camera2Activity passes the manifest license and Logic.realPath here.
     */
    public native boolean init(Context context, String license, String path);

    public native boolean deInit();

    public native String version();

    /**
     * @param picture       图片
     * @param image_width   图片宽
     * @param image_height  图片高
     * @param image_channel 图像通道
     * @param isCamera      是否相机采集
     * @return 检测结果
     */
    public native String detect(byte[] picture, int image_width, int image_height, int image_channel, boolean isCamera);

    /**
     * @param picture       图片
     * @param image_width   图片宽
     * @param image_height  图片高
     * @param image_channel 图像通道
     * @return 人脸属性信息
     */
    public native String attribute(byte[] picture, int image_width, int image_height, int image_channel);

    /**
     * @param picture       图片
     * @param image_width   图片宽
     * @param image_height  图片高
     * @param image_channel 图像通道
     * @param isCamera      是否相机采集
     * @return 返回特征信息
     */
    public native String feature(byte[] picture, int image_width, int image_height, int image_channel, boolean isCamera);

    /**
     * @param file_buffers 合并的图片
     * @param image_width
     * @param image_height
     * @param image_channel
     * @param frames       图片张数
     * @return 返回活体分数
     */
    public native String liveness(byte[] file_buffers, int image_width, int image_height, int image_channel, int frames);

    /**
     * 两个特征值验证是否为同一人
     *
     * @param strFeatureData1 特征值1
     * @param strFeatureData2 特征值2
     * @return 返回 置信度（相似度）
     */
    public native float verifyByFeature(String strFeatureData1, String strFeatureData2);

    /**
     * 特征值和图片对比
     *
     * @param strFeatureData 特征值原图片
     * @param picture        图片
     * @param image_width    宽
     * @param image_height   高
     * @param image_channel  RGBA
     * @return 返回比较的结果
     */
    public native float verifyByFeatureAndImage(String strFeatureData, byte[] picture, int image_width, int image_height, int image_channel);

    /**
     * @param picture1       图片1
     * @param image_width1   图片1宽
     * @param image_height1  图片1高
     * @param image_channel1 图1像通道
     * @param picture2       图片2
     * @param image_width2   图片2宽
     * @param image_height2  图片2高
     * @param image_channel2 图2像通道
     * @return 返回比较的分数（置信度）
     */
    public native float verifyByImage(byte[] picture1, int image_width1, int image_height1, int image_channel1, byte[] picture2, int image_width2, int image_height2, int image_channel2);
}
