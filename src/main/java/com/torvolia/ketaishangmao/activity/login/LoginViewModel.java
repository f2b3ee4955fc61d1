/*
 * Builds and sends the login screens' network requests: WeChat code and openId lookups, one-click
 * phone login, SMS codes, binding an openId or phone to an XSM account, and password changes. Each
 * request method wraps its arguments in a PojoParams body or passes them as plain arguments to
 * CommonService's API, then returns a Single that runs on the IO scheduler and delivers on the
 * Android main thread. The caller subscribes, so nothing is sent until it does. go2MainActivity is
 * the end of a successful login: it checks the returned tokens, stores them through AppManager and
 * hands control back to the activity set with setView.
 */
package com.torvolia.ketaishangmao.activity.login;

import android.content.Context;
import android.text.TextUtils;

import com.torvolia.ketaishangmao.model.CustManager;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.data.BaseLoginInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.model.service.request.PojoParams;
import com.torvolia.ketaishangmao.model.service.request.pojovo.UMloginParam;
import com.torvolia.ketaishangmao.util.MD5;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.TripleDES;
import com.torvolia.ketaishangmao.util.cust.OrgEncode;
import com.torvolia.ketaishangmao.widget.base.StateViewModel;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.URLEncoder;

@SuppressWarnings("unused")
public class LoginViewModel extends StateViewModel {

    /**
     * Activity that go2MainActivity calls back into; it stays null until setView runs, so setView
     * must come before any successful login is handled.
     */
    private DataBindingLoginActivity view;

    /**
     * Shared CustManager instance; only verify delegates to it.
     */
    private CustManager custManager = CustManager.instance();

    public void setView(DataBindingLoginActivity view) {
        this.view = view;
    }

    /**
     * Exchanges a WeChat authorization code for an openId string; the request runs on the IO
     * scheduler and the result arrives on the main thread.
     */
    public Single<String> getWxOpenId(String code) {
        return CommonService.instance().api().getWxOpenId(code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Sends the one-click login token together with the app key from UMConfigure.sAppkey and
     * returns the server's reply, which the name suggests is the phone number.
     */
    public Single<String> getPhoneByUMeng(String token) {
        PojoParams pojoParams = new PojoParams();
        UMloginParam param = new UMloginParam();
        param.setAppkey(UMConfigure.sAppkey);
        param.setToken(token);
        pojoParams.setPojo(param);
        return CommonService.instance().api().uMengLogin(pojoParams)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Asks the server to send an SMS verification code to the phone; the body is a CgtYzmParam
     * whose only field is the mobile number.
     */
    public Single<String> getCgtYZMByPhone(String phone) {
        PojoParams pojoParams = new PojoParams();
        CgtYzmParam param = new CgtYzmParam();
        param.mobile = phone;
        pojoParams.setPojo(param);
        return CommonService.instance().api().getCgtSms(pojoParams)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }


    public Single<OpenIdXsmInfo> isOpenIdBindXSM(String openId) {
        return CommonService.instance().api().isOpenIdBindXSM(openId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    public Single<BaseLoginInfo> isOpenIdBindPhone(String openId) {
        return CommonService.instance().api().isOpenIdBindPhone(openId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * The verification code is DES-encoded before sending; if encoding throws, the stack trace is
     * printed and the unencoded code is sent instead.
     */
    public Single<BaseLoginInfo> openIdBindPhone(String openId, String phone, String code) {
        try {
            code = OrgEncode.encodeDes(code);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return CommonService.instance().api().openIdBindPhone(openId, phone, code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Two-argument overload: sends the openId as wxUnionid and the phone as userMobile in a JSON
     * body, with no verification code.
     */
    public Single<Object> openIdBindPhone(String openId, String phone) {
        PojoParams<OpenIdBindPhoneInfo> pojoParams = new PojoParams<>();
        OpenIdBindPhoneInfo openIdBindPhoneInfo = new OpenIdBindPhoneInfo();
        openIdBindPhoneInfo.userMobile = phone;
        openIdBindPhoneInfo.wxUnionid = openId;
        pojoParams.setPojo(openIdBindPhoneInfo);
        return CommonService.instance().api().openIdBindPhone(pojoParams)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());

    }

    /**
     * The phone to unbind comes from the stored user info, so a user must already be logged in or
     * getUserInfo() has nothing to read.
     */
    @SuppressWarnings("ALL")
    public Single<Object> openIdUnBindPhone() {
        PojoParams<String> pojoParams = new PojoParams<>();
        pojoParams.setPojo(AppManager.getUserInfo().getMobile());
        return CommonService.instance().api().openIdUnBindPhone(pojoParams)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    public Single<OpenIdXsmInfo> isPhoneBindXSM(String phone) {
        return CommonService.instance().api().isPhoneBindXSM(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    public Single<OpenIdXsmInfo> loginByPhoneWithoutPwd(String phone) {
        return CommonService.instance().api().bind2NoXSM(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Both bind methods call the same bind2XSM endpoint; this one passes the literal "1" as the
     * third argument and bindPhone2XSM passes "2", with all other arguments in the same order.
     */
    public Single<OpenIdXsmInfo> bindWX2XSM(String verifyCodeId, String phone, String verifyCode, String password) {
        return CommonService.instance().api().bind2XSM(phone, verifyCode, "1", verifyCodeId, password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
    /**
     * Same call as bindWX2XSM but with "2" as the third argument.
     */
    public Single<OpenIdXsmInfo> bindPhone2XSM( String verifyCodeId,String phone, String verifyCode, String password) {
        return CommonService.instance().api().bind2XSM(phone, verifyCode, "2",verifyCodeId, password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Resets the XSM password with an SMS code; the new-password and confirmation fields are both
     * built from confirmPwd.
     */
    public Single<Object> modifyXSMPwd(String mobile, String code, String password, String confirmPwd) {
        PwdModifyInfo pwdModifyInfo = new PwdModifyInfo();
        pwdModifyInfo.setMobile(mobile);
        pwdModifyInfo.setVerifyCode(code);
        pwdModifyInfo.setVerifyCodeId(password);
        try {
            // Each password is 3DES-encoded with encodeCgtPwd and then URL-encoded as UTF-8; if
            // either step throws, that field stays null and the request is still sent.
            pwdModifyInfo.setNewPwd(URLEncoder.encode(TripleDES.encodeCgtPwd(confirmPwd), "UTF-8"));
            pwdModifyInfo.setConfirmNewPwd(URLEncoder.encode(TripleDES.encodeCgtPwd(confirmPwd), "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        PojoParams<PwdModifyInfo> pwdModifyInfoPojoParams = new PojoParams<>();
        pwdModifyInfoPojoParams.setPojo(pwdModifyInfo);
        return CommonService.instance().api().modifyXSMPwd(pwdModifyInfoPojoParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }
    /**
     * Changes the XSM password when the old one is known; the account is chosen by the custCode of
     * the stored CgtCustInfo, so that info must already be saved.
     */
    public Single<Object> modifyXSMPwd(String oldPwd, String confirmPwd) {
        CgtAccountModifyByPwdParam cgtAccountModifyByPwdParam = new CgtAccountModifyByPwdParam();
        cgtAccountModifyByPwdParam.setCustCode(AppManager.getCgtCustInfo().getCustCode());
        try {
            // Both passwords go through the same 3DES-then-URL-encode step as the reset path, and
            // a failure leaves the fields null without stopping the request.
            cgtAccountModifyByPwdParam.setOldPwd(URLEncoder.encode(TripleDES.encodeCgtPwd(oldPwd), "UTF-8"));
            cgtAccountModifyByPwdParam.setNewPwd(URLEncoder.encode(TripleDES.encodeCgtPwd(confirmPwd), "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        PojoParams<CgtAccountModifyByPwdParam> pojoParams = new PojoParams<>();
        pojoParams.setPojo(cgtAccountModifyByPwdParam);
        return CommonService.instance().api().modifyXSMPwdByOldPwd(pojoParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }

    /**
     * Resets the login password without a session; the password is sent only as a hash.
     */
    public Single<Object> modifyLoginPwdWithoutLogin(String mobile, String code, String pwd) {
        XSMPwdModifyInfo xsmPwdModifyInfo = new XSMPwdModifyInfo();
        xsmPwdModifyInfo.setMobile(mobile);
        xsmPwdModifyInfo.setCode(code);
        // The hash input is mobile, "&", then password, the same formula PwdSettingActivity uses,
        // so for mobile "13800000000" and password "abcdefghij" the input is
        // "13800000000&abcdefghij".
        xsmPwdModifyInfo.setPassword(MD5.md5(mobile + "&" + pwd));
        PojoParams<XSMPwdModifyInfo> xsmPwdModifyInfoPojoParams = new PojoParams<>();
        xsmPwdModifyInfoPojoParams.setPojo(xsmPwdModifyInfo);
        return CommonService.instance().api().modifyLoginPwdWithoutLogin(xsmPwdModifyInfoPojoParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }

    /*  校验和验证秀实名账号  */
    Completable verify(String phone, String password) {
        // The Completable comes straight from CustManager; it does nothing until it is subscribed.
        return custManager.checkAndVerifyXsmAccount(phone, password);
    }

    /**
     * Called with a login result; the tokens are read first and then checked, and only a complete
     * result is stored.
     */
    public void go2MainActivity(Context ctx, BaseLoginInfo baseLoginInfo) {
        String userToken = baseLoginInfo.getToken();
        String userAccessToken = baseLoginInfo.getAccess_token();
        String userRefreshToken = baseLoginInfo.getRefresh_token();
        // The three checks run in order, userId, then token, then access token, and the first
        // empty one shows its own toast and returns before anything is stored; refresh token and
        // session key are not checked and are stored even when empty.
        String userSecurityToken = baseLoginInfo.getSession_key();
        //判断userId是否存在，如果不存在，提示异常
        if (TextUtils.isEmpty(baseLoginInfo.getUserId())) {
            ToastUtil.TextToast(ctx, "登录出错：userId为空");
            return;
        }
        if (TextUtils.isEmpty(userToken)) {
            ToastUtil.TextToast(ctx, "登录出错：token为空");
            return;
        }
        if (TextUtils.isEmpty(userAccessToken)) {
            ToastUtil.TextToast(ctx, "登录出错：accessToken为空");
            return;
        }

        // The access token is stored together with its expiry from getAccess_expire.
        AppManager.putToken(userToken);
        AppManager.putAccessToken(userAccessToken, baseLoginInfo.getAccess_expire());
        AppManager.putRefreshToken(userRefreshToken);
        AppManager.putSessionKey(userSecurityToken);
        // Control passes back to the activity, which loads the user profile with the stored
        // tokens.
        view.getUserInfoFromServer(baseLoginInfo);
    }

    /**
     * Request body for the SMS-code call; it holds only the mobile number.
     */
    class CgtYzmParam {
        String mobile;
    }

    /**
     * Body for the SMS-code password reset; newPwd and confirmNewPwd hold encoded strings, not
     * plain text.
     */
    public class PwdModifyInfo {
        private String mobile;
        private String verifyCode;
        private String verifyCodeId;
        private String newPwd;
        private String confirmNewPwd;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getVerifyCode() {
            return verifyCode;
        }

        public void setVerifyCode(String verifyCode) {
            this.verifyCode = verifyCode;
        }

        public String getVerifyCodeId() {
            return verifyCodeId;
        }

        public void setVerifyCodeId(String verifyCodeId) {
            this.verifyCodeId = verifyCodeId;
        }

        public String getNewPwd() {
            return newPwd;
        }

        public void setNewPwd(String newPwd) {
            this.newPwd = newPwd;
        }

        public String getConfirmNewPwd() {
            return confirmNewPwd;
        }

        public void setConfirmNewPwd(String confirmNewPwd) {
            this.confirmNewPwd = confirmNewPwd;
        }
    }


    /**
     * Body for the no-code openId binding; the field names are the keys the server reads.
     */
    class OpenIdBindPhoneInfo{
        String wxUnionid;
        String userMobile;
    }
    /**
     * Body for changing the password with the old one; both password fields hold 3DES- and
     * URL-encoded text.
     */
    public class CgtAccountModifyByPwdParam {
        private String custCode;
        private String oldPwd;
        private String newPwd;

        public String getCustCode() {
            return custCode;
        }

        public void setCustCode(String custCode) {
            this.custCode = custCode;
        }

        public String getOldPwd() {
            return oldPwd;
        }

        public void setOldPwd(String oldPwd) {
            this.oldPwd = oldPwd;
        }

        public String getNewPwd() {
            return newPwd;
        }

        public void setNewPwd(String newPwd) {
            this.newPwd = newPwd;
        }
    }
    /**
     * Body for the logged-out password reset; password holds the MD5 hash built in
     * modifyLoginPwdWithoutLogin.
     */
    public class XSMPwdModifyInfo {
        private String mobile;
        private String code;
        private String password;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }
    }

    /**
     * Bind and XSM-check reply: BaseLoginInfo plus the customer info whose custPwd
     * StateLoginActivity.handBindInfo decodes, and updatePwdFlag, a Boolean that can be null when
     * the server leaves it out.
     */
    public class OpenIdXsmInfo extends BaseLoginInfo {
        private CgtCustInfo custInfo;
        private String serialNumber;
        private String session_iv;
        private String refresh_expire;
        private Boolean updatePwdFlag;

        public Boolean getUpdatePwdFlag() {
            return updatePwdFlag;
        }

        public void setUpdatePwdFlag(Boolean updatePwdFlag) {
            this.updatePwdFlag = updatePwdFlag;
        }

        public CgtCustInfo getCustInfo() {
            return custInfo;
        }

        public void setCustInfo(CgtCustInfo custInfo) {
            this.custInfo = custInfo;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public String getSession_iv() {
            return session_iv;
        }

        public void setSession_iv(String session_iv) {
            this.session_iv = session_iv;
        }

        public String getRefresh_expire() {
            return refresh_expire;
        }

        public void setRefresh_expire(String refresh_expire) {
            this.refresh_expire = refresh_expire;
        }
    }

}
