/*
 * Uploads the picked images and then creates the group activity with the returned picture URLs. A
 * LiveEvent reports the result to the screen, and processing tracks whether the request is
 * running.
 */
package com.torvolia.ketaishangmao.ui.selfdisciplineteam;

import android.text.TextUtils;

import com.torvolia.ketaishangmao.model.service.AccountService;
import com.torvolia.ketaishangmao.model.service.UploadService;
import com.torvolia.ketaishangmao.util.livedata.DMutableLiveData;
import com.torvolia.ketaishangmao.util.livedata.LiveEvent;
import com.torvolia.ketaishangmao.util.rx.Singles;
import com.torvolia.ketaishangmao.widget.base.ViewModel;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class CreateGroupWorkViewModel extends ViewModel {

    /**
     * Starts false. Singles.status drives it during each create() call, and the activity shows its
     * progress dialog from it.
     */
    private DMutableLiveData<Boolean> processing = new DMutableLiveData<>(false);

    public LiveEvent create(String groupId,
                            String type,
                            String title,
                            String content,
                            List<LocalMedia> images,
                            String startTime,
                            String location) {
        // The create request runs only after the upload emits its URLs, which are joined with
        // commas. For example, ["u1","u2"] becomes "u1,u2". The last three arguments are always
        // null, null and "1". The request is tied to the view model's disposables, and its outcome
        // comes back as a LiveEvent.
        return UploadService.uploadPictures(images)
                .map(urls -> TextUtils.join(",", urls))
                .flatMap(pics -> AccountService.createActivity(groupId, type, title, content, pics, startTime, location, null, null, "1"))
                .compose(Singles.status(processing))
                .compose(Singles.dispose(disposables))
                .to(Singles.liveEvent());
    }

    public DMutableLiveData<Boolean> getProcessing() {
        return processing;
    }
}
