/*
 * Base for fragments that inflate their root once, cache it, bind views with ButterKnife and then
 * run the initView, initListeners and initData hooks in that order. It holds a RequestManager, a
 * lazily created CompositeDisposable, a loading dialog and an error dialog, and it cancels the
 * requests and disposes the subscriptions in onDestroy. Errors are shown through showErrorDialog,
 * which filters messages and routes authorisation errors to CgtHelper, while checkCgtAuth gates
 * actions on a stored customer code.
 */
package com.torvolia.ketaishangmao.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.activity.login.XSMBindingActivity;
import com.torvolia.ketaishangmao.cgt.CgtHelper;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter.ErrorResponseException;
import com.torvolia.ketaishangmao.util.AppErrorParseUtil;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.KeyboardUtils;
import com.torvolia.ketaishangmao.util.network.RequestManager;
import com.torvolia.ketaishangmao.widget.LoadingDialog;
import com.loopj.android.http.RequestHandle;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * fragment基类
 */
public abstract class BaseFragment extends Fragment {
    protected final String TAG = getClass().getSimpleName();

    protected RequestManager requestManager = null;
    /**
     * Created on the first addDisposable call, then disposed and set back to null in onDestroy.
     */
    private CompositeDisposable compositeDisposable = null;

    /**
     * 父view
     */
    protected View mParentView;
    protected Activity mActivity;
    /**
     * Only one error dialog is tracked, and showErrorDialog(String) skips new messages while it is
     * showing.
     */
    private Dialog errorDialog;

    protected AppCompatActivity mBaseActivity;
    protected LoadingDialog mLoadingDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is built only on the first call; later calls on the same instance return the
        // cached view and none of the init hooks run again.
        if (null == mParentView) {
            mParentView = onCreateViewIfNull(inflater, container, savedInstanceState);
            // The host is cast to AppCompatActivity, so hosts must extend it.
            mBaseActivity = (AppCompatActivity) getActivity();
            requestManager = new RequestManager(getContext());
            if (mParentView != null) {
                // Binding happens before initView so that subclasses can already use their
                // injected view fields there.
                ButterKnife.bind(this, mParentView);
                // A clickable root consumes touch events, so taps do not pass through to views
                // beneath it.
                mParentView.setClickable(true);
                initView();
                initListeners();
                initData();
            }
        }
        return mParentView;
    }

    /**
     * Subclasses inflate and return their root here; returning null skips binding and the init
     * hooks, and the next onCreateView call tries again.
     */
    public abstract View onCreateViewIfNull(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void initView();

    public void initListeners() {

    }

    public void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(mParentView);
    }

    /**
     * Null disposables are ignored, and the container is created lazily, so fragments that never
     * subscribe allocate none.
     */
    protected void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }

        if (disposable != null) {
            compositeDisposable.add(disposable);
        }
    }

    @Override
    public void onDestroy() {
        // Stops the pending requests and Rx subscriptions of this fragment; the container is
        // nulled, so a later addDisposable would start a new one.
        if (requestManager != null) {
            requestManager.cancelRequest();
        }

        if (compositeDisposable != null) {
            try {
                compositeDisposable.dispose();
                compositeDisposable = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        ButterKnife.unbind(this);
        KeyboardUtils.hideSoftInput(mBaseActivity, mParentView);
        super.onDestroy();
    }


    /**
     * Reuses one LoadingDialog per fragment, creating it against the current activity on first
     * use.
     */
    protected LoadingDialog showLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(getActivity());
        }
        mLoadingDialog.showLoadingDialog();
        return mLoadingDialog;
    }

    protected void hideLoadingDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.hideLoadingDialog();
        }
    }

    public void startActivity(Activity context, Class<?> targetClass) {
        Intent i = new Intent();
        i.setClass(context, targetClass);
        context.startActivity(i);
    }


    public void startActivity(Class activityClass, Bundle bundle){
        Intent intent = new Intent(getActivity(), activityClass);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Cancels each handle that exists and has not finished, skipping null and finished ones; true
     * allows a running request to be interrupted.
     */
    protected void cancelHttpRequestHandle(RequestHandle... requestHandles) {
        for (RequestHandle requestHandle : requestHandles) {
            if (requestHandle != null && !requestHandle.isFinished()) {
                requestHandle.cancel(true);
            }
        }
    }

    public void showErrorDialog(Throwable throwable) {
        String msg = AppErrorParseUtil.getAppThrowableMsg(throwable);
        // Empty messages, and those containing "Token Expired", "40001" or "Canceled", produce no
        // dialog at all.
        if (!TextUtils.isEmpty(msg) && !msg.contains("Token Expired") && !msg.contains("40001") && !msg.contains("Canceled")) {
            // An ErrorResponseException with code "1012001" goes to CgtHelper, whose returned
            // dialog replaces errorDialog; every other error goes through showErrorDialog(String).
            if (throwable instanceof ErrorResponseException && "1012001".equals(((ErrorResponseException)throwable).getCode())) {
                errorDialog =  CgtHelper.onCgtInvalidReceive(getActivity(), errorDialog, AppErrorParseUtil.getAppThrowableMsg(throwable));
            } else {
                showErrorDialog(AppErrorParseUtil.getAppThrowableMsg(throwable));
            }
        }
    }

    public void showErrorDialog(String content) {
        // Returns without showing anything when detached, or while a previous error dialog is
        // still visible; content must not be null.
        if (getContext() == null) return;
        if (errorDialog != null && errorDialog.isShowing()) return;
        if (content.contains("请重新授权")) {
            if(getActivity() == null) return;
            errorDialog = CgtHelper.onCgtInvalidReceive(getActivity(), errorDialog, content);

        } else {
            errorDialog = DialogUtil.getInstance().showMessageOperateDialog(getContext(), content, "", "确定", isConfirm -> {
            });
        }
    }

    /**
     * Returns true when a stored customer code exists. Otherwise it shows a prompt whose confirm
     * button opens XSMBindingActivity, and it returns false at once without waiting for the user.
     */
    protected boolean checkCgtAuth() {
        CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
        if (cgtCustInfo == null || TextUtils.isEmpty(cgtCustInfo.getCustCode())) {
            DialogUtil.getInstance().showMessageOperateDialog(getContext(), "您需要先授权烟证号", "取消", "去授权", isConfirm->{
                if (isConfirm) {
                    startActivity(XSMBindingActivity.of(getContext()));
                }
            });
            return false;
        }

        return true;
    }
}
