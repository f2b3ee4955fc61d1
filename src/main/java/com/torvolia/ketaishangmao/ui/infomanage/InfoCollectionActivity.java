/*
 * Shows one customer manager's information-collection summary above five tabbed pages of
 * InfoCollectionFragment, each page bound to a status code and to the manager code taken from the
 * launching intent. On create it loads the summary counts from ApiNewInfoService into a progress
 * view and three count texts, then wires the ViewPager2 and its tab titles. An InfoCollectEvent
 * received over EventBus reloads the same summary, so other screens can trigger a refresh;
 * registration in onCreate is paired with unregistration in onDestroy. The title's right icon
 * opens a keyword dialog that hands off to InfoManageSearchActivity.
 */
package com.torvolia.ketaishangmao.ui.infomanage;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ActivityInfoCollectionBinding;
import com.torvolia.ketaishangmao.databinding.DataBindingActivity;
import com.torvolia.ketaishangmao.model.service.ApiNewInfoService;
import com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter.ErrorResponseException;
import com.torvolia.ketaishangmao.ui.infomanage.bean.InfoCollectEvent;
import com.torvolia.ketaishangmao.ui.infomanage.fragment.InfoCollectionFragment;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.LoadingDialog;
import com.google.android.material.tabs.TabLayoutMediator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 客户信息采集
 */
public class InfoCollectionActivity extends DataBindingActivity<ActivityInfoCollectionBinding> {

    private TabLayoutMediator mediator;
    /**
     * Tab titles indexed by page position; entry i labels the page whose status is
     * pageStatuses[i], so both arrays must keep the same length and order.
     */
    private String[] tabs = new String[]{"未采集", "草稿", "已录入", "待审核", "已驳回"};

    private String custManagerCode;

    private LoadingDialog mLoadingDialog;

    /**
     * Pages are built once here and set the page count; createFragment builds a fresh instance for
     * position n with the status at the same index in pageStatuses.
     */
    private List<Fragment> mViews = new ArrayList<>();

    /**
     * Status passed to each page's fragment by position; it needs at least getItemCount() entries,
     * or createFragment reads past its end.
     */
    private final int[] pageStatuses = new int[]{-99, -1, 1, 0, 2};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_info_collection);
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.consTitle.tvTitle.setOnClickListener(onViewClick);
        binding.consTitle.ivRight.setVisibility(View.VISIBLE);
        binding.consTitle.ivRight.setOnClickListener(onViewClick);

        //注册事件观察者
        EventBusInstance.getInstance().registerEvent(this);
        initTabLayout();
    }

    private void initTabLayout() {
        // Read before any page is built, since every fragment and the summary request take this
        // code; when the extra is absent or empty the summary request is skipped, but the pages
        // are still created with it.
        custManagerCode = getIntent().getStringExtra("custManagerCode");

        if (!TextUtils.isEmpty(custManagerCode)) {
            getMarketerStat(custManagerCode);
        }

        mViews.add(InfoCollectionFragment.newInstance(-99, custManagerCode));
        mViews.add(InfoCollectionFragment.newInstance(-1, custManagerCode));
        mViews.add(InfoCollectionFragment.newInstance(1, custManagerCode));
        mViews.add(InfoCollectionFragment.newInstance(0, custManagerCode));
        mViews.add(InfoCollectionFragment.newInstance(2, custManagerCode));
        binding.viewPager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return InfoCollectionFragment.newInstance(pageStatuses[position], custManagerCode);
            }

            @Override
            public int getItemCount() {
                return mViews.size();
            }

        });

        // Keeps ViewPager2's default, leaving offscreen page retention to RecyclerView's own
        // caching instead of a fixed number of pages kept alive.
        binding.viewPager.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        binding.viewPager.setCurrentItem(0);
        // attach() needs the adapter already set on the pager, which is why this follows
        // setAdapter.
        mediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                (tab, position) -> tab.setText(tabs[position]));
        mediator.attach();
    }

    /**
     * Ignores repeated quick taps; the back arrow and the title both close the screen, and the
     * right icon opens the search dialog.
     */
    View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.tv_title:
                case R.id.iv_left:
                    finish();
                    break;

                case R.id.iv_right:
                    showSearch();
                    break;
            }
        }
    };


    private String custName = "";

    /**
     * 收索
     */
    private void showSearch() {

        // Inflated with a null parent because the dialog, not an activity view, becomes its
        // container.
        View view = LayoutInflater.from(this).inflate(R.layout.search_layout, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view)
                .setTitle("关键字搜索");
        EditText etSearch = (EditText) view.findViewById(R.id.et_search);
        etSearch.setHint("输入零售户名称|烟证号进行查询");
        builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Text is read only when confirm is tapped; an empty keyword opens nothing and
                // just closes the dialog.
                custName = etSearch.getText().toString();
                if (!TextUtils.isEmpty(custName)) {
                    startActivity(new Intent(InfoCollectionActivity.this, InfoManageSearchActivity.class)
                            .putExtra("custManagerCode", custManagerCode)
                            .putExtra("custName", custName));
                }
                dialog.dismiss();

            }
        });


        builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * 采集汇总变更通知信息事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInfoCollectEvent(InfoCollectEvent event) {
        // Delivered on the main thread by the subscription mode, so the reload can show the
        // loading dialog directly; it reuses the code read from the intent.
        if (event != null) {
            getMarketerStat(custManagerCode);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null only if initTabLayout never ran; detaching stops the mediator listening to the
        // pager and adapter.
        if (mediator != null) {
            mediator.detach();
        }
        // Pairs with the registration in onCreate so the bus keeps no reference to a destroyed
        // activity.
        EventBusInstance.getInstance().unRegisterEvent(this);
    }

    /**
     * 客户经理信息统计
     */
    @SuppressLint("CheckResult")
    private void getMarketerStat(String custManagerCode) {
        // The request body is a JSON object with the manager code under the key equal; the call
        // runs on an IO thread and both callbacks run on the main thread, where each first hides
        // the loading dialog.
        showLoadingDialog();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("equal", custManagerCode);
        ApiNewInfoService.instance().api()
                .getManagerStat(jsonObject)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(resBean -> {
                            hideLoadingDialog();
                            try {
                                // Parsed as a float so the ratio below is not integer division: 30
                                // collected of 120 total gives 30/120*100 = 25, where int math
                                // would give 0.
                                float collectedNum = Float.parseFloat(resBean.getCollectedCount());
                                // The result is discarded, but a non-numeric not-collected count
                                // throws here and skips every view update below.
                                Integer.parseInt(resBean.getNotCollectedCount());
                                int totalNum = Integer.parseInt(resBean.getTotalCount());

                                // A zero total sets progress 0 instead of dividing by zero.
                                if (totalNum != 0) {
                                    binding.sportView.setProgress((collectedNum / totalNum) * 100);
                                } else {
                                    binding.sportView.setProgress(0);
                                }
                                // The raw strings from the response are shown, not the parsed
                                // numbers.
                                binding.tvCollectedCount.setText(resBean.getCollectedCount());
                                binding.tvNotCollectedCount.setText(resBean.getNotCollectedCount());
                                binding.tvTotalCount.setText(resBean.getTotalCount());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        },
                        error -> {
                            hideLoadingDialog();
                            // Server-reported errors show their own message; anything else goes to
                            // the app's generic error toast.
                            if (error instanceof ErrorResponseException) {
                                ToastUtil.TextToast(this, ((ErrorResponseException) error).getMsg());
                            } else {
                                ToastUtil.toastAppErrorMsg(this, error);
                            }
                        });
    }


    @Override
    public LoadingDialog showLoadingDialog() {
        // Returns null without showing when the activity is closing, so no dialog is attached to a
        // window that is going away; callers must allow for null.
        if (isFinishing() || isDestroyed()) {
            return null;
        }
        // Created once and reused on later requests.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }

        mLoadingDialog.showLoadingDialog();
        return mLoadingDialog;
    }

    @Override
    public LoadingDialog hideLoadingDialog() {
        // Failures while hiding are swallowed, so a hide after the window is gone does not crash;
        // returns the dialog, or null if it was never created.
        try {
            if (mLoadingDialog != null) {
                mLoadingDialog.hideLoadingDialog();
            }
        } catch (Exception e) {
            //Ingore
        }
        return mLoadingDialog;
    }
}
