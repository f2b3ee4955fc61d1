/*
 * Shows the user's terminal application activity: a banner pager, the activity title, and a
 * six-step progress timeline. refresh loads the banners and takes the activity id of the first
 * one. With that id it fetches the activity name and the user's progress record, which fills the
 * timeline adapter and is cached in terminalLevelInfo for the title and banner click handlers.
 * Pull-to-refresh and TerminalLevelChangeEvent both rerun refresh. Every subscription goes into
 * one CompositeDisposable, which onDestroy clears before dropping the event bus registration.
 */
package com.torvolia.ketaishangmao.activity.terminal_application.myapply;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.terminal_application.TerminalApplicationActivity;
import com.torvolia.ketaishangmao.activity.terminal_application.TerminalApplyPublicityActivity;
import com.torvolia.ketaishangmao.activity.terminal_application.TerminalViewModel;
import com.torvolia.ketaishangmao.adapter.descoverviewpager.OnPagerItemClickListener;
import com.torvolia.ketaishangmao.adapter.descoverviewpager.UrlImgRadiusAdapter;
import com.torvolia.ketaishangmao.databinding.FragmentMyRequestedBinding;
import com.torvolia.ketaishangmao.model.adapter.SimpleHttpException;
import com.torvolia.ketaishangmao.model.service.base.HttpError;
import com.torvolia.ketaishangmao.model.service.response.TerminalBanner;
import com.torvolia.ketaishangmao.model.service.response.TerminalLevelInfo;
import com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter.ErrorResponseException;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.eventbus.terminal_apply.TerminalLevelChangeEvent;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.base.StateFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我申请的
 */
public class MyRequestedFragment extends StateFragment<TerminalViewModel, FragmentMyRequestedBinding> {

    /**
     * Banner items from the latest refresh. The same list instance is handed to the banner view,
     * and the pager click listener indexes into it by position.
     */
    List<TerminalBanner> data = new ArrayList<>();
    /**
     * Activity id of the first banner, set only when the banner list is non-empty. The title click
     * passes it to go2ActivityDetails, which shows a toast instead of navigating while it is still
     * null or empty.
     */
    private String activityId;
    /**
     * The user's progress record. It stays null until getUserActivity returns a record with a
     * non-empty activity id, and banner clicks refuse to act while it is null.
     */
    private TerminalLevelInfo terminalLevelInfo;
    private RequestedItemAdapter adapter;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public static MyRequestedFragment newInstance() {
        return new MyRequestedFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_requested, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.banners.hideIndicatorLayout();
        binding.tvError.setText("暂未获取到数据");
        refresh();
        binding.tvActivityTitle.setOnClickListener(onClick);
        binding.srf.setOnRefreshListener(() -> {
            refresh();
        });
        // Registered here and unregistered in onDestroy, so level change events posted in between
        // trigger a fresh load.
        EventBusInstance.getInstance().registerEvent(this);
    }

    private void getActivityTitle(String activityId) {
        Disposable disposable = viewModel.getTerminalDetails(activityId)
                .subscribe((data) -> {
                    if (data != null) {
                        binding.tvActivityTitle.setText(data.getActivityName());
                    }
                }, (throwable) -> {
                    if (throwable instanceof ErrorResponseException) {
                        String code = ((ErrorResponseException) throwable).getCode();
                        // Server error code "20001" is swallowed without a toast. Any other server
                        // code shows the server's message, and failures of other types show a
                        // generic network message.
                        if (!code.equals("20001")) {
                            ToastUtil.TextToast(getContext(), throwable.getMessage());
                        }
                    } else if (throwable instanceof SimpleHttpException) {
                        ToastUtil.TextToast(getContext(), throwable.getMessage());
                    } else {
                        ToastUtil.TextToast(getContext(), "网络异常，获取终端申请活动失败");
                    }
                });
        compositeDisposable.add(disposable);
    }

    private void getMyActivity(String activityId) {
        Disposable disposable = viewModel.getUserActivity(activityId).
                subscribe((data) -> {
                    // A record without an activity id counts as no participation, so the timeline
                    // and terminalLevelInfo are left as they were.
                    if (data != null && !TextUtils.isEmpty(data.getActivityId())) {
                        showActivityDetails(data);
                    }
                }, (throwable) -> {
                    if (throwable instanceof ErrorResponseException) {
                        String code = ((ErrorResponseException) throwable).getCode();
                        // Same error policy as getActivityTitle: code "20001" stays silent.
                        if (!code.equals("20001")) {
                            ToastUtil.TextToast(getContext(), throwable.getMessage());
                        }
                    } else if (throwable instanceof SimpleHttpException) {
                        ToastUtil.TextToast(getContext(), throwable.getMessage());
                    } else {
                        ToastUtil.TextToast(getContext(), "网络异常，获取个人信息失败");
                    }
                });
        compositeDisposable.add(disposable);
    }

    private void showActivityDetails(TerminalLevelInfo data) {
        // Cached for the title click and the banner clicks, which read its activity id and level.
        terminalLevelInfo = data;
        binding.rvState.setVisibility(View.VISIBLE);
        // A new adapter is built on every successful load, because RequestedItemAdapter derives
        // all its rows once, in its constructor, from the record.
        adapter = new RequestedItemAdapter(data, getContext());
        binding.rvState.setAdapter(adapter);
        binding.tvActivityTitle.setText(data.getActivityName());
        adapter.setOnItemClickLister((position) -> {
            // Positions are timeline rows. Row 0 has no case here, and the adapter forwards a
            // click only when that row shows an operate label, which happens when the activity
            // level exceeds the row index.
            switch (position) {
                //确认终端申请调查表
                case 1:
                    startActivity(TerminalDeclareConfirmActivity.of(getContext(), data));
                    break;
                //我的申请
                case 2:
                    startActivity(MyApplicationMessActivity.of(getContext(), data));
                    break;
                //报名确认
                case 3:
                    startActivity(TerminalApplyPublicityActivity.ofRegister(getContext(), data.getActivityId()));
                    break;
                //我的申报
                case 4:
                    startActivity(DeclarationActivity.of(getContext(), data));
                    break;
                //查看公示
                case 5:
                    startActivity(TerminalApplyPublicityActivity.ofResult(getContext(), data.getActivityId()));
                    break;
            }
        });
    }

    private void refresh() {
        Disposable disposable = viewModel.getBanner()
                .subscribe((dataList) -> {
                    // Null or empty results become an empty list, so the banner view is still
                    // reset and the error text cleared.
                    if (dataList == null || dataList.size() == 0) {
                        dataList = new ArrayList<>();
                    }
                    UrlImgRadiusAdapter adapter = new UrlImgRadiusAdapter(getContext(), 8, onPagerItemClickListener);
                    // Clears and refills rather than replacing the list, so the pager click
                    // listener and the banner view keep sharing one instance.
                    this.data.clear();
                    this.data.addAll(dataList);
                    binding.banners.setAdapter(adapter, this.data);
                    // Only the first banner's activity is followed. With no banners, neither
                    // detail request is made, and the previous activityId and terminalLevelInfo
                    // stay as they were.
                    if (this.data.size() > 0) {
                        activityId = this.data.get(0).getActivityId();
                        getMyActivity(activityId);
                        getActivityTitle(activityId);
                    }
                    binding.tvError.setText("");
                }, (throwable) -> {
                    // A failure shows the same message in the error text view and as a toast.
                    String message = HttpError.getErrorMessage(throwable, "获取终端申请活动失败");
                    binding.tvError.setText(message);
                    ToastUtil.TextToast(getContext(), message);
                });
        compositeDisposable.add(disposable);
    }

    private View.OnClickListener onClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.tv_activity_title:
                    String activityLevel = "";
                    if (terminalLevelInfo != null) {
                        activityLevel = terminalLevelInfo.getActivityLevel();
                    }
                    go2ActivityDetails(activityId, activityLevel);
                    break;
            }
        }
    };

    private OnPagerItemClickListener onPagerItemClickListener = new OnPagerItemClickListener() {
        @Override
        public void OnPagerItemClick(int position, String desc) {
            // The position indexes this.data, so it relies on the pager showing the list last
            // bound in refresh. publishType "1" opens activity details, "2" the registration
            // publicity and "3" the result publicity; other values do nothing.
            String type = data.get(position).getPublishType();
            if (TextUtils.isEmpty(type) || terminalLevelInfo == null) {
                ToastUtil.TextToast(getContext(), "数据异常，获取操作失败");
                return;
            }
            switch (type) {
                case "1":
                    go2ActivityDetails(terminalLevelInfo.getActivityId(), terminalLevelInfo.getActivityLevel());
                    break;
                case "2":
                    startActivity(TerminalApplyPublicityActivity.ofRegister(getContext(), terminalLevelInfo.getActivityId()));
                    break;
                case "3":
                    startActivity(TerminalApplyPublicityActivity.ofResult(getContext(), terminalLevelInfo.getActivityId()));
                    break;
            }
        }
    };

    private void go2ActivityDetails(String activityId, String level) {
        if (TextUtils.isEmpty(activityId)) {
            ToastUtil.TextToast(getContext(), "获取终端申请失败");
            return;
        }
        // A missing level counts as "0", and the flag passed on is true only for level 0. For
        // example, level "" becomes "0" and yields true, while level "2" yields false.
        if (TextUtils.isEmpty(level)) {
            level = "0";
        }
        startActivity(TerminalApplicationActivity.of(getContext(), activityId, "0".equals(level)));
    }

    @Override
    public void onProcessing(boolean processing) {
        super.onProcessing(processing);
        // Whichever value is passed, the pull-to-refresh spinner is stopped.
        binding.srf.setRefreshing(false);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
        EventBusInstance.getInstance().unRegisterEvent(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TerminalLevelChangeEvent data) {
        // Any non-null change event reloads everything, starting from the banners.
        if (data != null) {
            refresh();
        }
    }
}
