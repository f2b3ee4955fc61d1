/*
 * Static helpers that fetch a file over HTTP into a directory, check a cached APK's MD5, delete it
 * and launch the system installer. download enqueues an OkHttp call whose callbacks run on OkHttp
 * threads and report through OnDownloadListener. SimpleOnDownloadListener re-posts those callbacks
 * onto the shared Handler. checkApkMd5 hashes on one background thread and answers on that
 * Handler, except for its early exits, which answer on the caller's thread.
 */
package com.torvolia.ketaishangmao.util.network;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.torvolia.ketaishangmao.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadManager {

    /**
     * Created without locking, and get() is its only accessor; the instance holds no state of its
     * own.
     */
    private static DownloadManager downloadManager;
    /**
     * One client shared by every download, with 60-second connect, read and write timeouts.
     */
    private static final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();
    /**
     * Built with the no-arg constructor during class initialisation, so it posts to that thread's
     * Looper; MD5 answers and SimpleOnDownloadListener hooks run there.
     */
    public static Handler handler = new Handler();
    /**
     * Has a single worker, so MD5 checks run one after another rather than in parallel.
     */
    private static final ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();

    public static DownloadManager get() {
        if (downloadManager == null) {
            downloadManager = new DownloadManager();
        }
        return downloadManager;
    }

    private DownloadManager() {
    }

    /**
     * Returns the enqueued Call at once; the listener later gets progress calls followed by
     * onSuccess or onFail, all on an OkHttp thread.
     */
    public static Call download(final String url, final String saveDir, final String name, final OnDownloadListener listener) {
        // An old file with the same name is removed before the request is even sent.
        File file = new File(saveDir, name);
        if (file.exists()) {
            file.delete();
        }
        Request request = new Request.Builder().url(url).build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 下载失败
                listener.onFail();
            }

            @Override
            public void onResponse(Call call, Response response) {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len;
                FileOutputStream fos = null;
                // 保存的文件名
                String apkName = TextUtils.isEmpty(name) ? getNameFromUrl(url) : name;
                try {
                    is = response.body().byteStream();
                    // The body stream is opened before the status check, so the finally block also
                    // closes it on HTTP errors; the thrown IOException is handled by the catch
                    // below.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // contentLength() is -1 when the server sends no length, which turns progress
                    // reporting off.
                    long total = response.body().contentLength();

                    File file = new File(saveDir, apkName);
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        if (total > 0) {
                            // Uses float math, so 1,024 of 4,096 bytes gives 0.25 × 100 = 25;
                            // progress is reported once per buffer read of up to 2,048 bytes.
                            int progress = (int) (sum * 1.0f / total * 100);
                            // 下载中
                            listener.onProgress(progress);
                        }
                    }
                    // Flushed before onSuccess so the listener can hash the complete file, but the
                    // stream is closed only in finally, after onSuccess returns.
                    fos.flush();
                    // 下载完成
                    listener.onSuccess(file);
                } catch (Exception e) {
                    // Any failure, including an HTTP error or an exception thrown by a listener
                    // callback, deletes the partial file before onFail runs.
                    File file = new File(saveDir, apkName);
                    if (file.exists()) {
                        file.delete();
                    }
                    // 下载失败
                    listener.onFail();
                } finally {
                    // Errors while closing are swallowed because the listener has already been
                    // told the outcome.
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                        }
                    }
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }
        });
        return call;
    }

    /**
     * If mkdirs() returns false, for example because the directory already exists, createNewFile()
     * runs on that path; the absolute path is returned either way.
     */
    private static String isExistDir(String saveDir) throws IOException {
        // 下载位置
        File downloadFile = new File(saveDir);
        if (!downloadFile.mkdirs()) {
            downloadFile.createNewFile();
        }
        return downloadFile.getAbsolutePath();
    }

    /**
     * Takes everything after the last '/', and because lastIndexOf returns -1, a URL with no slash
     * is returned whole.
     */
    private static String getNameFromUrl(String url) {
        return url.substring(url.lastIndexOf("/") + 1);
    }

    /**
     * 安装APK
     */
    public static void installApk(Context context, File apkFile) {
        // The authority must match a FileProvider declared for the app, or getUriForFile throws
        // IllegalArgumentException.
        Uri apkUri = FileProvider.getUriForFile(context, "com.torvolia.ketaishangmao.provider.MyFileProvider", apkFile);
        Intent install = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets this start from a non-Activity context, and the read grant lets the
        // installer open the content URI.
        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        install.setDataAndType(apkUri, "application/vnd.android.package-archive");
        context.startActivity(install);
    }

    /**
     * The app's internal cache directory, shared by the download target, the MD5 check and the
     * delete.
     */
    public static String getApkSavePath(Context context) {
        return context.getCacheDir().getPath();
    }

    public interface OnCheckMd5Callback {

        /**
         * true only when the cached APK's MD5 equals the expected value, ignoring case.
         */
        void onResult(boolean exists);
    }

    public interface OnDownloadListener {

        void onSuccess(File file);

        void onProgress(int progress);

        void onFail();

    }

    /**
     * The three overrides are final and only re-post to the shared Handler; subclasses override
     * the onUi* hooks instead, which do nothing by default.
     */
    public static class SimpleOnDownloadListener implements OnDownloadListener {

        @Override
        public final void onSuccess(File file) {
            handler.post(() -> onUiSuccess(file));
        }

        @Override
        public final void onProgress(int progress) {
            handler.post(() -> onUiProgress(progress));
        }

        @Override
        public final void onFail() {
            handler.post(() -> onUiFail());
        }

        public void onUiSuccess(File file) {

        }

        public void onUiProgress(int progress) {

        }

        public void onUiFail() {
        }
    }

    public static void checkApkMd5(Context context, String apkMd5, OnCheckMd5Callback callback) {
        // An empty expected MD5 answers false at once, on the caller's thread.
        if (TextUtils.isEmpty(apkMd5)) {
            callback.onResult(false);
            return;
        }
        try {
            File file = new File(getApkSavePath(context), DOWNLOAD_APK_NAME);
            if (!file.exists()) {
                callback.onResult(false);
                return;
            }
            // Hashing runs off the calling thread, and the answer is then posted to the Handler.
            singleThreadExecutor.execute(() -> {
                final String md5 = FileUtils.md5(file);
                final boolean exists = md5.equalsIgnoreCase(apkMd5);
                handler.post(() -> {
                    callback.onResult(exists);
                });
            });
        } catch (Exception e) {
            // Only failures that happen before the task is queued land here, and the caller still
            // gets false.
            e.printStackTrace();
            callback.onResult(false);
        }
    }

    /**
     * Deletes the cached APK; a missing file or a thrown exception gives the caller nothing to
     * handle.
     */
    public static void deleteApkIfExists(Context context) {
        try {
            File file = new File(getApkSavePath(context), DOWNLOAD_APK_NAME);
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Name of the cached APK inside the cache directory, used by checkApkMd5, deleteApkIfExists
     * and callers of download.
     */
    public static final String DOWNLOAD_APK_NAME = "qcj.apk";

}
