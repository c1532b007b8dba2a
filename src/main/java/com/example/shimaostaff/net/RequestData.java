/*
 * Static entry points that turn a JSON string, a URL or an id into an OkHttp request built through
 * OkHttpUtils and run with the caller's callback. Most methods take a URL from Constants, set the
 * body or query string, and pass the builder to a private setBuilder overload. That overload adds
 * the bearer token read from SPUtil plus a content-type header, then calls execute. The flag
 * variant also stores a flag on the callback first. Login and file downloads skip those headers,
 * so they go out without the token.
 */
package com.example.shimaostaff.net;

import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.net.okhttp.OkHttpUtils;
import com.example.shimaostaff.net.okhttp.builder.GetBuilder;
import com.example.shimaostaff.net.okhttp.builder.OkHttpRequestBuilder;
import com.example.shimaostaff.net.okhttp.builder.PostStringBuilder;
import com.example.shimaostaff.net.okhttp.callback.FileCallBack;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestData {
    /**
     * Media type given to every postString builder here; the PATCH and PUT helpers create their
     * own JSON media type instead.
     */
    static MediaType JSON = MediaType.parse("application/json;charset=utf-8");

    /**
     * The Tianyan helpers below each post str as JSON to their own Constants URL with the standard
     * headers.
     */
    public static void isOpenTianyan(String str, ResponseCallBack callback){
        PostStringBuilder builder =
                OkHttpUtils.postString().mediaType(JSON).content(str).url(Constants.urlTianyan);
        setBuilder(builder, callback);
    }

    public static void getTianyanBasicData(String str, ResponseCallBack callback){
        PostStringBuilder builder =
                OkHttpUtils.postString().mediaType(JSON).content(str).url(Constants.urlTianyanBasicData);
        setBuilder(builder, callback);
    }

    public static void getCameraList(String str, ResponseCallBack callback){
        PostStringBuilder builder =
                OkHttpUtils.postString().mediaType(JSON).content(str).url(Constants.urlTianyanCameraList);
        setBuilder(builder, callback);
    }

    public static void getVideoUrl(String str, ResponseCallBack callback){
        PostStringBuilder builder =
                OkHttpUtils.postString().mediaType(JSON).content(str).url(Constants.urlTianyanVideoUrl);
        setBuilder(builder, callback);
    }

    /**
     * The raw user id string is the whole request body, sent with the JSON media type.
     */
    public static void getAllLetterByUserId(String userId, ResponseCallBack callback){
        PostStringBuilder builder =
                OkHttpUtils.postString().mediaType(JSON).content(userId).url(Constants.UrlAllLetterByUserId);
        setBuilder(builder, callback);
    }

    /**
     * The query is built by string concatenation, so userId goes into the URL exactly as passed.
     */
    public static void getAllUpdateRead(String userId, ResponseCallBack callback){
        //将所有未读信息设为已读
        GetBuilder builder =
                OkHttpUtils.get().url(Constants.UrlAllUpdateRead + "?userId=" + userId);
        setBuilder(builder, callback);
    }

    public static void getUpdateRead(String userid, ResponseCallBack callback){
        PostStringBuilder builder =
                OkHttpUtils.postString().mediaType(JSON).content(userid).url(Constants.UrlUpdateRead);
        setBuilder(builder, callback);
    }

    public static void getLetterByUserId(String UserId, ResponseCallBack callback){
        GetBuilder builder =
                OkHttpUtils.get().url(Constants.UrlLetterByUserId + "?userId=" + UserId);//通知、消息列表
        setBuilder(builder, callback);
    }

    /**
     * Calls execute directly instead of setBuilder, so the login request carries only the
     * content-type header and no Authorization header.
     */
    public static void apiLogin(String str, ResponseCallBack callback){
        PostStringBuilder builder =
                OkHttpUtils.postString().mediaType(JSON).content(str).url(Constants.centerLogin);

        builder.addHeader("ContentType", "application/json");
        builder.build().execute(callback);
    }

    /**
     * The account query parameter takes the userId argument.
     */
    public static void getDemsByUserAccount(String userId, ResponseCallBack callback){
        GetBuilder builder =
                OkHttpUtils.get().url(Constants.UrlDemsByUserAccount + "?account=" + userId);
        setBuilder(builder, callback);
    }

    /**
     * A non-null, non-empty falg switches to UrldikuaiNew, while null or empty keeps Urldikuai;
     * for example falg "1" selects the new endpoint.
     */
    public static void getBlockListOne(String str, ResponseCallBack callback, String falg){
        String urlString = Constants.Urldikuai;
        if(falg != null && !falg.equals("")){
            urlString = Constants.UrldikuaiNew;
        }
        PostStringBuilder builder =
                OkHttpUtils.postString().mediaType(JSON).content(str).url(urlString);
        setBuilder(builder, callback);
    }

    public static void getSYYYSJL(String str, ResponseCallBack callback){
        PostStringBuilder builder =
                OkHttpUtils.postString().mediaType(JSON).content(str).url(Constants.Urlsyyysjl);
        setBuilder(builder, callback);
    }

    /**
     * str is used as the complete URL, with nothing prepended.
     */
    public static void getData(String str, ResponseCallBack callback){
        GetBuilder builder =
                OkHttpUtils.get().url(str);
        setBuilder(builder, callback);
    }

    public static void getJHXCPGDNum(ResponseCallBack callback){
        GetBuilder builder =
                OkHttpUtils.get().url(Constants.UrlJHXCPGDNum);
        setBuilder(builder, callback);
    }

    /**
     * projectId is appended straight onto the UrlTSWXBXNum constant, and data is posted as the
     * JSON body.
     */
    public static void fetchComplexCounterApi(String projectId, String data,  ResponseCallBack callback){
        PostStringBuilder builder =
                OkHttpUtils.postString().mediaType(JSON).content(data).url(Constants.UrlTSWXBXNum + projectId);
        setBuilder(builder, callback);
    }

    public static void getCurrentUserMenu(ResponseCallBack callback){
        GetBuilder builder =
                OkHttpUtils.get().url(Constants.Urlquanxian);
        setBuilder(builder, callback);
    }

    /**
     * This method and the five list helpers after it each post str as JSON; they differ only in
     * the Constants URL.
     */
    public static void getPaiGongDanDGJList(String str, ResponseCallBack callback){
        PostStringBuilder builder =
                OkHttpUtils.postString().mediaType(JSON).content(str).url(Constants.Urldgjpgd);
        setBuilder(builder, callback);
    }

    public static void getPaiGongDanBJList(String str, ResponseCallBack callback){
        PostStringBuilder builder =
                OkHttpUtils.postString().mediaType(JSON).content(str).url(Constants.Urlybjpgd);
        setBuilder(builder, callback);
    }

    public static void getJiHuaGongDanDBList(String str, ResponseCallBack callback){
        PostStringBuilder builder =
                OkHttpUtils.postString().mediaType(JSON).content(str).url(Constants.Urldbjhgd);

        setBuilder(builder, callback);
    }

    public static void getJiHuaGongDanYBList(String str, ResponseCallBack callback){
        PostStringBuilder builder =
                OkHttpUtils.postString().mediaType(JSON).content(str).url(Constants.Urlybjhgd);
        setBuilder(builder, callback);
    }

    public static void getXunChaGongDanDBList(String str, ResponseCallBack callback){
        PostStringBuilder builder =
                OkHttpUtils.postString().mediaType(JSON).content(str).url(Constants.Urldbxcgd);
        setBuilder(builder, callback);
    }

    public static void getXunChaGongDanYBList(String str, ResponseCallBack callback){
        PostStringBuilder builder =
                OkHttpUtils.postString().mediaType(JSON).content(str).url(Constants.Urlybxcgd);
        setBuilder(builder, callback);
    }

    /**
     * Sends str as a JSON POST body to url; the two-argument overload is the one that issues a
     * GET.
     */
    public static void getRequest(String  str, String url, ResponseCallBack callback){
        PostStringBuilder builder =
                OkHttpUtils.postString().mediaType(JSON).content(str).url(url);
        setBuilder(builder, callback);
    }

    /**
     * The same flag string is set as the request tag and passed to callback.setFlag by the
     * three-argument setBuilder.
     */
    public static void getRequestFlag(String  url, String flag,ResponseCallBack callback){
        GetBuilder builder =
                OkHttpUtils.get().tag(flag).url(url);
        setBuilder(builder, callback, flag);
    }

    /**
     * Works like getRequestFlag but as a JSON POST; uuid is both the request tag and the callback
     * flag.
     */
    public static void postRequest(String str, String url, String uuid, ResponseCallBack callback){
        PostStringBuilder builder =
                OkHttpUtils.postString().mediaType(JSON).content(str).tag(uuid).url(url);
        setBuilder(builder, callback, uuid);
    }

    /**
     * PATCH with str as a JSON RequestBody; headers come from the three-argument setBuilder, and
     * uuid is both request tag and callback flag.
     */
    public static void patchRequest(String str, String  url, String uuid,ResponseCallBack callback){
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), str);
        OkHttpRequestBuilder builder =
                OkHttpUtils.patch().requestBody(body).tag(uuid).url(url);
        setBuilder(builder, callback, uuid);
    }

    /**
     * PUT with a JSON body; unlike patchRequest, it sets no tag and no callback flag.
     */
    public static void putRequest(String str,String  url, ResponseCallBack callback){
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), str);
        OkHttpRequestBuilder builder =
                OkHttpUtils.put().requestBody(body).url(url);
        setBuilder(builder, callback);
    }

    public static void getRequest(String url, ResponseCallBack callback){
        GetBuilder builder =
                OkHttpUtils.get().url(url);
        setBuilder(builder, callback);
    }

    /**
     * Only the URL is set on the post builder before setBuilder adds the headers and executes.
     */
    public static void postRequest(String url, ResponseCallBack callback){
        OkHttpRequestBuilder builder =  OkHttpUtils.post().url(url);
        setBuilder(builder, callback);
    }

    /**
     * Goes through the FileCallBack overload, which adds no headers, so the download runs without
     * the token.
     */
    public static void getRequestFile(String url, FileCallBack callback){
        GetBuilder builder =
                OkHttpUtils.get().url(url);
        setBuilder(builder, callback);
    }

    /**
     * Executes the request as built; no Authorization or content-type header is added for file
     * callbacks.
     */
    private static void setBuilder(OkHttpRequestBuilder builder, FileCallBack callback){
        builder.build().execute(callback);
    }

    /**
     * The token is read from SPUtil on every call, so a token stored after login applies to the
     * next request. Both headers are added before build() is called.
     */
    private static void setBuilder(OkHttpRequestBuilder builder, ResponseCallBack callback){
        builder.addHeader("Authorization", "Bearer " + SPUtil.getString("UserToken", ""));
        builder.addHeader("ContentType", "application/json");
        builder.build().execute(callback);
    }

    /**
     * Adds the same headers as the two-argument overload. setFlag runs before execute, so the flag
     * is set on the callback before the request is sent.
     */
    private static void setBuilder(OkHttpRequestBuilder builder, ResponseCallBack callback, String flag){
        builder.addHeader("Authorization", "Bearer " + SPUtil.getString("UserToken", ""));
        builder.addHeader("ContentType", "application/json");
        callback.setFlag(flag);
        builder.build().execute(callback);
    }

    private static void setPatchBuilder(OkHttpRequestBuilder builder, ResponseCallBack callback, String flag){
        builder.addHeader("Authorization", "Bearer " + SPUtil.getString("UserToken", ""));
        callback.setFlag(flag);
        builder.build().execute(callback);
    }

    /**
     * Despite the name, this sends a JSON POST; flag is the request tag and is also passed to
     * callback.setFlag.
     */
    public static void getRequestByFlag(String str, String url, ResponseCallBack callback, String flag){
        PostStringBuilder builder =
                OkHttpUtils.postString().mediaType(JSON).content(str).tag(flag).url(url);
        setBuilder(builder, callback, flag);
    }

    //中心待办处理接口
    public static void getCenterHandleStartBill(String str, String url, ResponseCallBack callback){
        // Same effect as the three-argument getRequest: str is posted as JSON to the given url
        // with the standard headers.
        PostStringBuilder builder =
                OkHttpUtils.postString().mediaType(JSON).content(str).url(url);
        setBuilder(builder, callback);
    }
}
