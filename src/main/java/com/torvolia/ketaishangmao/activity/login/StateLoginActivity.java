/*
 * Base for login screens that need a ViewModel: it finds the ViewModel class from the first type
 * argument of the subclass's declared superclass, creates it, and links its error and processing
 * LiveData to a toast and the loading dialog. handBindInfo handles a successful XSM bind: it
 * stores the user info, sets up the database, saves the decoded customer password, and then hands
 * over to LoginViewModel.go2MainActivity.
 */
package com.torvolia.ketaishangmao.activity.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.torvolia.ketaishangmao.UnionPayApplication;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.TripleDES;
import com.torvolia.ketaishangmao.util.userinfo.UserInfoUtils;
import com.torvolia.ketaishangmao.widget.base.StateViewModel;
import com.greendao.dblib.bean.CustAuthInfo;
import com.greendao.dblib.logic.CustAuthInfoDaoInstance;

import java.lang.reflect.ParameterizedType;

/**
 * 封装ViewModel
 */

public class StateLoginActivity<VM extends StateViewModel, Binding extends ViewDataBinding> extends DataBindingLoginActivity<Binding> {

    protected VM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reflection reads the type argument from the concrete subclass, so that class must extend
        // StateLoginActivity directly with a real type, as PwdSettingActivity does with
        // LoginViewModel, or the casts fail.
        Class viewModelClass = (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        viewModel = (VM) ViewModelProviders.of(this).get(viewModelClass);
        viewModel.getError().observe(this, this::onError);
        viewModel.getProcessing().observe(this, this::onProcessing);

    }
    /**
     * A null error is ignored.
     */
    protected void onError(Throwable e) {
        if (e != null) {
            ToastUtil.toastAppErrorMsg(this, e);
        }
    }
    @Override
    public void onProcessing(boolean processing) {
        if (processing) {
            showLoadingDialog();
        } else {
            hideLoadingDialog();
        }
    }

    /**
     * Every message posted here is forwarded to baseUIMessage, which does nothing here and is
     * meant to be overridden.
     */
    protected Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            baseUIMessage(msg);
        }
    };

    @Override
    public void removeMessage(int contants) {
        mHandler.removeMessages(contants);
    }

    @Override
    public void baseUIMessage(Message msg) {

    }

    /**
     * User info is stored and the database is set up in every case, but the decode, store and
     * navigation run only when the reply has customer info with a custCode; a decode failure is
     * thrown to the caller.
     */
    public void handBindInfo(LoginViewModel.OpenIdXsmInfo baseLoginInfo, LoginViewModel viewModel) throws Exception {
        AppManager.putUserInfo(UserInfoUtils.cgtUserInfo2UserInfo(baseLoginInfo.getUserInfo()));

        UnionPayApplication.getInstance().initDB();

        CgtCustInfo custInfo = baseLoginInfo.getCustInfo();
        if (custInfo != null && !TextUtils.isEmpty(custInfo.getCustCode())) {
            String oldPwd = custInfo.getCustPwd();
            if (!TextUtils.isEmpty(oldPwd)) {
                // The server sends the customer password 3DES-encoded; the decoded text is saved
                // in the auth table under the custCode.
                oldPwd = TripleDES.decodeCgtPwd(oldPwd);
                CustAuthInfoDaoInstance.getInstance().insertAuthInfo(new CustAuthInfo(custInfo.getCustCode(), oldPwd));
            }
            //登录的时候处理好信息
            AppManager.putUserInfo(UserInfoUtils.cgtUserInfo2UserInfo(baseLoginInfo.getUserInfo()));
            CgtCustInfo custInfo1 = baseLoginInfo.getCustInfo();
            // getCustInfo returns the same object, so this puts the decoded password, or the empty
            // value if none was sent, into the reply's customer info before it is stored.
            custInfo1.setCustPwd(oldPwd);
            AppManager.putCgtCustInfo(custInfo1);
            viewModel.go2MainActivity(this,baseLoginInfo);

        }
    }
}
