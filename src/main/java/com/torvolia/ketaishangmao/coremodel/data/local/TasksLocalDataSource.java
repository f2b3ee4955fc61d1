/*
 * Local data source kept as a process-wide singleton that stores the AppExecutors it was first
 * created with. Every TasksDataSource operation here has an empty body. A fetch through it
 * therefore never calls its callback, and saves or cache changes have no effect.
 */
package com.torvolia.ketaishangmao.coremodel.data.local;

import com.torvolia.ketaishangmao.coremodel.data.TasksDataSource;
import com.torvolia.ketaishangmao.coremodel.util.AppExecutors;
import com.loopj.android.http.RequestParams;

/**
 * LocalDataSource 本地数据源，单例，持有一个executors
 */
public class TasksLocalDataSource implements TasksDataSource {
    private static volatile TasksLocalDataSource INSTANCE;
    private AppExecutors mAppExecutors;

    private TasksLocalDataSource(AppExecutors appExecutors) {
        mAppExecutors = appExecutors;
    }

    /**
     * Double-checked locking on the volatile INSTANCE builds a single instance even when callers
     * arrive concurrently. Executors passed on later calls are ignored.
     */
    public static TasksLocalDataSource getInstance(AppExecutors appExecutors) {
        if (INSTANCE == null) {
            synchronized (TasksLocalDataSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TasksLocalDataSource(appExecutors);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void getRemoteData(RequestParams httpRequestParames, String url, LoadDataCallback callback) {
    }

    @Override
    public void saveRemoteData(Object param) {
    }

    @Override
    public void completeTask(Object task) {
    }

    @Override
    public void refreshTasks() {
        // NO-OP
    }

    @Override
    public void deleteAllTasks() {
    }

    @Override
    public void clearCompletedTasks() {
    }

    @Override
    public void refreshCache() {

    }





}
