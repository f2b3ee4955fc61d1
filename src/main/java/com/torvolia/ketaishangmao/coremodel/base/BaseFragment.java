/*
 * Base class for the app's fragments that fixes when subclass hooks run: initVariables during
 * attach, initViews to build the view in onCreateView, and loadData once the activity is created.
 * The host context must be a BaseActivity; it is cast on attach and kept in mActivity. Every add,
 * replace, hide, show, remove and pop request is forwarded to that activity, and all but pop first
 * pass the fragment through a null check. A loading dialog is created on first show and reused
 * after that.
 */
package com.torvolia.ketaishangmao.coremodel.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.torvolia.ketaishangmao.coremodel.util.Utils;
import com.torvolia.ketaishangmao.widget.LoadingDialog;

/*******************
 * @explain Fragment基类
 ********************/

public abstract class BaseFragment extends Fragment {
    protected BaseActivity mActivity;
    protected LoadingDialog mLoadingDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not a BaseActivity; initVariables runs
        // only after mActivity is set, so subclasses can use it there.
        mActivity = (BaseActivity) context;
        initVariables();
    }

    protected abstract void initVariables();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initViews(savedInstanceState, inflater, container);
    }

    /**
     * 数据加载完毕可以执行的一些操作
     */
    protected abstract void loadData();

    /**
     * 初始化View的代码写在这个方法中
     *
     * @param savedInstanceState
     * @param inflater
     * @param container
     * @return
     */
    protected abstract View initViews(Bundle savedInstanceState, LayoutInflater inflater, ViewGroup container);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // loadData runs after onCreateView has returned the view from initViews, so subclasses can
        // use views built there.
        loadData();
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    protected LoadingDialog showLoadingDialog() {
        try {
            // Built once per fragment and reused on later calls; any exception from building or
            // showing is caught and dropped, so the returned dialog can be null if construction
            // failed.
            if (mLoadingDialog == null) {
                mLoadingDialog = new LoadingDialog(mActivity);
            }
            mLoadingDialog.showLoadingDialog();
        } catch (Exception e) {
        }

        return mLoadingDialog;
    }

    /**
     * 隐藏载入的对话框
     */
    protected void hideLoadingDialog() {
        // Does nothing if the dialog was never created.
        if (mLoadingDialog != null) mLoadingDialog.hideLoadingDialog();
    }

    /**
     * 把Fragment放到指定的容器中
     *
     * @param fragment
     * @param containerId
     */
    protected void addFragment(BaseFragment fragment, int containerId) {
        Utils.checkNotNull(fragment);
        getHoldingActivity().addFragment(fragment, containerId);
    }

    /**
     * 把容器containerId中所有的Fragment删掉
     *
     * @param fragment
     * @param containerId
     */
    protected void replaceFragment(BaseFragment fragment, int containerId) {
        Utils.checkNotNull(fragment);
        getHoldingActivity().replaceFragment(fragment, containerId);
    }

    /**
     * 隐藏Fragment
     *
     * @param fragment
     */
    protected void hideFragment(BaseFragment fragment) {
        Utils.checkNotNull(fragment);
        getHoldingActivity().hideFragment(fragment);
    }

    /**
     * 显示隐藏的Fragment
     *
     * @param fragment
     */
    protected void showFragment(BaseFragment fragment) {
        Utils.checkNotNull(fragment);
        getHoldingActivity().showFragment(fragment);
    }

    /**
     * 删除Fragment
     *
     * @param fragment
     */
    protected void removeFragment(BaseFragment fragment) {
        Utils.checkNotNull(fragment);
        getHoldingActivity().removeFragment(fragment);
    }

    /**
     * 弹出Fragment
     */
    protected void popFragment() {
        getHoldingActivity().popFragment();
    }

    /**
     * 获取被填充到本Fragment的Activity
     *
     * @return the holding activity of this fragment
     */
    protected BaseActivity getHoldingActivity() {
        // Returns the activity cached in onAttach; onDetach does not clear it, so it still returns
        // the last host afterwards.
        return mActivity;
    }
}
