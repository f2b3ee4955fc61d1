/*
 * Shows the logged-in user's total and unused trace-code counts, and offers a top-right menu that
 * leads to code claiming. The counts are fetched on every onResume through ApiService on an IO
 * thread and delivered on the main thread into the data-bound text views. Each subscription is
 * kept in a CompositeDisposable that onDestroy clears. The right icon opens a popup below the
 * title bar whose entry starts MaterialCodeActivity, and the left icon closes the screen.
 */
package com.torvolia.ketaishangmao.activity.newcenter;

import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ActivityMaterialBinding;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.ApiService;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

public class MaterialActivity extends BaseActivity {
    /**
     * Set in onCreate; every other method reads its views through it, so none of them may run
     * before setContentView.
     */
    private ActivityMaterialBinding binding;

    /**
     * Holds the count requests started by onResume. One is added per resume, so several can be
     * pending until they finish or onDestroy clears them.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_material);
        // Lets the data-binding layout observe LiveData against this activity's lifecycle.
        binding.setLifecycleOwner(this);

        initView();

    }

    private void initView() {
        // Makes the menu icon visible and routes both top-bar icons to one listener, which
        // switches on the view id.
        binding.top.ivRight.setVisibility(View.VISIBLE);
        binding.top.ivRight.setOnClickListener(onViewClick);
        binding.top.ivLeft.setOnClickListener(onViewClick);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every return to the foreground, so codes claimed in MaterialCodeActivity are
        // reflected in the counts when the user comes back here.
        getUnuseTraceCode();
    }

    private View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // Hides the keyboard before either finishing or opening the popup.
            hideSoftKeyboard();
            switch (v.getId()) {
                case R.id.iv_left:
                    finish();
                    break;
                case R.id.iv_right:
                    showRightWindow();
                    break;
            }
        }
    };

    /**
     * Builds a new popup on each call. The fourth constructor argument makes it focusable, so it
     * takes touch and key focus and Back dismisses it.
     */
    public void showRightWindow() {
        View v = LayoutInflater.from(this).inflate(R.layout.layout_vm_pop, null);
        PopupWindow popupWindow = new PopupWindow(v, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        popupWindow.setContentView(v);
        // The menu entry opens the claim screen and then closes the popup.
        v.findViewById(R.id.vm_fwmly).setOnClickListener(v1 -> {
            MaterialCodeActivity.startActivity(this);
            popupWindow.dismiss();
        });
        popupWindow.setOnDismissListener(() -> {
            popupWindow.dismiss();
        });
        // Tapping rl_parent in the popup layout also closes it.
        v.findViewById(R.id.rl_parent).setOnClickListener(v1 -> {
            popupWindow.dismiss();
        });
        // Together with the non-null background set next, this lets touches outside the popup
        // dismiss it.
        popupWindow.setOutsideTouchable(true);
        // 设置弹框的背景为透明
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            binding.top.ivRight.getGlobalVisibleRect(visibleFrame);
            // Sizes the popup to the part of the screen below the icon. For example, a 1920 px
            // display with the icon bottom at 200 gives a 1720 px popup. Only SDK level N and above
            // take this path; others keep the MATCH_PARENT height.
            int height = binding.top.ivRight.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            // 设置弹框的高度为屏幕高度减去使用控件
            popupWindow.setHeight(height);
        }

        // Anchors the popup's top edge to the bottom of the icon, so the height computed above
        // fills the rest of the screen.
        popupWindow.showAsDropDown(binding.top.ivRight);
    }


    /**
     * Shows the loading dialog, then requests counts for the current user id.
     * AppManager.getUserInfo() is dereferenced directly, so a user must be logged in.
     */
    private void getUnuseTraceCode() {
        showLoadingDialog();
        // subscribeOn puts the request on the IO scheduler wherever it is placed in the chain.
        // observeOn runs both callbacks on the main thread, where the views are updated.
        Disposable subscribe = ApiService.instance().api().getUnuseTraceCode(AppManager.getUserInfo().getUserId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(json -> {
                    hideLoadingDialog();
                    if (json != null) {
                        // Re-parses the response text. optString returns "" for missing keys, so
                        // an absent count shows blank instead of failing. A JSONException thrown
                        // here is routed by RxJava to the error callback below, which toasts it.
                        JSONObject jsonObjectData = new JSONObject(json.toString());
                        String totalNum = jsonObjectData.optString("totalNum");
                        String unUseNum = jsonObjectData.optString("unUseNum");
                        binding.tvTotalNum.setText(totalNum + "");
                        binding.tvUnUseNum.setText(unUseNum + "");
                    }
                }, throwable -> {
                    // Both callbacks hide the dialog, so it does not stay up after a failure.
                    hideLoadingDialog();
                    ToastUtil.toastAppErrorMsg(this, throwable);
                });
        compositeDisposable.add(subscribe);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending requests so their callbacks don't touch the views of a destroyed activity.
        compositeDisposable.clear();
    }
}
