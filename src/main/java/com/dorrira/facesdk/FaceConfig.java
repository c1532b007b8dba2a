/*
 * Holds face-engine tuning values as public static, non-final fields, so any code in the process
 * can read or change them at runtime and every reader sees the change. The values fall into
 * general detection and verification thresholds, registration counterparts, search timing settings
 * and a license string. Several registration values are stricter than their general ones: blur 500
 * against 400, confidence 0.90 against 0.80, liveness 0.60 against 0.50 and verification 0.60
 * against 0.50.
 */
package com.dorrira.facesdk;

public class FaceConfig {


    /************************************
     * Common common for all
     **************************************/

    //True will shows the debug information
    public static boolean showDebugMsg;


    // 人脸模糊度阈值
    public static int faceBlur = 400;

    //人脸亮度阈值
    public static float faceBrightness = 0.30f;
    /**
     * Each enable flag sits beside the threshold it names; brightness defaults to enabled, hue and
     * saturation to disabled.
     */
    public static boolean enableFaceBrightness = true;

    //人脸色相
    public static float faceHue = 0.20f;
    public static boolean enableFaceHue = false;

    //人脸饱和度
    public static float faceSaturation = 0.10f;
    public static boolean enableFaceSaturation = false;

    //多张图片-活体检测平均分低于此值，认为是假人
    public static float livenessThresh = 0.50f;


    // 人脸采集阈值
    public static float faceConfidence = 0.80f;
    //最小的人脸框像素，默认值：80
    public static int faceMinSize = 80;
    //人脸质量分阈值
    public static float faceQuality = 0.60f;

    //两张人脸图片判断是同一个人阈值
    public static float verifyThresh = 0.50f;


    /************************************
     * For Registration 注册相关
     **************************************/

    //注册时需要采集的图片数量
    public static int registerImageCount = 5;

    //人脸模糊度阈值（注册）
    public static int registerFaceBlur = 500;

    //人脸亮度阈值（注册）
    public static float registerFaceBrightness = 0.30f;

    //人脸色相（注册）
    public static float registerFaceHue = 0.20f;

    //人脸采集阈值（注册）
    public static float registerFaceConfidence = 0.90f;

    //最小的人脸框像素，默认值：80
    public static int registerFaceMinSize = 80;

    //人脸质量分阈值
    public static float registerFaceQuality = 0.70f;
    /**
     * Registration saturation has the same value as the general faceSaturation, 0.10.
     */
    public static float registerFaceSaturation = 0.10f;

    //注册时活体验证阈值，注册要比登录严格
    public static float registerLivenessThresh = 0.60f;

    //人脸验证阈值（注册）
    public static float registerVerifyThresh = 0.60f;

    //每两次采集特征的时间间隔（注册）
    public static float registerCaptureInterval = 1.0f;
    /**
     * The registration enable flags use the same defaults as the general ones: brightness on, hue
     * and saturation off.
     */
    public static boolean enableRegisterFaceBrightness = true;

    public static boolean enableRegisterFaceHue = false;

    public static boolean enableRegisterFaceSaturation = false;


    /************************************
     * for workspace 搜索相关
     **************************************/

    //显示结果人信息时间
    public static float resultDisplayDuration = 1.0f;

    //每两次搜索的时间间隔
    public static float captureInterval = 0.50f;

    //需要采集多少张图片去调用活体接口判断是否活体
    public static int imageCount = 3;


    /*******************************************
     * 密钥：这里填写申请到的授权密钥
     *******************************************/


    public static String licenseStr =
            "YOUR_LICENSE_KEY";


}
