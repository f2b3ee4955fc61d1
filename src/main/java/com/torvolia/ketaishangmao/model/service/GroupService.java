/*
 * Wraps the request for a user's group list into an RxJava Single, leaving the HTTP call and the
 * parsing into Group objects to AsyncHttp2RxConverter.
 */
package com.torvolia.ketaishangmao.model.service;

import com.torvolia.ketaishangmao.model.adapter.AsyncHttp2RxConverter;
import com.torvolia.ketaishangmao.model.data.Group;
import com.loopj.android.http.RequestParams;

import io.reactivex.Single;

import java.util.List;

public class GroupService {
    public static Single<List<Group>> getUserGroups(String userId) {
        return AsyncHttp2RxConverter.requestListResponse("/qcy/clouderp-common/api/imGroup/getGroupList", new RequestParams("userId", userId), 1, Group.class);
    }
}
