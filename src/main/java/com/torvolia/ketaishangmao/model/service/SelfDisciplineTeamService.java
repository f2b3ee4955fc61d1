/*
 * Provides activity, comment, news and ranking calls for a group as RxJava Single and Completable
 * values. Writes that return no data go through AsyncHttp2RxConverter.request and become
 * Completables. Reads either use AsyncHttp2RxConverter's parsers or wrap an AppHttpRequests
 * callback in Single.create, parsing the body with AppManager's shared Gson or with org.json.
 * Every hand-written callback checks isDisposed before it signals an error. closeGroupActivity is
 * the only chained call: the photo upload must succeed before the close request is sent.
 */
package com.torvolia.ketaishangmao.model.service;

import android.text.TextUtils;

import com.torvolia.ketaishangmao.model.adapter.AsyncHttp2RxConverter;
import com.torvolia.ketaishangmao.model.adapter.SimpleHttpCallback;
import com.torvolia.ketaishangmao.model.adapter.SimpleHttpException;
import com.torvolia.ketaishangmao.model.data.Comment;
import com.torvolia.ketaishangmao.model.data.GroupNewsGroup;
import com.torvolia.ketaishangmao.model.data.GroupWork;
import com.torvolia.ketaishangmao.model.data.GroupWorkDetail;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.RequestParamsUtil;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.luck.picture.lib.entity.LocalMedia;

import cz.msebera.android.httpclient.Header;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static methods and no state, so calls are independent of each other.
 */
public class SelfDisciplineTeamService {

    /**
     * The activity type is fixed at "1". pageStart and pageRows go out as pageIndex and pageSize,
     * and the content string is parsed directly as a GroupWork list.
     */
    public static Single<List<GroupWork>> getActivityList(String groupId, int pageStart, int pageRows) {
        return Single.create(emitter -> AppHttpRequests.getInstance().sendOrderRequestPost(
                "/qcy/clouderp-common/api/common/selfDiscipline/getActivityList",
                new RequestParams("groupId", groupId, "activityType", "1", "pageIndex",pageStart,"pageSize",pageRows),

                new SimpleHttpCallback() {
                    @Override
                    public void onSuccess(String data) {
                        Type type = new TypeToken<List<GroupWork>>() {}.getType();
                        // A Gson parse failure becomes the Single's error instead of being thrown
                        // out of the HTTP callback.
                        try {
                            emitter.onSuccess(AppManager.getGson().fromJson(data, type));
                        } catch (Exception e) {
                            // After disposal, Single.create's emitter would pass the error to
                            // RxJava's global handler, which by default crashes the app on
                            // Android. Returning early avoids that.
                            if (emitter.isDisposed()) return;
                            emitter.onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (emitter.isDisposed()) return;
                        emitter.onError(throwable);
                    }
                }));
    }

    /**
     * Fetches one activity by its id through the converter's single-item parser, mapped to
     * GroupWorkDetail.
     */
    public static Single<GroupWorkDetail> getGroupWorkDetail(String id) {
        return AsyncHttp2RxConverter.requestItemResponse("/qcy/clouderp-common/api/common/selfDiscipline/getActivityDetail", new RequestParams("activityId", id), 2, GroupWorkDetail.class);
    }

    /**
     * Unlike getActivityList, the content here is an object whose data field holds the comment
     * array. It is read with org.json first, and that field's text is then parsed by Gson.
     */
    public static Single<List<Comment>> getGroupWorkComments(String groupWorkId, int pageStart, int pageRows) {

        return Single.create(emitter -> AppHttpRequests.getInstance().sendOrderRequestPost(
                "/qcy/clouderp-common/api/common/selfDiscipline/getCommentList",
                new RequestParams("activityId", groupWorkId, "pageIndex", pageStart, "pageSize", pageRows),

                new SimpleHttpCallback() {
                    @Override
                    public void onSuccess(String content) {
                        String value =null;
                        try {
                            JSONObject jsonObject=new JSONObject(content);
                            // getString throws JSONException when data is missing; on Android an
                            // array value is coerced to its JSON text. The exception becomes the
                            // Single's error, and the early return stops onSuccess from being
                            // called as well.
                            value = jsonObject.getString("data");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (emitter.isDisposed()) return;
                            emitter.onError(e);
                            return;
                        }
                        Type type = new TypeToken<List<Comment>>() {}.getType();
                        try {
                            emitter.onSuccess(AppManager.getGson().fromJson(value, type));
                        } catch (Exception e) {
                            if (emitter.isDisposed()) return;
                            emitter.onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (emitter.isDisposed()) return;
                        emitter.onError(throwable);
                    }
                }));
    }

    /**
     * Posts one comment on the activity. The reply carries nothing the caller needs, so the result
     * is a Completable.
     */
    public static Completable postComment(String userId, String groupId, String activityId, String comment) {
        return AsyncHttp2RxConverter.request("/qcy/clouderp-common/api/common/selfDiscipline/activityComments",
                new RequestParams("userId", userId, "groupId", groupId, "activityId", activityId, "comments", comment), 1);
    }

    /**
     * Records the user's sign-in for the activity, identified by user, group and activity ids.
     */
    public static Completable groupCheckIn(String userId, String groupId, String activityId) {
        return AsyncHttp2RxConverter.request("/qcy/clouderp-common/api/common/selfDiscipline/activitySign",
                new RequestParams("userId", userId, "groupId", groupId, "activityId", activityId), 1);
    }

    /**
     * Uploads the photos first, then joins the returned URLs with commas; for example, URLs a and
     * b become "a,b". That string is sent as endImageUrl with the close request. An upload error
     * ends the chain before the close request is made.
     */
    public static Completable closeGroupActivity(String summary, String finishTime, String activityId, List<LocalMedia> finishPhotos, String groupId, String userId) {
        return UploadService.uploadPictures(finishPhotos).map(urls -> TextUtils.join(",", urls))
                .flatMapCompletable(endImage -> {
                    return AsyncHttp2RxConverter.request("/qcy/clouderp-common/api/common/selfDiscipline/closeActivity",
                            new RequestParams("activitySummary", summary, "endTime", finishTime, "activityId", activityId, "endImageUrl", endImage, "groupId", groupId, "userId", userId), 1);
                });
    }

    /**
     * Builds the params with add, one key at a time. On success it emits the fixed text 操作成功 and
     * ignores the response body.
     */
    public static Single<Object> updateGroupInfo(String userId, String groupId, String groupName, String character) {

        return Single.create(emitter -> {
            RequestParams params = new RequestParams();
            params.add("userId", userId);
            params.add("groupId", groupId);
            params.add("groupName", groupName);
            params.add("character", character);
            AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-common/api/imGroup/updateGroupInfo", params, new AppHttpCallBack() {
                @Override
                public void onSuccess(int i, Header[] headers, JSONObject jsonObject) {
                    emitter.onSuccess("操作成功");
                }

                @Override
                public void onError(String code, String msg) {
                    if (emitter.isDisposed()) return;
                    // A server-reported error keeps the server's code and message in a
                    // SimpleHttpException. A transport failure in onFailure passes the original
                    // Throwable through.
                    emitter.onError(new SimpleHttpException(code, msg));
                }

                @Override
                public void onFailure(int i, Header[] headers, Throwable throwable, JSONObject jsonObject) {
                    if (emitter.isDisposed()) return;
                    emitter.onError(throwable);
                }
            });
        });
    }

    /**
     * Fetches a page of news groups for an organization code, using the same page parameters as
     * the other list calls.
     */
    public static Single<List<GroupNewsGroup>> getGroupNewsGroups(String orgCode, int page, int rows) {
        return AsyncHttp2RxConverter.requestResponse(
                "/qcy/clouderp-common/api/common/selfDiscipline/getNewsList",
                RequestParamsUtil.ofNonNullable("orgCode", orgCode, "pageIndex", page, "pageSize", rows),
                new AsyncHttp2RxConverter.ListResponseParser<>(GroupNewsGroup.class));
    }

    /**
     * Reads the integer rankNo field from the top level of the response content. A missing or
     * non-numeric field raises JSONException, which becomes the Single's error.
     */
    public static Single<Integer> getGroupRanking(String groupId) {
        return Single.create(emitter -> {
            AppHttpRequests.getInstance().sendUserRequestPost(
                    "/qcy/clouderp-common/api/common/selfDiscipline/getGroupRankNo",
                    RequestParamsUtil.ofNonNullable("groupId", groupId),
                    new SimpleHttpCallback() {
                        @Override
                        public void onSuccess(String s) {
                            try {
                                JSONObject object = new JSONObject(s);
                                Integer rankNo = object.getInt("rankNo");
                                emitter.onSuccess(rankNo);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                if (emitter.isDisposed()) return;
                                emitter.onError(e);
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            if (emitter.isDisposed()) return;
                            emitter.onError(throwable);
                        }
                    });
        });
    }

    /**
     * Replaces the text of an existing comment, identified by its id, on behalf of the given user.
     */
    public static Completable updateComment(String userId, String id, String commentText) {
        return AsyncHttp2RxConverter.request("/qcy/clouderp-common/api/common/selfDiscipline/updateActivityComments",
                new RequestParams("userId", userId, "id", id, "comments", commentText), 1);
    }

    /**
     * Posts only the news item's id to the read-times endpoint; the reply carries no data.
     */
    public static Completable postUserReadNews(String id) {
        return AsyncHttp2RxConverter.request("/qcy/clouderp-common/api/common/selfDiscipline/updateReadTimes",
                new RequestParams("id", id), 1);
    }
}
