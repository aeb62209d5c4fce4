/*
 * Sends GET, form POST and multipart POST requests and file downloads through one OkHttpClient,
 * and posts every result to the main thread through one Handler. get puts parameters in the query,
 * post builds a form body and the upload methods build a multipart body. All of them reach
 * enqueue, which reads the whole body on OkHttp's thread and then calls the handler's onResponse
 * or onFailure on the main thread. Downloads go through download, which streams to a file and
 * posts progress, finish or failure to a DownloadResponseHandler.
 */
package com.evnoza.smartpark_tn.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The app's HTTP client: one OkHttpClient, requests run in the background, every callback comes
 * back on the main thread. Each URL goes through ServerUrl.rewrite first.
 */
public class MyOkHttp {

    /**
     * Created lazily by the synchronized get, so all callers share one client and its connection
     * pool.
     */
    private static MyOkHttp instance;

    private final OkHttpClient mClient = new OkHttpClient();
    /**
     * Bound to the main looper, so every Runnable posted here runs on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static synchronized MyOkHttp get() {
        if (instance == null) {
            instance = new MyOkHttp();
        }
        return instance;
    }

    public void get(Context context, String url, Map<String, ?> params, IResponseHandler handler) {
        HttpUrl httpUrl = HttpUrl.parse(ServerUrl.rewrite(url));
        if (httpUrl == null) {
            // Even a bad URL is reported through failure, so the handler still hears back on the
            // main thread, with status 0.
            failure(handler, 0, "bad url " + url);
            return;
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                // Each value goes through value, so null becomes an empty parameter and other
                // objects become their string form; for example 5 becomes "5".
                builder.addQueryParameter(entry.getKey(), value(entry.getValue()));
            }
        }
        enqueue(new Request.Builder().url(builder.build()).get().build(), handler);
    }

    public void post(Context context, String url, Map<String, ?> params, IResponseHandler handler) {
        FormBody.Builder body = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                // Form fields get the same null-to-empty conversion as query parameters.
                body.add(entry.getKey(), value(entry.getValue()));
            }
        }
        send(url, body.build(), handler);
    }

    public void upload(Context context, String url, Map<String, String> params, Map<String, File> files, IResponseHandler handler) {
        // Builds a multipart form of params and files and POSTs it through send.
        send(url, multipart(params, files), handler);
    }

    public void upload2(Context context, String url, Map<String, String> params, Map<String, File> files, IResponseHandler handler) {
        send(url, multipart(params, files), handler);
    }

    public void uploadPic(Context context, String url, Map<String, String> params, Map<String, File> files, IResponseHandler handler) {
        send(url, multipart(params, files), handler);
    }

    /**
     * Fetches url and saves it as dir/fileName.
     */
    public void download1(Context context, String url, String dir, String fileName, String fileName2, DownloadResponseHandler handler) {
        HttpUrl httpUrl = HttpUrl.parse(ServerUrl.rewrite(url));
        // httpUrl may be null here, and download reports that case as failure; the file is saved
        // as dir/fileName.
        download(httpUrl, new File(dir, fileName), handler);
    }

    /**
     * Asks url for the stored file fileName (the "path" parameter) and saves it as dir/fileName.
     */
    public void download2(Context context, String url, String dir, String fileName, String fileName2, DownloadResponseHandler handler) {
        HttpUrl httpUrl = HttpUrl.parse(ServerUrl.rewrite(url));
        if (httpUrl != null) {
            // fileName is both the path query parameter and the local file name, so path=a.pdf
            // saves the file as dir/a.pdf.
            httpUrl = httpUrl.newBuilder().addQueryParameter("path", fileName).build();
        }
        download(httpUrl, new File(dir, fileName), handler);
    }

    private static String value(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    private static RequestBody multipart(Map<String, String> params, Map<String, File> files) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.addFormDataPart(entry.getKey(), value(entry.getValue()));
            }
        }
        if (files != null) {
            for (Map.Entry<String, File> entry : files.entrySet()) {
                // The content type is guessed from the file name's extension, for example a.png
                // gives image/png, and an unknown extension falls back to
                // application/octet-stream.
                String type = URLConnection.guessContentTypeFromName(entry.getValue().getName());
                MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
                // The part's filename is the local file's name, and OkHttp streams the File as the
                // part body when the request is written.
                builder.addFormDataPart(entry.getKey(), entry.getValue().getName(), RequestBody.create(mediaType, entry.getValue()));
            }
        }
        return builder.build();
    }

    private void send(String url, RequestBody body, IResponseHandler handler) {
        HttpUrl httpUrl = HttpUrl.parse(ServerUrl.rewrite(url));
        if (httpUrl == null) {
            failure(handler, 0, "bad url " + url);
            return;
        }
        // All POST variants meet here, and URL rewriting and the bad-URL case work as in get.
        enqueue(new Request.Builder().url(httpUrl).post(body).build(), handler);
    }

    private void enqueue(Request request, final IResponseHandler handler) {
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network errors such as timeouts reach the handler with status 0 and the
                // exception text.
                failure(handler, 0, e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                final int code = response.code();
                final String body;
                try {
                    ResponseBody responseBody = response.body();
                    // The text must be captured here because the response is closed in finally,
                    // before anything is posted to the main thread; a missing body becomes an
                    // empty string.
                    body = responseBody == null ? "" : responseBody.string();
                } catch (IOException e) {
                    failure(handler, code, e.toString());
                    return;
                } finally {
                    // Closed on every path, including a read error, so the connection goes back to
                    // the pool.
                    response.close();
                }
                // The status is checked after reading, so a non-2xx reply goes to onFailure with
                // its code and its body is dropped.
                if (!response.isSuccessful()) {
                    failure(handler, code, "fail status=" + code);
                    return;
                }
                // Only successful replies reach onResponse, where each handler subclass turns the
                // text into what its onSuccess takes.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        handler.onResponse(code, body);
                    }
                });
            }
        });
    }

    private void failure(final IResponseHandler handler, final int code, final String msg) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                handler.onFailure(code, msg);
            }
        });
    }

    private void download(HttpUrl httpUrl, final File file, final DownloadResponseHandler handler) {
        if (httpUrl == null) {
            downloadFailure(handler, "bad url");
            return;
        }
        mClient.newCall(new Request.Builder().url(httpUrl).get().build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                downloadFailure(handler, e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                // A failing status or a missing body is closed and reported without creating the
                // file.
                if (!response.isSuccessful() || response.body() == null) {
                    response.close();
                    downloadFailure(handler, "fail status=" + response.code());
                    return;
                }
                // May be -1 when the server gives no length, and it is passed to onProgress
                // unchanged.
                final long total = response.body().contentLength();
                long current = 0;
                File parent = file.getParentFile();
                if (parent != null && !parent.exists()) {
                    // Missing parent folders are created before the file is opened for writing.
                    parent.mkdirs();
                }
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    int len;
                    while ((len = in.read(buf)) != -1) {
                        out.write(buf, 0, len);
                        current += len;
                        // Copied into a final local so each posted Runnable reports the count at
                        // the time of its own read rather than a later value.
                        final long done = current;
                        // One progress callback is posted per read, and each read takes up to 8192
                        // bytes.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                handler.onProgress(done, total);
                            }
                        });
                    }
                } catch (IOException e) {
                    // On an I/O error onFinish is never posted, and the response is still closed
                    // by finally.
                    downloadFailure(handler, e.toString());
                    return;
                } finally {
                    response.close();
                }
                // Posted after all the progress Runnables on the same Handler, so onFinish runs
                // after every onProgress.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        handler.onFinish(file);
                    }
                });
            }
        });
    }

    private void downloadFailure(final DownloadResponseHandler handler, final String msg) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                handler.onFailure(msg);
            }
        });
    }
}
