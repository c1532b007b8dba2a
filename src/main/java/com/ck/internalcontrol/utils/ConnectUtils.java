package com.ck.internalcontrol.utils;

public class ConnectUtils {

    /**
     * Name of a check level code, e.g. "ORG_XiangMu" → "项目"; an unknown code is shown as it is.
     */
    public static String getNameNyCheckLevel(String checkLevel) {
        if (checkLevel == null) {
            return "";
        }
        switch (checkLevel) {
            case "ORG_XiangMu":
                return "项目";
            case "ORG_QuYu":
                return "区域";
            case "ORG_ChengQu":
                return "城区";
            case "ORG_PianQu":
                return "片区";
            case "ORG_DiKuai":
                return "地块";
            default:
                return checkLevel;
        }
    }
}
