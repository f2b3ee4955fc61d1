/*
 * Abstract Runnable base that gives subclasses a priority, a DefaultHttpClient and a response
 * field, initially null, for run to use.
 */
package com.torvolia.ketaishangmao.util.network;

import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;

public abstract class ThreadPoolTask implements Runnable {

    /**
     * priority
     */
    protected int priority;

    protected DefaultHttpClient httpClient;

    protected HttpResponse response = null;


    public abstract void run();
}
