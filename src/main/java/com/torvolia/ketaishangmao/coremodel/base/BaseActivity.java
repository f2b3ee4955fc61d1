/*
 * Gives subclasses a fixed startup sequence, a lazily built loading dialog, and fragment
 * operations. The dialog is created on first show, reused afterwards, and dismissed in onDestroy
 * if still showing. Every fragment operation commits allowing state loss. add and replace also tag
 * the fragment and name a back-stack entry by its simple class name. popFragment pops those
 * entries until only one remains, then finishes the activity instead.
 */
package com.torvolia.ketaishangmao.coremodel.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;

import com.torvolia.ketaishangmao.util.network.RequestManager;
import com.torvolia.ketaishangmao.widget.LoadingDialog;

/**
 * 模板 Activity：onCreate 依次调用 initVariables、initViews、loadData；
 * 承载 coremodel 的 BaseFragment 并提供其 fragment 操作。
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Never assigned in this class, so it stays null unless a subclass sets it.
     */
    protected RequestManager requestManager = null;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so initViews already receives any restored state bundle.
        // loadData comes last, once the views are set up.
        initVariables();
        initViews(savedInstanceState);
        loadData();
    }

    /** 读取 Intent 等变量 */
    protected abstract void initVariables();

    /** 设置布局、绑定控件 */
    protected abstract void initViews(Bundle savedInstanceState);

    /** 加载数据 */
    protected abstract void loadData();

    /**
     * Returns the same dialog object on every call, so callers may keep it.
     */
    public LoadingDialog showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.showLoadingDialog();
        return loadingDialog;
    }

    /**
     * Returns null if show was never called, because the dialog is only built there.
     */
    public LoadingDialog hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.hideLoadingDialog();
        }
        return loadingDialog;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog that is still showing keeps it from leaking the destroyed activity's
        // window.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** 读取屏幕像素与密度 (mContext 须为 Activity) */
    protected void getPixelDisplayMetricsII(Context mContext) {
        // The cast throws ClassCastException if mContext is not an Activity.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
    }

    public void addFragment(BaseFragment fragment, int frameId) {
        // The simple class name serves as both the tag and the back-stack name, so two fragments
        // of one class share a tag. commitAllowingStateLoss lets this run after state is saved,
        // but the change can then be lost if the activity is restored.
        getSupportFragmentManager().beginTransaction().add(frameId, fragment, fragment.getClass().getSimpleName())
                .addToBackStack(fragment.getClass().getSimpleName()).commitAllowingStateLoss();
    }

    public void replaceFragment(BaseFragment fragment, int frameId) {
        getSupportFragmentManager().beginTransaction().replace(frameId, fragment, fragment.getClass().getSimpleName())
                .addToBackStack(fragment.getClass().getSimpleName()).commitAllowingStateLoss();
    }

    public void hideFragment(BaseFragment fragment) {
        // hide, show and remove add no back-stack entry, so popFragment and the back key do not
        // undo them.
        getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
    }

    public void showFragment(BaseFragment fragment) {
        getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
    }

    public void removeFragment(BaseFragment fragment) {
        getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
    }

    public void popFragment() {
        // With more than one entry, the top one is popped. With one or none, the activity
        // finishes: after a single addFragment the count is 1, so popFragment closes the activity.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }
}
