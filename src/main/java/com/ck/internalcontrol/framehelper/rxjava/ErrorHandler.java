/*
 * Pairs a throwable class with an ErrorAction. handle runs the action only when the error is an
 * instance of that class or one of its subclasses, and returns whether it ran, so callers can try
 * several handlers in turn.
 */
package com.ck.internalcontrol.framehelper.rxjava;

/**
 * 封装错误处理逻辑
 */
public class ErrorHandler<Error extends Throwable> {
  private Class<Error> mClass;
  private ErrorAction<Error> mHandler;

  private ErrorHandler(Class<Error> clazz, ErrorAction<Error> handler) {
    this.mClass = clazz;
    this.mHandler = handler;
  }

  public static <T extends Throwable> ErrorHandler<T> create(Class<T> clazz, ErrorAction<T> handler) {
    return new ErrorHandler<>(clazz, handler);
  }

  /**
   * 用处理器处理错误信息
   *
   * @return 是否处理
   */
  public boolean handle(Throwable error) {
    if (mClass.isInstance(error)) {
      // This unchecked cast holds because isInstance has just passed.
      mHandler.handle((Error) error);
      return true;
    } else {
      return false;
    }
  }

  public Class<Error> getErrorClass() {
    return mClass;
  }
}
