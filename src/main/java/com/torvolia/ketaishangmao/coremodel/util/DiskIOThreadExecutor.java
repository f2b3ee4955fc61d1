/*
 * Runs every submitted task on one background thread, one after another in submission order, so
 * tasks never overlap.
 */
package com.torvolia.ketaishangmao.coremodel.util;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * 功能：启动一个单线程Executor
 */
public class DiskIOThreadExecutor implements Executor {

    private final Executor mDiskIO;

    public DiskIOThreadExecutor() {
        mDiskIO = Executors.newSingleThreadExecutor();
    }

    @Override
    public void execute(Runnable command) {
        mDiskIO.execute(command);
    }

}
