/*
 * Base activity that the app's screens extend. onCreate builds the request manager and the
 * TakePhoto helper before super.onCreate, then colours the status bar, records screen metrics in
 * static fields and pushes the activity onto ActivityStackManager. The setContentView overloads
 * keep the root view and wire the optional toolbar and back views. Network handles, Rx
 * disposables, dialogs and HandlerManager registrations are collected while the screen runs and
 * released in onDestroy. Activity-result, saved-state and permission callbacks are forwarded to
 * TakePhoto and EasyPermissions.
 */
package com.torvolia.ketaishangmao.widget.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.coremodel.util.Utils;
import com.torvolia.ketaishangmao.fragment.BaseFragment;
import com.torvolia.ketaishangmao.util.AppErrorParseUtil;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.HandlerManager;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.MessageKey;
import com.torvolia.ketaishangmao.util.SystemBarHelper;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.RequestManager;
import com.torvolia.ketaishangmao.widget.BaseLoadingView;
import com.torvolia.ketaishangmao.widget.LoadingDialog;
import com.greendao.dblib.bean.ProdOffLineSale;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.bean.ProductTypeInfo;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.loopj.android.http.RequestHandle;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pub.devrel.easypermissions.EasyPermissions;

public class BaseActivity extends AppCompatActivity implements TakePhoto.TakeResultListener, InvokeListener, MessageKey, BaseLoadingView {

    /**
     * Taken from the runtime class, so each subclass logs under its own simple name.
     */
    protected final String TAG = getClass().getSimpleName();
    /**
     * Set in onCreate and cleared in onDestroy; hideLoadingDialog does nothing while it is null.
     */
    protected BaseActivity mActivity;
    // 强制限制dialog的显示时间强制灰显
    private LoadingDialog mLimitLoadingDialog;
    protected LoadingDialog mLoadingDialog;
    /**
     * Milliseconds that TimeThread sleeps before setting processFlag back to true.
     */
    public long UIsheepTime = 2500;
    /**
     * True by default; setProcessFlag clears it and a TimeThread restores it after UIsheepTime.
     */
    public boolean processFlag = true;
    protected View.OnClickListener mBackListener = null;
    public boolean mIsDefaultStatusBar = true;
    /**
     * Kept only when invoke reports WAIT, then handed to PermissionManager.handlePermissionsResult
     * once the permission result arrives.
     */
    private InvokeParam invokeParam;
    private TakePhoto takePhoto;

    /**
     * Kept so showErrorDialog can refuse to stack a second dialog, and so onDestroy can dismiss
     * it.
     */
    private Dialog errorDialog;


    /**
     * Root view set by both setContentView overloads; getActionBarToolbar and the ll_left lookup
     * search inside it.
     */
    protected View mParentView;

    /**
     * Returns the top of ActivityStackManager, which can be a different activity from this one.
     */
    public Activity getCurrentActivity() {
        return ActivityStackManager.getScreenManager().currentActivity();
    }

    /**************************screen properties************************************/
    public static int screenWidth;
    /**
     * Static, so every instance shares these values and each onCreate overwrites them through
     * getPixelDisplayMetricsII.
     */
    public static int screenHeight;
    public static float density;
    public static int densityDpi;
    public static float xdpi;
    public static float ydpi;
    /**
     * Approximate screen diagonal in inches.
     */
    public static double inch;
    private final int REQUECT_CODE_LOCATION = 940;

    /*****************httpmethod properties********************************************/
    protected RequestManager requestManager = null;
    /**
     * Filled by addCancelRequest; onDestroy cancels every unfinished handle and clears the list.
     */
    private final List<RequestHandle> requestHandleList = new ArrayList<>();
    /**
     * Created lazily by addDisposable and set to null after dispose, so a later addDisposable
     * builds a fresh one.
     */
    private CompositeDisposable compositeDisposable = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestManager = new RequestManager(getBaseContext());
        // Runs before super.onCreate so TakePhoto can restore its state from the same bundle.
        getTakePhoto().onCreate(savedInstanceState);
        SystemBarHelper.hideSystemUI(this);
        super.onCreate(savedInstanceState);
        // Uses getStatusColor, so a subclass override takes effect here.
        setStatusBarColor();
        getPixelDisplayMetricsII(this);
        try {
            // If pushActivity throws, the exception is only printed, and mActivity and the
            // up-arrow setup below are skipped.
            ActivityStackManager.getScreenManager().pushActivity(this);
            mActivity = this;
            ActionBar actionBar=getSupportActionBar();
            if(actionBar!=null){
                // The up arrow reports android.R.id.home, which onOptionsItemSelected turns into
                // finish().
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflated with a null parent; the root is kept so the toolbar and ll_left lookups can
        // search it.
        mParentView = getLayoutInflater().inflate(layoutResID, null);
        super.setContentView(mParentView);
        getActionBarToolbar();
        // ll_left is optional: when the layout contains it, a click finishes the activity.
        View view = Utils.findView(R.id.ll_left,mParentView);
        if (view != null) {
            view.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    finish();
                }
            });
        }
    }


    @Override
    public void setContentView(View view) {
        // Unlike the layout-id overload, this one does not wire ll_left.
        mParentView = view;
        super.setContentView(view);
        getActionBarToolbar();
    }

    protected void getActionBarToolbar() {
        // Guarded, so the toolbar is searched only once; a later setContentView keeps the earlier
        // references.
        if (mActionBarToolbar == null) {
            mActionBarToolbar = mParentView.findViewById(R.id.toolbar_actionbar);
            if (mActionBarToolbar != null) {
                mToolBarTitle = (TextView) mActionBarToolbar.findViewById(R.id.toolbar_title);
                ivRight1 = (ImageView) mActionBarToolbar.findViewById(R.id.iv_right_fir);
                ivRight2 = (ImageView) mActionBarToolbar.findViewById(R.id.iv_right_sec);
                tvRight = (TextView) mActionBarToolbar.findViewById(R.id.tv_right);

                // A layout that contains toolbar_actionbar must also contain iv_back, because its
                // listener is set without a null check.
                ivBack = (ImageView) mActionBarToolbar.findViewById(R.id.iv_back);
                ivBack.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        finish();
                    }
                });
            }
        }
    }


    /**
     * These stay null until getActionBarToolbar finds toolbar_actionbar; setToolBarTitle checks
     * for that.
     */
    public RelativeLayout mActionBarToolbar;
    public TextView mToolBarTitle;
    public ImageView ivBack;
    public ImageView ivRight1;
    public ImageView ivRight2;
    public TextView tvRight;


    protected void setSafeScreenshots(){
        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    public void setToolBarTitle(String title) {
        if (mToolBarTitle != null) {
            mToolBarTitle.setText(title);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle presses on the action bar items
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    protected void resetStatusBar() {
        mIsDefaultStatusBar = false;
    }

    /**
     * 设置状态栏颜色
     */
    protected void setStatusBarColor() {
        Window window = getWindow();
        // setStatusBarColor only works with this flag; resetting the visibility to 0 clears
        // earlier flags before the light-bar bit is recomputed below.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(0);

        try {
            // Writes the colour into DecorView's private semi-transparent status-bar field by
            // reflection; if the class or field is missing, the error is logged and the public
            // setStatusBarColor call below still runs.
            @SuppressLint("PrivateApi") Class cls = Class.forName("com.android.internal.policy.DecorView");
            Field field = cls.getDeclaredField("mSemiTransparentStatusBarColor");
            field.setAccessible(true);
            field.setInt(window.getDecorView(), getResources().getColor(getStatusColor()));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        window.setStatusBarColor(getResources().getColor(getStatusColor()));
        View decorView = getWindow().getDecorView();
        if (decorView != null) {
            // Read-modify-write keeps the other bits. The default getStatusColor returns
            // R.color.background, so the bit is set; a subclass that returns any other id clears
            // it.
            int ui = decorView.getSystemUiVisibility();
            // 8192: light status bar (dark icons)
            if (getStatusColor() == R.color.background)
                ui |= (8192);
            else
                ui &= ~(8192);
            decorView.setSystemUiVisibility(ui);
        }
    }

    /**
     * Subclasses override this to choose the colour resource; setStatusBarColor compares resource
     * ids, not colour values.
     */
    public int getStatusColor() {
        return R.color.background;
    }


    /**
     * Used with setProcessFlag: callers set processFlag to false, then start this thread to set it
     * back to true after UIsheepTime, 2500 ms by default.
     */
    public class TimeThread extends Thread {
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
    public synchronized void setProcessFlag() {
        this.processFlag = false;
    }
    public void showSoftKeyboard(View v) {
        // The keyboard is requested only when the view actually takes focus.
        if (v.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void hideSoftKeyboard() {
        // Hides the keyboard through the focused view's window token; with no focused view,
        // nothing happens.
        if (this.getCurrentFocus() != null) {
            InputMethodManager manger = (InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE);
            manger.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
        }
    }

    public void hideSoftKeyboard(EditText v) {
        if (v != null) {
            InputMethodManager manger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            manger.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    public LoadingDialog showLoadingDialog() {
        // Returns null for a finishing or destroyed activity, so callers must handle null.
        if (!isFinishing() && !isDestroyed()) {
            if (mLoadingDialog == null) {
                // One dialog is created on first use and reused on later calls.
                mLoadingDialog = new LoadingDialog(mActivity);
            }
            mLoadingDialog.showLoadingDialog();
            return mLoadingDialog;
        }
        return null;
    }

    /**
     * Creates the dialog without showing it and without the finishing check.
     */
    public LoadingDialog getLoadingDialog() {
        try {
            if (mLoadingDialog == null) {
                mLoadingDialog = new LoadingDialog(mActivity);
            }
        } catch (Exception e) {
            mLoadingDialog = new LoadingDialog(mActivity);
        }
        return mLoadingDialog;
    }

    public boolean isLoadingShowed() {
        // Requires showLoadingDialog or getLoadingDialog to have run first, because the field is
        // read without a null check.
        return mLoadingDialog.isShowing();
    }

    /**
     * relax_time is in seconds: 3 gives a 3000 ms delay. Each call replaces mLimitLoadingDialog
     * with a new dialog that cannot be cancelled. The delayed runnable dismisses the dialog created
     * by its own call, or nothing after onDestroy has cleared the field.
     */
    public LoadingDialog showLimitLoaddingDialog(int relax_time) {
        mLimitLoadingDialog = new LoadingDialog(mActivity);

        mLimitLoadingDialog.setCancelable(false);
        mLimitLoadingDialog.setCanceledOnTouchOutside(false);

        mLimitLoadingDialog.showLoadingDialog();
        final LoadingDialog limitDialog = mLimitLoadingDialog;
        // new Handler() binds to the calling thread's Looper, so this method must be called on a
        // thread that has one, such as the UI thread.
        Handler loadingHandler = new Handler();
        loadingHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mLimitLoadingDialog != null) {
                    limitDialog.dismiss();
                }
            }
        }, relax_time * 1000);
        return mLimitLoadingDialog;
    }

    @Override
    public LoadingDialog hideLoadingDialog() {

        // Exceptions are swallowed, and the field is returned even if it is null.
        try {
            if (mActivity != null && mLoadingDialog != null) {
                mLoadingDialog.hideLoadingDialog();
            }
        } catch (Exception e) {
        }
        return mLoadingDialog;
    }

    /**
     * Cancels only the handles passed in and leaves requestHandleList unchanged; cancel(true) may
     * interrupt a running request.
     */
    protected void cancelHttpRequestHandle(RequestHandle... requestHandles) {
        for (RequestHandle requestHandle : requestHandles) {
            if (requestHandle != null && !requestHandle.isFinished()) {
                requestHandle.cancel(true);
            }
        }
    }

    private void cancelHttpRequestHandle(List<RequestHandle> requestHandles) {
        for (RequestHandle requestHandle : requestHandles) {
            if (requestHandle != null && !requestHandle.isFinished()) {
                requestHandle.cancel(true);
            }
        }
        // Clearing the list releases the handles once they are cancelled.
        requestHandles.clear();
    }

    protected void addCancelRequest(RequestHandle requestHandle) {
        // Duplicates are skipped by equals, so each handle is cancelled at most once.
        if (!requestHandleList.contains(requestHandle)) {
            requestHandleList.add(requestHandle);
        }
    }

    protected void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        // A null disposable is ignored, but the composite is still created.
        if (disposable != null) {
            compositeDisposable.add(disposable);
        }
    }


    @Override
    protected void onDestroy() {

        // Network work and disposables are cancelled first, then super.onDestroy runs, then
        // dialogs are dismissed and the fields are cleared.
        if (requestManager != null)
            requestManager.cancelRequest();
        cancelHttpRequestHandle(requestHandleList);
        if (compositeDisposable != null) {
            try {
                compositeDisposable.dispose();
                compositeDisposable = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onDestroy();
        // Showing dialogs are dismissed so their windows do not outlive the activity.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        if (mLimitLoadingDialog != null && mLimitLoadingDialog.isShowing()) {
            mLimitLoadingDialog.dismiss();
        }
        if (errorDialog != null && errorDialog.isShowing()) {
            errorDialog.dismiss();
        }

        mActivity = null;
        // Clearing the field makes any pending showLimitLoaddingDialog runnable skip its dismiss.
        mLimitLoadingDialog = null;
        ActivityStackManager.getScreenManager().popActivity(this);
        // Removes each registered key from HandlerManager; onResume registered them again on every
        // resume.
        operaHandler(false);
    }


    /**
     * 关闭所有Activity
     */
    public static void finishAll() {
        // Passes null as the activity to keep.
        ActivityStackManager.getScreenManager().popAllActivityExceptOne(null);
    }

    /**
     * 退出应用
     */
    public static void exitApp() {
        finishAll();
    }


    /**
     * Builds an explicit intent for the given class.
     */
    public void startActivity(Class cls) {
        Intent intent = new Intent(this, cls);
        startActivity(intent);
    }

    public void startActivity(Class cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onStop() {
        super.onStop();
        isAppOnForeground();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The Umeng session calls are paired: started in onResume and ended in onPause.
        MobclickAgent.onResume(this);
        operaHandler(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    public boolean isAppOnForeground() {

        // Returns a list of application processes that are running on the
        // device

        ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();

        // getRunningAppProcesses can return null; in that case the app is reported as not in the
        // foreground.
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null)
            return false;

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }

        return false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto writes its state into the bundle before the framework saves the rest.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded first so TakePhoto receives camera and crop results before the normal
        // handling.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The same result goes to TakePhoto's PermissionManager, which uses the saved invokeParam,
        // and to EasyPermissions, with this activity as the receiver.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Wraps TakePhotoImpl in a proxy bound to this InvokeListener, so invoke below checks
            // permissions for proxied calls.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }


    @Override
    public void takeSuccess(TResult result) {
        // Default handlers only log the result; subclasses override them to use the image.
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
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // Only WAIT stores the parameter for the later permission callback; other types are just
        // returned.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }


    /**
     * 获取屏幕密度、如果设备的屏幕大小不同，那么相同像素点的图像将会有着不同的密度
     *
     * @param mContext
     */
    protected void getPixelDisplayMetricsII(Context mContext) {

        // Example: 1080x1920 at 480 dpi gives sqrt(1080*1080 + 1920*1920) = sqrt(4852800) ≈ 2202.9
        // pixels, divided by 480 ≈ 4.59 inches. densityDpi is a density bucket, so the result is
        // approximate.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);

        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        density = dm.density;
        densityDpi = dm.densityDpi;
        xdpi = dm.xdpi;
        ydpi = dm.ydpi;

        // inch = sqrt(width x width + height x height)/dpi

        inch = Math.sqrt(screenWidth * screenWidth + screenHeight * screenHeight) / densityDpi;

        LogUtil.info(TAG, "宽:" + screenWidth + ", 高:" + screenHeight);
        LogUtil.info(TAG, "密度 density:" + density + ",densityDpi:" + densityDpi);
        LogUtil.info(TAG, "精确密度 xdpi:" + xdpi + ", ydpi:" + ydpi);
        LogUtil.info(TAG, "屏幕尺寸:" + inch);
    }

    //------------------------FRAGMENT相关操作----------------

    public void addFragment(BaseFragment fragment, int layout) {
        // The class simple name serves as both the fragment tag and the back-stack name;
        // commitAllowingStateLoss lets the commit run after state is saved, at the risk of losing
        // it on restore.
        getSupportFragmentManager().beginTransaction().add(layout, fragment, fragment.getClass().getSimpleName()).addToBackStack(fragment.getClass().getSimpleName()).commitAllowingStateLoss();
    }

    public void replaceFragment(BaseFragment mFragment, int layout) {
        getSupportFragmentManager().beginTransaction().replace(layout, mFragment, mFragment.getClass().getSimpleName()).addToBackStack(mFragment.getClass().getSimpleName()).commitAllowingStateLoss();

    }

    public void hideFragment(BaseFragment mFragment) {
        getSupportFragmentManager().beginTransaction().hide(mFragment).commitAllowingStateLoss();
    }

    public void showFragment(BaseFragment mFragment) {
        getSupportFragmentManager().beginTransaction().show(mFragment).commitAllowingStateLoss();
    }

    public void removeFragment(BaseFragment mFragment) {
        getSupportFragmentManager().beginTransaction().remove(mFragment).commitAllowingStateLoss();
    }

    public void popFragment() {
        // With one entry or fewer, the activity finishes instead of popping, so the container is
        // not left empty.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    public void getToastInfo(String msg) {
        ToastUtil.TextToast(this, msg);
    }


    public void onDealwithData(String dataString) {

    }

    /**
     * Created on the thread that builds the activity; every message is passed to baseUIMessage,
     * which subclasses override.
     */
    protected Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            BaseActivity.this.baseUIMessage(msg);
        }
    };

    public void baseUIMessage(Message msg) {

    }


    /**
     * Message keys added through addHandler; operaHandler registers or removes mHandler for each
     * one.
     */
    private ArrayList<Integer> allHandlerKey;

    private void operaHandler(boolean isOPen) {
        if (allHandlerKey != null && allHandlerKey.size() > 0) {
            // true registers mHandler under each key; false deletes each key from HandlerManager.
            for (int msgFlag : allHandlerKey) {
                if (isOPen) {
                    HandlerManager.getInstance().addHandler(msgFlag, mHandler);
                } else {
                    HandlerManager.getInstance().deleteHandler(msgFlag);
                }
            }
        }
    }

    protected void addHandler(int msgFlag) {
        // Keys accumulate in the list, so every added key is re-registered on resume and deleted
        // on destroy.
        if (allHandlerKey == null) {
            allHandlerKey = new ArrayList<>();
        }
        // The int is boxed, so contains compares values and a key is stored only once.
        if (!allHandlerKey.contains(msgFlag)) {
            allHandlerKey.add(msgFlag);
        }
        operaHandler(true);
    }

    public void removeMessage(int msgFlag) {
        // Removes only pending messages with this what-code from mHandler.
        mHandler.removeMessages(msgFlag);
    }


    public boolean isNumeric(String str) {
        // "[0-9]*" also matches the empty string: "" gives true, "123" gives true and "12a" gives
        // false; a null argument throws.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher matcher = pattern.matcher(str);
        if (!matcher.matches()) {
            return false;
        }
        return true;
    }

    public void showErrorDialog(Throwable throwable) {
        showErrorDialog(AppErrorParseUtil.getAppThrowableMsg(throwable));
    }

    public void showErrorDialog(String msg) {
        // While an error dialog is showing, new messages are dropped, not queued.
        if (errorDialog != null && errorDialog.isShowing()) {
            return;
        }
        // The confirm callback is empty, so the dialog shows the message and nothing else.
        errorDialog = DialogUtil.getInstance().showMessageOperateDialog(this, msg, "", "确定",
                (isConfirm) -> {
                });
    }


    public boolean checkPermission(String[] paems) {
        boolean hasPermission = true;
        // Stops at the first permission that is not granted; an empty array returns true.
        for (String perm : paems) {
            hasPermission = (checkSelfPermission(perm) == PackageManager.PERMISSION_GRANTED);
            if (hasPermission == false) {
                break;
            }
        }
        return hasPermission;
    }

    /**
     * Empty hooks for scanning, product lists, totals, order saving and Bluetooth state;
     * subclasses override the ones they need.
     */
    public void onScanSuccess(String codeContent) {
    }

    public void getResponse(String action, String addtionalData) {
    }

    public void onScanSuccess(ProductInfo prodInfoForScan) {
    }

    public void getProdInfoList(List<ProductInfo> prodInfoList, List<ProductTypeInfo> prodTypeList) {
    }

    public void getProdTotalPrice(int prodTotalNum, int onLineTotalNum, double offLineColumnAmount, Map<String, String> data) {
    }


    public void getSaveOrderResult(ProdOffLineSale prodOffLineSale, String employcode, boolean useRole) {
    }

    public void getProdSaveInSrockResult() {
    }

    public void bleConnState(String state) {
    }

    public void sendBarCodeToHandler(String codes) {
    }

    /**
     * Returns this activity as the Context.
     */
    public Context getContext() {
        return this;
    }
}
