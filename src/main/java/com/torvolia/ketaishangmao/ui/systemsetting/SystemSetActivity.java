/*
 * Runs the app settings screen: it sends row taps to other screens and performs account deletion
 * in two steps. Tapping the logout row shows a warning dialog, and confirming it opens a code
 * dialog. That dialog's send button calls getCode, which stores the verifyCode returned by the
 * server. When the typed code's MD5 equals that stored value, getUnregister posts the deletion
 * and, on success, clears local session data and opens login. The view model supplies the toggle
 * state and the clear-cache action bound into the layout.
 */
package com.torvolia.ketaishangmao.ui.systemsetting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.LoginPwdSettingActivity;
import com.torvolia.ketaishangmao.activity.login.LoginActivity;
import com.torvolia.ketaishangmao.activity.me.systemsetting.GestureSetting;
import com.torvolia.ketaishangmao.activity.me.systemsetting.SystemSettingActivity;
import com.torvolia.ketaishangmao.activity.storemanager.LogoutDialog;
import com.torvolia.ketaishangmao.chat.kit.ChatManagerHolder;
import com.torvolia.ketaishangmao.databinding.ActivityAppSettingBinding;
import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.ui.about.AboutActivity;
import com.torvolia.ketaishangmao.ui.paymentpassword.PaymentPasswordActivity;
import com.torvolia.ketaishangmao.ui.productmanage.delete.DeleteDialog;
import com.torvolia.ketaishangmao.ui.shippingaddressmanage.ShippingAddressManageActivity;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.MD5;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.LoadingDialog;
import com.torvolia.ketaishangmao.widget.base.ActivityStackManager;
import com.torvolia.ketaishangmao.widget.base.StateActivity;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

import cz.msebera.android.httpclient.Header;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

@Deprecated
public class SystemSetActivity extends StateActivity<SystemSettingViewModel, ActivityAppSettingBinding>
    implements View.OnClickListener {

  /**
   * Warning step shown before any code is requested; its confirm button hands off to logoutDialog.
   */
  private DeleteDialog mDeleteDialog;
  private LogoutDialog logoutDialog;

  /**
   * Set only by a successful getCode response and overwritten by each later one; while it is null,
   * the equals check in codeFinish always fails. It is also the value sent as "pojo" in the
   * deletion request.
   */
  private String verifyCode;
  private LoadingDialog loadingDialog;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setBindLayout(R.layout.activity_app_setting);
    binding.setViewModel(viewModel);
    binding.setView(this);
    viewModel.init();
    loadingDialog = new LoadingDialog(this);
    mDeleteDialog = new DeleteDialog(this);
    logoutDialog = new LogoutDialog(this);
    // The same mobile read here is sent as the SMS target in getCode.
    logoutDialog.setPhone(AppManager.getUserInfo().getMobile());
    logoutDialog.setTitle("输入验证码");
    // Confirming only switches dialogs; no request is made until the user taps send in the code
    // dialog.
    mDeleteDialog.setClickAffirmLister(new DeleteDialog.ClickAffirmLister() {
      @Override
      public void clickAffirm() {
        mDeleteDialog.dismiss();
        logoutDialog.show();
      }
    });
    mDeleteDialog.setClickCancelLister(new DeleteDialog.ClickCancelLister() {
      @Override
      public void clickCancel() {
        mDeleteDialog.dismiss();
      }
    });
    logoutDialog.setCodeFinishLister(new LogoutDialog.CodeFinishLister() {
      @Override
      public void codeFinish(CharSequence code, int length) {
        // The comparison expects verifyCode in MD5 form, so the raw typed code is hashed first.
        String s = MD5.md5(code.toString());
        if (s.equals(verifyCode)) {
          getUnregister();
        } else {
          ToastUtil.TextToast(SystemSetActivity.this, "验证码错误");
        }
      }
    });
    // Each tap on send issues a fresh SMS request, replacing any earlier verifyCode.
    logoutDialog.setSendOnclickListenerk(new LogoutDialog.onSendOnclickListener() {
      @Override
      public void onSendClick() {
        getCode();
      }
    });
    binding.titleBar.ivLeft.setOnClickListener(new OnNoDoubleClickListener() {
      @Override
      public void onNoDoubleClick(View v) {
        finish();
      }
    });
  }







  /**
   * Branches on the tapped view's id; ids not listed fall through without action.
   */
  @Override
  public void onClick(View v) {
    switch (v.getId()) {

        case R.id.tv_logout_id:
            // The single DeleteDialog from onCreate is reused, and its text and button label are
            // set on each tap.
            mDeleteDialog.show();
            mDeleteDialog.setContent("您正在进行注销账号操作，注销之后账号所有数据均会被删除，请谨慎操作！");
            mDeleteDialog.setBtnRightStr("确认注销");
            break;
        case R.id.tv_login_password:
            //跳转修改登录密码页面
            IntentUtils.gotoActivity(SystemSetActivity.this,LoginPwdSettingActivity.class);
            break;
        case R.id.tv_account:
            //跳转我的账号
           IntentUtils.gotoActivity(SystemSetActivity.this, GestureSetting.class);
            break;
        case R.id.tv_address:
            startActivity(ShippingAddressManageActivity.class);
            break;
        case R.id.tv_message:
          //消息设置
            IntentUtils.gotoActivity(SystemSetActivity.this,SystemSettingActivity.class);
            break;
        case R.id.tv_about:
            startActivity(AboutActivity.class);
            break;
        case R.id.tv_clear_cache:
          // 重新拉取并缓存购购通商品数据
          viewModel.clearCache().observe(this, () -> ToastUtil.TextToast(this, "已清除"), e -> ToastUtil.toastText(this, "清除失败", e));
          ;
            break;
        case R.id.tv_payment_password:
            startActivity(new Intent(SystemSetActivity.this,PaymentPasswordActivity.class));

    }
  }

  /**
   * Posts type 15 plus the current mobile to the SMS endpoint. Every callback path hides the
   * loading dialog, and only onSuccess touches verifyCode.
   */
  private void getCode() {
    loadingDialog.showLoadingDialog();
    RequestParams requestParams = new RequestParams();
    requestParams.put("type", 15);
    requestParams.put("mobile", AppManager.getUserInfo().getMobile());
    AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-common/api/common/link/sendSMSCode",
      requestParams, new AppHttpCallBack() {

        @Override
        public void onSuccess(int code, Header[] headers, JSONObject response) {
          loadingDialog.hideLoadingDialog();
          JSONObject data = response.optJSONObject("data");
          verifyCode = data.optString("verifyCode");
        }

        @Override
        public void onError(String errCode, String errMsg) {
          loadingDialog.hideLoadingDialog();
          ToastUtil.TextToast(SystemSetActivity.this, errMsg);
        }

        @Override
        public void onFailure(int code, Header[] header, Throwable throwable, JSONObject errorResponse) {
          loadingDialog.hideLoadingDialog();
          ToastUtil.TextToast(SystemSetActivity.this, "网络异常！");
        }
      });
  }

  /**
   * Sends a JSON body holding verifyCode under "pojo" to the delete-account API. The call
   * subscribes on the io scheduler and delivers results on the main thread, so both handlers can
   * touch dialogs and start activities.
   */
  private void getUnregister() {
    loadingDialog.showLoadingDialog();
    com.alibaba.fastjson.JSONObject json = new com.alibaba.fastjson.JSONObject();
    json.put("pojo", verifyCode);
    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
    CommonService.instance().api().deleteAccount(body)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeOn(Schedulers.io())
      .subscribe(ok -> {
        // Local teardown starts only after the server accepts the deletion; a failure leaves the
        // session untouched and only shows an error toast.
        loadingDialog.hideLoadingDialog();
        PreferenceManager.getInstance().setUserSaveSalesData("");
        ChatManagerHolder.gChatManager.disconnect(true, false);
        getSharedPreferences("config", MODE_PRIVATE).edit().clear().apply();
        getSharedPreferences("moment", MODE_PRIVATE).edit().clear().apply();
        // Reads user info before logout below, so the sign-off check still sees the old account.
        if (AppManager.getUserInfo() != null && AppManager.getUserInfo().getMobile() != null)
          MobclickAgent.onProfileSignOff();
        AccountManager.getInstance().logout();
        // Pops the managed activity stack before starting login, so the old account's screens are
        // not left beneath it.
        ActivityStackManager.getScreenManager().popAllActivityExceptOne(null);
        startActivity(LoginActivity.class);
        AppManager.putFingerSwitch("");
      }, e -> {
        loadingDialog.hideLoadingDialog();
        ToastUtil.toastAppErrorMsg(this, e);
      });
  }
}
