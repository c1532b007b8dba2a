/*
 * Routes a throwable to the first registered handler whose class matches it, showing a toast for
 * some error types. Six default handlers live in a static map, and handleError either uses them
 * alone or puts per-call handlers in front of them. The handlers for IOException, HttpException
 * and IllegalArgumentException have empty bodies. Those errors, and subclasses such as
 * NumberFormatException, therefore count as handled but show no toast. Toasts take their context
 * from CoreManage, so no activity is needed.
 */
package com.ck.internalcontrol.framehelper.rxjava;

import android.content.Context;
import android.text.TextUtils;

import com.ck.internalcontrol.CoreManage;
import com.ck.project.utilmodule.utils.ToastUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.DataFormatException;

import retrofit2.HttpException;

/**
 * 默认请求错误处理控制器
 */

public class RequestHandler {
  private static final String TAG = "RequestHandler";

  private static Context getContext() {
    return CoreManage.getContext();
  }

  /**
   * io异常处理器
   */
  private static ErrorHandler<IOException> ioHandler = ErrorHandler.create(IOException.class, (errorInfo) -> {
  });

  /**
   * 网络错误处理器
   */
  private static ErrorHandler<HttpException> networkHandler = ErrorHandler.create(HttpException.class, (errorInfo) -> {
  });

  /**
   * 空指针错误处理器
   */
  private static ErrorHandler<NullPointerException> nullPointerHandler = ErrorHandler.create(NullPointerException.class, (errorInfo) ->
          ToastUtils.getInstance().showToast(getContext(), "数据结构改动，检测到空指针异常"));

  /**
   * 服务器返回的错误信息处理器
   */
  private static ErrorHandler<ServerMessageException> serverMessageHandler = ErrorHandler.create(ServerMessageException.class, (errorInfo) -> {
    // isEmpty is true for both null and "", so a server error with no text still shows the generic
    // toast.
    if (TextUtils.isEmpty(errorInfo.message)) {
      ToastUtils.getInstance().showToast(getContext(), "服务器错误");
    } else {
      ToastUtils.getInstance().showToast(getContext(), errorInfo.message);
    }
  });

  /**
   * 数据格式处理器
   */
  private static ErrorHandler<DataFormatException> dataErrorHandler = ErrorHandler.create(DataFormatException.class, (errorInfo) ->
          ToastUtils.getInstance().showToast(getContext(), "数据格式错误"));

  /**
   * 数据解析处理器
   */
  private static ErrorHandler<IllegalArgumentException> dataParseErrorHandler = ErrorHandler.create(IllegalArgumentException.class, (errorInfo) -> {
  });

  /**
   * 默认错误处理器集合
   */
  private static Map<Class<? extends Throwable>, ErrorHandler> mDefaultHandlers = new HashMap<Class<? extends Throwable>, ErrorHandler>() {
    {
      // Each key is its handler's own class, which lets a per-call handler for the same class
      // replace the entry. HashMap order is unspecified, but none of these six types subclasses
      // another, so at most one default can match.
      put(HttpException.class, networkHandler);
      put(NullPointerException.class, nullPointerHandler);
      put(IOException.class, ioHandler);
      put(ServerMessageException.class, serverMessageHandler);
      put(DataFormatException.class, dataErrorHandler);
      put(IllegalArgumentException.class, dataParseErrorHandler);
    }
  };

  /**
   * 使用默认处理器处理错误
   * note:返回值表示错误是否有被处理
   */
  public static boolean handleError(Throwable error) {
    // Returns false only when the error matches none of the six default classes or their
    // subclasses.
    return realHandlerError(error, mDefaultHandlers);
  }

  /**
   * 使用自定义的处理器处理错误，如果处理器与默认的处理器处理同一错误类型，则会替换默认的处理器处理
   */
  public static boolean handleError(Throwable error, ErrorHandler... handlers) {
    // LinkedHashMap keeps insertion order, and that order is the order in which realHandlerError
    // tries the handlers.
    Map<Class<? extends Throwable>, ErrorHandler> combinationHandlers = new LinkedHashMap<>();
    // If two passed handlers share a class, the later one wins but keeps the earlier one's
    // position. An empty varargs array leaves only the defaults.
    for (ErrorHandler handler : handlers) {
      // Same key replaces the default; a handler for a different type, even a sub- or superclass,
      // is added beside it. Per-call handlers come first, so they are tried before the defaults.
      combinationHandlers.put(handler.getErrorClass(), handler);
    }
    for (Map.Entry<Class<? extends Throwable>, ErrorHandler> entry : mDefaultHandlers.entrySet()) {
      // A default is added only for a class that no passed handler has claimed.
      if (!combinationHandlers.containsKey(entry.getKey())) {
        combinationHandlers.put(entry.getKey(), entry.getValue());
      }
    }
    return realHandlerError(error, combinationHandlers);
  }

  private static boolean realHandlerError(Throwable error, Map<Class<? extends Throwable>, ErrorHandler> handlers) {
    // The first match wins. For example, with a per-call SocketTimeoutException handler placed
    // first, a SocketTimeoutException reaches it and never reaches the IOException default.
    for (ErrorHandler handler : handlers.values()) {
      if (handler.handle(error)) {
        return true;
      }
    }
    // When nothing matches, the caller must deal with the error itself.
    return false;
  }
}
