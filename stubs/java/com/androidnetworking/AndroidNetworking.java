/*
 * Stand-in for the download part of Fast Android Networking (com.androidnetworking), which no registry here
 * serves. Written from the app's calls only: download(url, dir, name) ... startDownload(listener) fetches the
 * file through the given OkHttpClient, writes it to dir/name, and reports progress and the end on the main thread.
 */
package com.androidnetworking;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AndroidNetworking {

    public static DownloadBuilder download(String url, String dirPath, String fileName) {
        return new DownloadBuilder(url, dirPath, fileName);
    }

    public static class DownloadBuilder {
        final String url;
        final String dirPath;
        final String fileName;
        OkHttpClient client = new OkHttpClient();

        DownloadBuilder(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        /**
         * This stub drops the tag. In Fast Android Networking the tag names the request, so
         * AndroidNetworking.cancel(tag) can stop it.
         */
        public DownloadBuilder setTag(Object tag) {
            return this;
        }

        /**
         * This stub ignores the priority, whereas the library uses it to order queued requests.
         */
        public DownloadBuilder setPriority(Priority priority) {
            return this;
        }

        public DownloadBuilder setOkHttpClient(OkHttpClient client) {
            this.client = client;
            return this;
        }

        public DownloadRequest build() {
            return new DownloadRequest(this);
        }
    }

    public static class DownloadRequest {
        private final DownloadBuilder builder;
        private final Handler main = new Handler(Looper.getMainLooper());
        private DownloadProgressListener progressListener;

        DownloadRequest(DownloadBuilder builder) {
            this.builder = builder;
        }

        public DownloadRequest setDownloadProgressListener(DownloadProgressListener listener) {
            this.progressListener = listener;
            return this;
        }

        public void startDownload(final DownloadListener listener) {
            Request request = new Request.Builder().url(builder.url).build();
            builder.client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    fail(listener, new ANError(e.getMessage()));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        if (!response.isSuccessful()) {
                            fail(listener, new ANError("HTTP " + response.code()));
                            return;
                        }
                        save(response);
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onDownloadComplete();
                            }
                        });
                    } catch (IOException e) {
                        fail(listener, new ANError(e.getMessage()));
                    } finally {
                        response.close();
                    }
                }
            });
        }

        private void save(Response response) throws IOException {
            File dir = new File(builder.dirPath);
            dir.mkdirs();
            final long total = response.body().contentLength();
            long done = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = response.body().byteStream();
                 OutputStream out = new FileOutputStream(new File(dir, builder.fileName))) {
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    final long soFar = done;
                    if (progressListener != null) {
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                progressListener.onProgress(soFar, total > 0 ? total : soFar);
                            }
                        });
                    }
                }
            }
        }

        private void fail(final DownloadListener listener, final ANError error) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(error);
                }
            });
        }
    }
}
