// Stand-in for JsWebView's (tamic) CallBackFunction: the answer a native handler sends back to the page's callback.
package com.tamic.jswebview.browse;

public interface CallBackFunction {
    void onCallBack(String data);
}
