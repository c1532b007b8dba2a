// Stand-in for JsWebView's (tamic) JsHandler: native code that the page calls by a registered handler name.
package com.tamic.jswebview.browse.JsWeb;

import com.tamic.jswebview.browse.CallBackFunction;

public interface JsHandler {
    void OnHandler(String handlerName, String data, CallBackFunction function);
}
