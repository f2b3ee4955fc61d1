/*
 * Holds a single disk-IO executor, created once per instance and handed out by diskIO.
 */
package com.torvolia.ketaishangmao.coremodel.util;

import java.util.concurrent.Executor;

/**
 * 本地数据源使用的执行器：磁盘 IO 单线程执行。
 */
public class AppExecutors {

    private final Executor diskIO;

    public AppExecutors() {
        diskIO = new DiskIOThreadExecutor();
    }

    public Executor diskIO() {
        return diskIO;
    }
}
