/*
 * Fetches a URL with query parameters and writes the reply body to a file under the external
 * storage directory, reporting percent progress, success or failure to an OnDownloadListener. Both
 * public entry points build the target File and hand off to start. start rewrites the URL through
 * ServerUrl, adds params to the query and enqueues a GET on one shared OkHttpClient. Except for a
 * bad URL, listener calls run on OkHttp's callback thread, not the main thread.
 */
package com.evnoza.smartpark_tn.net;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a file into a folder of the external storage. The params go in the query. The
 * listener is called on OkHttp's thread.
 */
public class DownloadUtil {

    /**
     * Created lazily by the synchronized get, so threads that race on the first call still share
     * one instance.
     */
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient = new OkHttpClient();

    public static synchronized DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    /**
     * Saves the reply as saveDir/fileName under the external storage directory.
     */
    public void download(String url, String saveDir, String fileName, Map<String, String> params, OnDownloadListener listener) {
        // The target is externalStorage/saveDir/fileName, and missing parent folders are only
        // created once the reply arrives.
        start(url, new File(new File(Environment.getExternalStorageDirectory(), saveDir), fileName), params, listener);
    }

    /**
     * fileName is the stored name (the caller sends it in params); the reply is saved as
     * saveDir/fileName2 under the external storage directory.
     */
    public void download2(String url, String saveDir, String fileName, String fileName2, Map<String, String> params, OnDownloadListener listener) {
        // Only fileName2 names the saved file here.
        start(url, new File(new File(Environment.getExternalStorageDirectory(), saveDir), fileName2), params, listener);
    }

    private void start(String url, final File file, Map<String, String> params, final OnDownloadListener listener) {
        HttpUrl httpUrl = HttpUrl.parse(ServerUrl.rewrite(url));
        // An unparsable URL reports failure at once, on the caller's thread, and sends nothing.
        if (httpUrl == null) {
            listener.onDownloadFailed();
            return;
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // A null value is sent as an empty parameter rather than skipped.
                builder.addQueryParameter(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
        }
        okHttpClient.newCall(new Request.Builder().url(builder.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) {
                // A non-2xx status or a missing body counts as failure, and the response is closed
                // before returning so its connection is released.
                if (!response.isSuccessful() || response.body() == null) {
                    response.close();
                    listener.onDownloadFailed();
                    return;
                }
                File dir = file.getParentFile();
                if (dir != null && !dir.exists()) {
                    dir.mkdirs();
                }
                // contentLength is -1 when the length is unknown, which is why progress is only
                // reported while total is positive.
                long total = response.body().contentLength();
                long sum = 0;
                try (InputStream is = response.body().byteStream(); OutputStream fos = new FileOutputStream(file)) {
                    byte[] buf = new byte[2048];
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        if (total > 0) {
                            // The product is computed in long before the cast so sum * 100 cannot
                            // overflow int; for example 1024 of 4096 bytes gives 25.
                            listener.onDownloading((int) (sum * 100 / total));
                        }
                    }
                    fos.flush();
                } catch (IOException e) {
                    // A read or write error reports failure and skips onDownloadSuccess, while
                    // finally still closes the response.
                    listener.onDownloadFailed();
                    return;
                } finally {
                    response.close();
                }
                // Reached only after the whole body was written and flushed.
                listener.onDownloadSuccess();
            }
        });
    }

    public interface OnDownloadListener {
        void onDownloadSuccess();

        void onDownloading(int progress);

        void onDownloadFailed();
    }
}
