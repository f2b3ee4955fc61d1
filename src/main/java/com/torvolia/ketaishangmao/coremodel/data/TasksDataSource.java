/*
 * Common operations for the remote source, the local source and the repository that wraps them. A
 * fetch by request params and URL reports through LoadDataCallback, either with the loaded value
 * or with a response code and message.
 */
package com.torvolia.ketaishangmao.coremodel.data;

import com.loopj.android.http.RequestParams;

/**
 * 定义数据层数据源的基本操作接口
 */

public interface TasksDataSource<T> {

    /**
     * Callers receive exactly one of the two methods per fetch, with the value type T on success
     * and the code type V on failure.
     */
    interface LoadDataCallback<T,V> {

        void onDataLoaded(T member);

        void onDataNotAvailable(V rspCode, String rspMsg);

    }

    interface GetDataCallback<T,V> {

        void onTaskLoaded(T member);

        void onDataNotAvailable(V rspCode, String rspMsg);

    }




    void getRemoteData(RequestParams httpRequestParames, String url, LoadDataCallback callback);

    void saveRemoteData(T param);

    void completeTask(T task);

    void refreshTasks();

    void deleteAllTasks();

    void clearCompletedTasks();

    void refreshCache();
}
