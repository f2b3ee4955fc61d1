/*
 * Keeps one app-update download going. startDownload stops early when the version is current or an
 * earlier run succeeded. Otherwise it asks DownloadManager whether the cached APK already matches
 * the expected MD5, and if not, downloads it into the cache directory. A finished file is checked
 * against that MD5, announced with an ApkUpdateEvent and reported to the server, while a failure
 * schedules a retry ten minutes later on the shared Handler.
 */
package com.torvolia.ketaishangmao.util.network;

import android.os.Handler;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaishangmao.UnionPayApplication;
import com.torvolia.ketaishangmao.model.bean.UpgradeInfo;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.util.FileUtils;
import com.torvolia.ketaishangmao.util.eventbus.ApkUpdateEvent;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ApkDownloadHelper {

    /**
     * Created once by getInstance, which takes the class lock only while the field is still null.
     */
    private static ApkDownloadHelper instance;
    /**
     * The in-flight OkHttp call, kept so cancel() can abort it; it is null when idle.
     */
    private Call call;
    public boolean isDownloading = false;
    /**
     * Once true, later startDownload calls return before checking or downloading, and nothing in
     * this class sets it back to false.
     */
    public boolean isDownloadSuccess = false;

    private ApkDownloadHelper() {
    }

    public static ApkDownloadHelper getInstance() {
        if (instance == null) {
            synchronized (ApkDownloadHelper.class) {
                if (instance == null) {
                    instance = new ApkDownloadHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Parses the server's appVersion as an int and compares it with a fixed constant; equal or
     * lower counts as up to date, and a non-numeric version throws NumberFormatException.
     */
    public boolean isLatestAPK(UpgradeInfo upgradeInfo) {
        // 当前版本号不低于服务端版本即为最新
        return 39 >= Integer.parseInt(upgradeInfo.getAppVersion());
    }

    public UpgradeInfo upgradeInfo;

    /**
     * Built with the no-arg constructor, so it posts to the Looper of the thread that first
     * creates the singleton, and retries run there.
     */
    private final Handler handler = new Handler();
    /**
     * 10 × 60 × 1000 = 600,000 ms, so there are ten minutes between a failed download and its
     * retry.
     */
    private static final int DELAY_TIME = 10 * 60 * 1000;

    public void startDownload(UpgradeInfo upgradeInfo) {
        //避免重复操作
        cancel();
        // Stored even when the method returns early below, so the field always holds the latest
        // request.
        this.upgradeInfo = upgradeInfo;
        if (isLatestAPK(upgradeInfo)) {
            return;
        }
        if (isDownloadSuccess) {
            return;
        }
        // The hash may run on a background executor and answers through DownloadManager's Handler;
        // true means the cached file already matches, so nothing is downloaded.
        DownloadManager.checkApkMd5(UnionPayApplication.getAppContext(), upgradeInfo.getApkMd5(), exists -> {
            if (exists) {
                return;
            }
            //本地APK不存在或MD5值不一样
            isDownloading = true;
            String apkSavePath = DownloadManager.getApkSavePath(UnionPayApplication.getAppContext());
            // Drops any pending retry so that a queued retry and this attempt cannot both start a
            // download.
            handler.removeCallbacksAndMessages(null);
            call = DownloadManager.download(upgradeInfo.getDownloadUrl(), apkSavePath, DownloadManager.DOWNLOAD_APK_NAME, new DownloadManager.OnDownloadListener() {
                @Override
                public void onSuccess(File path) {
                    String apkMd5 = upgradeInfo.getApkMd5();
                    // With no expected MD5 the file is accepted unverified; otherwise a mismatch
                    // or a null hash deletes the file and goes through onFail, which schedules a
                    // retry.
                    if (!TextUtils.isEmpty(apkMd5)) {
                        String md5 = FileUtils.md5(path);
                        if (md5 == null || !md5.equalsIgnoreCase(apkMd5)) {
                            if (path.exists()) {
                                path.delete();
                            }
                            onFail();
                            return;
                        }
                    }
                    // Posted on the OkHttp thread before the flags change, so a subscriber reading
                    // isDownloading at this point still sees true.
                    EventBusInstance.getInstance().post(new ApkUpdateEvent(upgradeInfo));
                    // 上传下载成功
                    noticeDownloadSuccess(upgradeInfo.getDownloadUrl());
                    isDownloading = false;
                    isDownloadSuccess = true;
                }

                @Override
                public void onProgress(int progress) {
                    // Only the flag is reasserted; the percentage is not kept.
                    isDownloading = true;
                }

                @Override
                public void onFail() {
                    isDownloading = false;
                    // Retries with the same UpgradeInfo, and the cancel() at the start of
                    // startDownload clears older pending retries first.
                    handler.postDelayed(() -> startDownload(upgradeInfo), DELAY_TIME);
                }
            });
        });
    }

    /**
     * Posts {"pojo": downloadUrl} as a JSON body on an io thread; the result and any error are
     * both ignored, so a failed notice is not sent again.
     */
    public void noticeDownloadSuccess(String downloadUrl) {
        JSONObject json = new JSONObject();
        json.put("pojo", downloadUrl);
        String jsonString = json.toString();
        CommonService.instance().api()
                .noticeDownloadSuccess(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(result -> {
        }, error -> {
        });
    }

    /**
     * Can be called when idle: it always clears pending retries, but it changes isDownloading only
     * when a call exists.
     */
    public void cancel() {
        handler.removeCallbacksAndMessages(null);
        if (call != null) {
            isDownloading = false;
            call.cancel();
            call = null;
        }
    }

}
