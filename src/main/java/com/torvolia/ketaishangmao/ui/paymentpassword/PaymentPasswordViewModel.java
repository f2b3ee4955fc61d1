/*
 * Holds the payment-password state shared by the activity and its fragments, and wraps three
 * AccountService calls as LiveEvents. checkHasAlreadySetPassword fills oldPassword.
 * requestVerificationCode stores the code hash that VerificationCodeFragment checks input against.
 * commitPassword sends the new password's hash together with the old value.
 */
package com.torvolia.ketaishangmao.ui.paymentpassword;

import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaishangmao.model.bean.ClientUser;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.AccountService;
import com.torvolia.ketaishangmao.util.MD5;
import com.torvolia.ketaishangmao.util.livedata.LiveEvent;
import com.torvolia.ketaishangmao.util.rx.Completables;
import com.torvolia.ketaishangmao.util.rx.Maybes;
import com.torvolia.ketaishangmao.util.rx.Singles;
import com.torvolia.ketaishangmao.widget.base.StateViewModel;

public class PaymentPasswordViewModel extends StateViewModel {
    /**
     * Stored password hash as the service returns it; it is set only on success, so it stays null
     * until a value is returned.
     */
    private final MutableLiveData<String> oldPassword = new MutableLiveData<>();

    /**
     * Read once when the view model is created.
     */
    private final ClientUser user = AppManager.getUserInfo();
    private String md5VerificationCode = null;

    //校验是否设置过支付密码
    LiveEvent checkHasAlreadySetPassword() {
        return AccountService.getUserPaymentPassword(user.getUserId())
                .doOnSuccess(oldPassword::setValue)
                .compose(attachMwithProcessing())
                .to(Maybes.liveEvent());
    }

    //请求验证码
    LiveEvent requestVerificationCode() {
        // The hash received here replaces any earlier one, so only the latest code is accepted.
        return AccountService.requestSmsVerificationCode(user.getMobile(), "13")
                .doOnSuccess(md5VerificationCode -> this.md5VerificationCode = md5VerificationCode)
                .compose(attachWithProcessing())
                .to(Singles.liveEvent());
    }

    //提交新密码
    LiveEvent commitPassword(String text) {
        // Sends the hash of the new text; the third argument is null when no old password was
        // loaded.
        return AccountService.createOrUpdatePaymentPassword(user.getUserId(), MD5.md5(text), oldPassword.getValue())
                .compose(attachCwithProcessing())
                .to(Completables.liveEvent());
    }

    MutableLiveData<String> getOldPassword() {
        return oldPassword;
    }

    String getMd5VerificationCode() {
        return md5VerificationCode;
    }

    ClientUser getUser() {
        return user;
    }
}
