// Stand-in for Luban's (Curzibn) OnCompressListener: called on the main thread as a compression starts, ends, or fails.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
