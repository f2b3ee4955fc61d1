/*
 * Assembles the tasks repository from the remote data source's singleton and a local data source
 * given a new AppExecutors. A null context throws NullPointerException before anything is built.
 */
package com.torvolia.ketaishangmao.coremodel;

import android.content.Context;

import com.torvolia.ketaishangmao.coremodel.data.TasksRepository;
import com.torvolia.ketaishangmao.coremodel.data.local.TasksLocalDataSource;
import com.torvolia.ketaishangmao.coremodel.data.remote.TasksRemoteDataSource;
import com.torvolia.ketaishangmao.coremodel.util.AppExecutors;
import com.torvolia.ketaishangmao.coremodel.util.Utils;

/**
 * 提供数据仓库：远程数据源 + 本地数据源
 */
public class Injection {

    public static TasksRepository provideTasksRepository(Context context) {
        Utils.checkNotNull(context);
        // Each call creates a fresh AppExecutors, and with it a fresh disk-IO executor, to pass to
        // getInstance.
        return TasksRepository.getInstance(TasksRemoteDataSource.getInstance(),
                TasksLocalDataSource.getInstance(new AppExecutors()));
    }
}
