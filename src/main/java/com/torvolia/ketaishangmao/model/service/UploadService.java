/*
 * Uploads images picked in the app to file servers by three routes, each an RxJava stream that
 * sends one file at a time and delivers on the Android main thread. uploadPic posts each image as
 * Base64 PNG text through AppHttpRequests, while uploadPicForInfoCollect and uploadFile send the
 * file itself as a multipart part through Retrofit services. The list wrappers gather the per-file
 * results, in input order, into a Single, so one failed upload fails the whole list.
 */
package com.torvolia.ketaishangmao.model.service;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import com.torvolia.ketaishangmao.model.adapter.SimpleHttpException;
import com.torvolia.ketaishangmao.model.bean.UploadFileInfo;
import com.torvolia.ketaishangmao.ui.infomanage.view.LocalMediaWrap;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.loopj.android.http.RequestParams;
import com.luck.picture.lib.entity.LocalMedia;

import cz.msebera.android.httpclient.Header;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Holds only static helpers and keeps no state between calls.
 */
public class UploadService {


    /**
     * 一张一张的上传图片
     * @param selectList 选中图片列表
     * @return 上传图片返回信息
     */
    public static Observable<JSONObject> uploadPic(List<LocalMedia> selectList) {
        // concatMap subscribes to the next image's upload only after the previous one completes,
        // so requests never overlap and results keep the order of selectList; an error from any
        // upload ends the stream without trying the rest.
        return Observable.fromIterable(selectList)
                .concatMap(media -> {
                    return Observable.create((ObservableOnSubscribe<JSONObject>) emitter -> {
                        RequestParams requestParams = new RequestParams();
                        String cutPath = media.getCutPath();
                        // Prefers the cropped file when one exists, otherwise the original path.
                        String uploadPath = TextUtils.isEmpty(cutPath) ? media.getPath() : cutPath;
                        // The image is decoded, downsampled and Base64 encoded right here, on the
                        // main thread because of the subscribeOn at the end of this block, before
                        // the request is sent.
                        requestParams.put("fileStr", getImg(uploadPath));
                        requestParams.put("fileType", "png");
                        requestParams.put("type", "user");
                        AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-file/v1.0/upload/single/file"
                                , requestParams, new AppHttpCallBack() {
                            @Override
                            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                                // An item is emitted, and the inner stream completed, only when
                                // the response carries a data key; uploadPictures later reads that
                                // key as a string.
                                if (response.has("data")) {
                                    emitter.onNext(response);
                                    emitter.onComplete();
                                }
                            }

                            @Override
                            public void onError(String code, String errorMessage) {
                                // After disposal, onError would be handed to RxJava's global
                                // handler as undeliverable, so the error is dropped instead.
                                if (emitter.isDisposed()) {
                                    return;
                                }
                                // Server-reported errors are wrapped in SimpleHttpException with
                                // their code and message, while transport failures below pass the
                                // raw throwable on.
                                emitter.onError(new SimpleHttpException(code, errorMessage));
                            }

                            @Override
                            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                                if (emitter.isDisposed()) {
                                    return;
                                }
                                emitter.onError(throwable);
                            }
                        });
                    }).subscribeOn(AndroidSchedulers.mainThread());
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Single<List<String>> uploadPictures(List<LocalMedia> selectList) {
        // Reduces each response to its data string and gathers them into one list, one entry per
        // image in selection order.
        return uploadPic(selectList).map(observable -> observable.getString("data")).toList();
    }

    /**
     * Returns the image at path as Base64 text of a PNG; Base64.DEFAULT inserts line breaks into
     * the output.
     */
    public static String getImg(String path) {
        String result = null;
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // The decoder keeps every second pixel in each direction, so a 4000x3000 photo is encoded
        // at 2000x1500, a quarter of the pixels.
        opt.inSampleSize = 2;
        Bitmap bmp = BitmapFactory.decodeFile(path, opt);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 35, baos);
        byte[] bytes = baos.toByteArray();
        result = Base64.encodeToString(bytes, Base64.DEFAULT);
        return result;
    }

    /**
     * Wraps a plain string as a text/plain body so Retrofit sends it as a simple multipart field.
     */
    private static RequestBody toRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /**
     * 上传文件
     * @param localMediaWrapList
     * @return
     */
    public static Observable<UploadFileInfo> uploadPicForInfoCollect(List<LocalMediaWrap> localMediaWrapList, String name, String catalog) {
        // Same one-at-a-time flow as uploadPic, but the raw file goes as a multipart part, with a
        // name field made of the given name, an underscore and the wrap's upload file name, so
        // "shop" and "1.jpg" give "shop_1.jpg".
        return Observable.fromIterable(localMediaWrapList)
                .concatMap(media -> {
                    return Observable.create((ObservableOnSubscribe<UploadFileInfo>) emitter -> {
                        String cutPath = media.getLocalMedia().getCutPath();
                        String uploadPath = TextUtils.isEmpty(cutPath) ? media.getLocalMedia().getPath() : cutPath;
                        File file = new File(uploadPath);
                        Map<String, RequestBody> params = new HashMap<>();
                        params.put("catalog",toRequestBody(catalog));
                        params.put("name",toRequestBody(name + "_" + media.getUploadFileName()));
                        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
                        MultipartBody.Part body = MultipartBody.Part.createFormData("binaryFile", file.getName(), fileBody);
                        // Handing the Retrofit subscription to the emitter means disposing the
                        // outer stream also cancels the in-flight request; the call itself runs on
                        // the io scheduler.
                        emitter.setDisposable(ApiNewInfoService.instance().api()
                                .uploadFile2(params, body)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(uploadFileInfo -> {
                                    // The result is forwarded only when non-null, and the inner
                                    // stream completes after that single item so concatMap can
                                    // move to the next file.
                                    if (uploadFileInfo != null ) {
                                        emitter.onNext(uploadFileInfo);
                                        emitter.onComplete();
                                    }
                                }, error -> {
                                    if (emitter.isDisposed()) {
                                        return;
                                    }
                                    emitter.onError(error);
                                }));
                    }).subscribeOn(AndroidSchedulers.mainThread());
                })
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 上传信息采集图片等文件
     * @param localMediaWrapList
     * @return
     */
    public static Single<List<String>> uploadInfoCollectPic(List<LocalMediaWrap> localMediaWrapList, String catalog, String name) {
        // Turns each uploaded file's info into a full address with getUploadPath and collects them
        // in upload order.
        return uploadPicForInfoCollect(localMediaWrapList, catalog, name).map(uploadFileInfo -> getUploadPath(uploadFileInfo)).toList();
    }



    /**
     * 上传文件
     * @param selectList
     * @return
     */
    private static Observable<UploadFileInfo> uploadFile(List<LocalMedia> selectList) {
        return Observable.fromIterable(selectList)
                .concatMap(media -> {
                    return Observable.create((ObservableOnSubscribe<UploadFileInfo>) emitter -> {
                        // Picks the upload source in order of preference: the compressed file,
                        // then the cropped file, then the real path of the original.
                        String compressPath = media.getCompressPath();
                        if (TextUtils.isEmpty(compressPath)) {
                            compressPath = media.getCutPath() ;
                        }
                        String uploadPath = TextUtils.isEmpty(compressPath) ? media.getRealPath() : compressPath;
                        File file = new File(uploadPath);
                        Map<String, RequestBody> params = new HashMap<>();
                        // Every file from this route goes into the same fixed catalog, and the
                        // catalog is the only field sent beside the file part.
                        params.put("catalog",toRequestBody("/app/qcj"));
                        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
                        MultipartBody.Part body = MultipartBody.Part.createFormData("binaryFile", file.getName(), fileBody);
                        // Uses CommonService instead of ApiNewInfoService; the subscription and
                        // emission rules match uploadPicForInfoCollect.
                        emitter.setDisposable(CommonService.instance().api()
                                .uploadFile(params, body)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(uploadFileInfo -> {
                                    if (uploadFileInfo != null ) {
                                        emitter.onNext(uploadFileInfo);
                                        emitter.onComplete();
                                    }
                                }, error -> {
                                    if (emitter.isDisposed()) {
                                        return;
                                    }
                                    emitter.onError(error);
                                }));
                    }).subscribeOn(AndroidSchedulers.mainThread());
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 上传文件
     * @param selectList
     * @return
     */
    public static Single<List<String>> uploadImages(List<LocalMedia> selectList) {
        return uploadFile(selectList).map(uploadFileInfo -> getUploadPath(uploadFileInfo)).toList();
    }

    private static String getUploadPath(UploadFileInfo uploadFileInfo) {
        if (TextUtils.isEmpty(uploadFileInfo.getHostPort())) {
            return uploadFileInfo.getProtocol() + uploadFileInfo.getHostName() + uploadFileInfo.getFilePath();
        }
        return uploadFileInfo.getProtocol() + uploadFileInfo.getHostName() + ":" + uploadFileInfo.getHostPort() + uploadFileInfo.getFilePath();
    }
}
