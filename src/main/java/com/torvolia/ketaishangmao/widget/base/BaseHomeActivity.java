/*
 * Base activity that, during setup, restores the TakePhoto helper, hides system UI, paints a white
 * status bar with dark icons and registers itself with ActivityStackManager. It then offers shared
 * helpers for the soft keyboard, loading dialogs, navigation and fragment transactions. Photo
 * taking goes through one lazily built TakePhoto object, which receives the saved state, activity
 * results and permission results. invoke() and onRequestPermissionsResult work as a pair to carry
 * a call that is waiting on a permission. processFlag and TimeThread together throttle clicks, and
 * onDestroy cancels requestManager's requests, dismisses both loading dialogs and clears
 * mActivity.
 */
package com.torvolia.ketaishangmao.widget.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.fragment.BaseHomeFragment;
import com.torvolia.ketaishangmao.util.SystemBarHelper;
import com.torvolia.ketaishangmao.util.network.RequestManager;
import com.torvolia.ketaishangmao.widget.LoadingDialog;
import com.torvolia.ketaishangmao.widget.UnionPayToolBar;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.loopj.android.http.RequestHandle;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Activity基类，这里默认会隐藏底部导航栏，全屏显示，这样可以达到全面屏的效果
 */
public class BaseHomeActivity extends com.torvolia.ketaishangmao.coremodel.base.BaseActivity
        implements TakePhoto.TakeResultListener, InvokeListener {

    /**
     * TAG属性
     */
    protected final String TAG = this.getClass().getSimpleName();

    /**
     * 显示加载框
     */
    private LoadingDialog mLoadingDialog;
    /**
     * Replaced on every showLimitLoaddingDialog call. The delayed dismiss closes the dialog that
     * call created, not whatever this field holds when it fires.
     */
    private LoadingDialog mLimitLoadingDialog;

    /**
     * 标题工具条
     */
    public UnionPayToolBar mActionBarToolbar;
    /**
     * setToolBarTitle ignores the call while this is null.
     */
    public TextView mToolBarTitle;
    /**
     * 点击间隔时间(毫秒)
     */
    public long UIsheepTime = 2500;

    /**
     * 控制接口访问
     */
    public boolean processFlag = true;
    /**
     * Set in initViews and cleared in onDestroy; the loading dialogs are built with it as their
     * context, and hideLoadingDialog treats null as "activity gone".
     */
    protected BaseHomeActivity mActivity;
    /**
     * Root view last passed to either setContentView overload.
     */
    protected View mParentView;

    protected View.OnClickListener mBackListener = null;
    public boolean mIsDefaultStatusBar = true;


    /**
     * Asks ActivityStackManager instead of returning this, so the result is whatever that manager
     * reports as current, which need not be this activity.
     */
    public Activity getCurrentActivity() {
        return ActivityStackManager.getScreenManager().currentActivity();
    }

    private final int REQUECT_CODE_LOCATION = 940;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Runs first so that any state saved by onSaveInstanceState reaches the TakePhoto
        // instance, which getTakePhoto creates here on first use.
        getTakePhoto().onCreate(savedInstanceState);
        SystemBarHelper.hideSystemUI(BaseHomeActivity.this);
        setStatusBarColor();
        getPixelDisplayMetricsII(this);


        // Any failure here is only printed, and mActivity then stays unset.
        try {
            ActivityStackManager.getScreenManager().pushActivity(this);
            mActivity = this;
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflating with a null root means the layout's own root layout params are not applied;
        // the inflated view is kept as mParentView before being installed.
        View mView = getLayoutInflater().inflate(layoutResID, null);
        mParentView = mView;
        super.setContentView(mView);
    }


    @Override
    public void setContentView(View view) {
        mParentView = view;
        super.setContentView(view);
    }


    /**
     * 禁止截屏
     */
    protected void setSafeScreenshots() {
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    public void setToolBarTitle(String title) {
        if (mToolBarTitle != null) {
            mToolBarTitle.setText(title);
        }
    }

    protected void setToolBarDrawable(int resID) {
        if (mActionBarToolbar != null) {
            mActionBarToolbar.setNavigationIcon(resID);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow, enabled in initViews, finishes the activity; every other item
        // goes to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected void resetStatusBar() {
        mIsDefaultStatusBar = false;
    }

    protected void setStatusBarColor() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Resets every system UI visibility flag to 0; the dark-icon bit is ORed back in at the
        // end of this method.
        window.getDecorView().setSystemUiVisibility(0);
        try {
            // Writes white into a hidden DecorView field by reflection; each of the three caught
            // failures is only printed, and the public setStatusBarColor call below still runs.
            Class decorViewClazz = Class.forName("com.android.internal.policy.DecorView");
            Field field = decorViewClazz.getDeclaredField("mSemiTransparentStatusBarColor");
            field.setAccessible(true);
            field.setInt(window.getDecorView(), getResources().getColor(R.color.white));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        window.setStatusBarColor(getResources().getColor(R.color.white));

        // 状态栏使用深色图标
        View decor = this.getWindow().getDecorView();
        if (decor != null) {
            // ORs into the current flags so the other bits set on the decor view are kept.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | 0x2000);
        }
    }

    /**
     * 关闭点击处理标记
     */
    public synchronized void setProcessFlag() {
        // Clears the flag; a TimeThread started afterwards sets it back to true after UIsheepTime.
        processFlag = false;
    }

    /**
     * 设置flag,控制单击事件
     */
    public class TimeThread extends Thread {
        /**
         * Example: setProcessFlag() at t=0, then new TimeThread().start(), gives processFlag true
         * at about 2500 ms; if the sleep is interrupted, the exception is printed and the flag
         * stays false.
         */
        @Override
        public void run() {
            try {
                sleep(UIsheepTime);
                processFlag = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 显示软键盘
     *
     * @param editText
     */
    public void showSoftKeyboard(View editText) {
        // The keyboard is requested only if the view actually took focus.
        if (editText.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftKeyboard() {
        // With no focused view there is no window token to use, so nothing is hidden.
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * 隐藏软键盘
     *
     * @param editText
     */
    public void hideSoftKeyboard(EditText editText) {
        if (editText != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    @Override
    public LoadingDialog showLoadingDialog() {
        // A single dialog is created once and reused by every later call.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mActivity);
        }
        mLoadingDialog.showLoadingDialog();
        return mLoadingDialog;
    }

    public LoadingDialog showLimitLoaddingDialog(final int time) {
        // Unlike showLoadingDialog, each call builds a new dialog that cannot be dismissed by
        // touching outside it.
        final LoadingDialog dialog = new LoadingDialog(mActivity);
        mLimitLoadingDialog = dialog;
        mLimitLoadingDialog.setCanceledOnTouchOutside(false);
        mLimitLoadingDialog.showLoadingDialog();
        // The Handler binds to the calling thread's Looper, so this must run on a thread that has
        // one. time is in seconds; for example, 3 gives 3000 ms before that call's own dialog is
        // dismissed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        }, time * 1000);
        return mLimitLoadingDialog;
    }

    @Override
    public LoadingDialog hideLoadingDialog() {
        // Returns without hiding before the first show, or after onDestroy has cleared mActivity.
        if (mActivity == null || mLoadingDialog == null) {
            return mLoadingDialog;
        }
        mLoadingDialog.hideLoadingDialog();
        return mLoadingDialog;
    }

    @Override
    protected void onDestroy() {
        // Pending requests are cancelled before super.onDestroy runs.
        if (requestManager != null) {
            requestManager.cancelRequest();
        }
        super.onDestroy();
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        if (mLimitLoadingDialog != null && mLimitLoadingDialog.isShowing()) {
            mLimitLoadingDialog.dismiss();
        }
        // Clearing this makes a later hideLoadingDialog return without touching the dialog.
        mActivity = null;
    }


    protected RequestManager requestManager = null;

    // 关闭所有Activity
    public static void finishAll() {
        // exitApp relies entirely on this and does nothing more.
        ActivityStackManager.getScreenManager().popAllActivityExceptOne(null);
    }

    /**
     * 退出应用
     */
    public static void exitApp() {
        finishAll();
    }


    /**
     * 处理跳转
     *
     * @param cls
     */
    public void startActivity(Class cls) {
        // Both overloads build an explicit Intent for the class and start it from this activity.
        Intent intent = new Intent(this, cls);
        startActivity(intent);
    }

    /**
     * 带参跳转
     *
     * @param mclass
     * @param bundle
     */
    public void startActivity(Class mclass, Bundle bundle) {
        Intent intent = new Intent(this, mclass);
        intent.putExtras(bundle);
        startActivity(intent);

    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onStop() {
        super.onStop();
        isAppOnForeground();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    // 应用是否在前台
    public boolean isAppOnForeground() {

        ActivityManager activityManager = (ActivityManager) getApplicationContext().
                getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();

        List<ActivityManager.RunningAppProcessInfo> appProcesses =
                activityManager.getRunningAppProcesses();
        // getRunningAppProcesses can return null; that case counts as not in the foreground.
        if (appProcesses == null)
            return false;

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // Only a process whose name equals the package name exactly can match, so a process
            // with a suffixed name is never counted.
            if (appProcess.processName.equals(packageName) && appProcess.importance
                    == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /**
     * 取消网络请求
     *
     * @param requestHandles
     */
    protected void cancelHttpRequestHandle(RequestHandle... requestHandles) {
        // With no arguments the loop does nothing; null and already-finished handles are skipped,
        // and cancel(true) allows a running request to be interrupted.
        for (RequestHandle handle : requestHandles) {
            if (null != handle && !handle.isFinished()) {
                handle.cancel(true);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto saves its own state into the same bundle before the superclass does.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Every result reaches TakePhoto first, whatever the request code.
        getTakePhoto().onActivityResult(requestCode, resultCode, intent);
        super.onActivityResult(requestCode, resultCode, intent);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Turns the raw grant results into a permission type, then hands it over with the
        // invokeParam stored by invoke(), so the TakePhoto call that waited is handled with this
        // activity as the listener.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult
                (requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * Set only when invoke() reports WAIT; read back in onRequestPermissionsResult.
     */
    private InvokeParam invokeParam;
    private TakePhoto takePhoto;

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Built once and wrapped through TakePhotoInvocationHandler.of(this), with this
            // activity as both the result listener and the InvokeListener whose invoke() checks
            // permissions.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl
                    (this, this));
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        Log.i(TAG, "takeSuccess：" + result.getImage().getCompressPath());
    }

    @Override
    public void takeFail(TResult result, String msg) {
        Log.i(TAG, "takeFail:" + msg);
    }

    @Override
    public void takeCancel() {
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission
                (TContextWrap.of(this), invokeParam.getMethod());
        // WAIT means a permission request is outstanding, so the call is kept until the result
        // arrives.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    public void addFragment(BaseHomeFragment fragment, int frameId) {
        // The fragment's simple class name is used as both its tag and its back-stack name, so two
        // fragments of the same class share a tag. commitAllowingStateLoss does not throw after
        // state is saved, but that transaction may then be lost.
        getSupportFragmentManager().beginTransaction().add(frameId, fragment, fragment.getClass().getSimpleName())
                .addToBackStack(fragment.getClass().getSimpleName()).commitAllowingStateLoss();
    }

    public void replaceFragment(BaseHomeFragment fragment, int frameId) {
        getSupportFragmentManager().beginTransaction().replace(frameId, fragment, fragment.getClass().getSimpleName())
                .addToBackStack(fragment.getClass().getSimpleName()).commitAllowingStateLoss();
    }

    /**
     * Hide, show and remove are not added to the back stack, so popFragment cannot undo them.
     */
    public void hideFragment(BaseHomeFragment fragment) {
        getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
    }

    public void showFragment(BaseHomeFragment fragment) {
        getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
    }

    public void removeFragment(BaseHomeFragment fragment) {
        getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
    }

    @Override
    public void popFragment() {
        // Example: with one entry, the activity finishes instead of popping, which would leave the
        // container empty; with three entries, only the top one is popped.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }


}
