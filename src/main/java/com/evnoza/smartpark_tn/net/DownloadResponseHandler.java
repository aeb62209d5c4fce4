package com.evnoza.smartpark_tn.net;

import java.io.File;

/**
 * Callbacks of MyOkHttp's downloads, called on the main thread.
 */
public abstract class DownloadResponseHandler {

    public abstract void onFinish(File file);

    public void onProgress(long currentBytes, long totalBytes) {
    }

    public abstract void onFailure(String error_msg);
}
