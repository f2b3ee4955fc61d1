/*
 * ImageLoaderUtil calls this when a Glide load succeeds or fails.
 */
package com.selvenor.common.imageloader;

public interface LoadListener {
    void onSuccess();

    void onLoadFailed();
}
