/*
 * Singleton repository that holds a remote and a local data source and forwards fetches to the
 * remote one only while its cache flag is dirty. Callers set the flag with refreshTasks and then
 * call getRemoteData, and refreshCache clears it again. The remote result or error reaches the
 * caller's callback unchanged. The local source is held but not used by the methods here.
 */
package com.torvolia.ketaishangmao.coremodel.data;

import com.google.common.base.Preconditions;
import com.loopj.android.http.RequestParams;

/**
 * Repository：持有远程数据源和本地数据源，缓存标记为脏时向远程数据源请求数据。
 */

public class TasksRepository implements TasksDataSource {


    private final TasksDataSource mTasksRemoteDataSource;
    private final TasksDataSource mTasksLocalDataSource;
    /**
     * Built by the first getInstance call. Later calls return it and ignore their arguments until
     * destroyInstance resets it to null.
     */
    private static TasksRepository INSTANCE = null;

    /**
     * Starts false, so getRemoteData does nothing until refreshTasks has been called. Only
     * refreshCache sets it back; a fetch leaves it set.
     */
    boolean mCacheIsDirty = false;

    public TasksRepository(TasksDataSource tasksRemoteDataSource,
                           TasksDataSource tasksLocalDataSource) {
        mTasksRemoteDataSource = Preconditions.checkNotNull(tasksRemoteDataSource);
        mTasksLocalDataSource = Preconditions.checkNotNull(tasksLocalDataSource);
    }

    public static TasksRepository getInstance(TasksDataSource membersRemoteDataSource,
                                              TasksDataSource membersLocalDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new TasksRepository(membersRemoteDataSource, membersLocalDataSource);
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * 获取远端数据源的网络数据请求
     */
    @Override
    public void getRemoteData(RequestParams httpRequestParames, String url, final LoadDataCallback callback) {
        Preconditions.checkNotNull(callback);
        // With the flag clear, the call returns without a request and the callback is never
        // invoked.
        if (mCacheIsDirty) {
            // 如果脏数据需要刷新，获取新的数据向远程数据源请求
            getTasksFromRemoteDataSource(httpRequestParames,url,callback);
        }
    }

    private void getTasksFromRemoteDataSource(RequestParams httpRequestParames, String url, final LoadDataCallback callback) {
        final LoadDataCallback remoteCallback = callback;
        // Wraps the caller's callback so success and failure pass straight through with the same
        // value, code and message.
        mTasksRemoteDataSource.getRemoteData(httpRequestParames, url, new LoadDataCallback() {

            @Override
            public void onDataLoaded(Object member) {
                // 将远程数据的返回结果交给调用方
                remoteCallback.onDataLoaded(member);
            }

            @Override
            public void onDataNotAvailable(Object rspCode, String rspMsg) {
                // 数据远程未拿到，将请求状态交给调用方
                remoteCallback.onDataNotAvailable(rspCode, rspMsg);
            }
        });
    }


    @Override
    public void completeTask(Object task) {
        // NO-OP
    }





    /**
     * 标记缓存数据为脏数据，以这样的方式强制刷新下一次请求数据的调用
     */
    @Override
    public void refreshTasks() {
        mCacheIsDirty = true;
    }

    @Override
    public void deleteAllTasks() {
        // NO-OP
    }

    @Override
    public void clearCompletedTasks() {
        // NO-OP
    }

    /**
     * 重置缓存状态为非脏数据状态
     */
    @Override
    public void refreshCache() {
        mCacheIsDirty = false;
    }

    @Override
    public void saveRemoteData(Object param) {
        // NO-OP
    }

}
