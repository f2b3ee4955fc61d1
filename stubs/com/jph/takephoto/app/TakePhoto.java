// Stand-in for TakePhoto (com.jph.takephoto): the photo helper an activity forwards its lifecycle to, and the
// listener that gets the photo taken or picked.
package com.jph.takephoto.app;

import android.content.Intent;
import android.os.Bundle;
import com.jph.takephoto.model.TResult;

public interface TakePhoto {
    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }

    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
