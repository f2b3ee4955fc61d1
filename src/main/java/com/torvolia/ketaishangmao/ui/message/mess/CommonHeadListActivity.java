/*
 * Shows one column of headline messages, picked by the column code passed as the "data" extra, and
 * opens a message when its row is tapped. The shared view model loads the list, and each row is
 * bound by onBindItem, whose click goes to loadDetailsAndJump. Items whose own column code is
 * "620" are marked read directly and then opened; other items first fetch their details. After a
 * successful mark-read, the matching rows are switched to read and the list is posted again, so
 * the rows redraw. A flag kept across recreation makes the optional auto-open of the first "620"
 * item happen only once.
 */
package com.torvolia.ketaishangmao.ui.message.mess;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.annimon.stream.Stream;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ActivityCommonHeadlineListBinding;
import com.torvolia.ketaishangmao.databinding.ItemCommonHeadlineBinding;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.data.HeadlineInfo;
import com.torvolia.ketaishangmao.model.data.InfoPushEntity;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.ui.main.InfoPushHelper;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.base.SimpleRecyclerViewAdapter;
import com.torvolia.ketaishangmao.widget.base.StateActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 公共消息列表页面，按传入的栏目类型展示消息
 *
 * 点击跳转思路
 * 资源投放(620)：未读时先标记已读，再跳转
 * 其他：先请求详情接口，未读时标记已读，再跳转
 */
public class CommonHeadListActivity extends StateActivity<MessageConversationViewModel, ActivityCommonHeadlineListBinding> {

    /**
     * Holds the detail and mark-read requests started here; onDestroy clears it so their callbacks
     * stop once the activity goes away.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Column code read from the "data" extra; it picks the row image and turns on the "620"
     * behaviour, and stays null when no intent is present.
     */
    private String type;
    /**
     * Read once in onCreate; loadDetailsAndJump will not request details while it is null.
     */
    private CgtCustInfo cgtCustInfo;

    /**
     * Binds one row: the default image for the column, the read/unread badge, and a click that
     * opens the item.
     */
    public SimpleRecyclerViewAdapter.ItemBinding<ItemCommonHeadlineBinding, HeadlineInfo> onBindItem =
            (binding, info) -> {
                binding.setLifecycleOwner(this);
                binding.setImg(getImg());
                // Only the row the view model flagged as first (index 0 of the loaded list) gets
                // the blue icon, and only in the "620" column; every other row keeps the image
                // from getImg.
                if (info.isFirstPosition() && !TextUtils.isEmpty(type)
                        && type.equals("620")) {//资源投放第一条
                    binding.setImg(R.mipmap.ic_zytf_blue);
                }
                binding.setInfo(info);
                // The badge follows the row's read state, so re-posting the list after a mark-read
                // redraws it.
                binding.tvState.setBackgroundResource(info.isRead() ?
                        R.mipmap.ic_mess_read : R.mipmap.ic_mess_un_read);
                binding.consItem.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        loadDetailsAndJump(info);
                    }
                });
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before the observer below is attached, so a recreated activity that already
        // auto-opened the first item does not open it again.
        if (savedInstanceState != null) {
            hasAutoJumpForZYTF = savedInstanceState.getBoolean("hasAutoJumpForZYTF", false);
        }
        // Must run before binding is used in the lines that follow.
        setBindLayout(R.layout.activity_common_headline_list);
        cgtCustInfo = AppManager.getCgtCustInfo();
        binding.setView(this);
        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getStringExtra("data");
            // The type must reach the view model before refreshCommon, because every page query
            // carries it as infoColumnCode.
            viewModel.initCommonType(type);
        }
        binding.setViewModel(viewModel);
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        viewModel.refreshCommon();//拉数据
        // Also fires after each re-post of the list, for example when an item is marked read; the
        // flag check stops those later emissions from opening anything.
        viewModel.getCommonHeadlineList().observe(binding.getLifecycleOwner(),
                new Observer<List<HeadlineInfo>>() {
                    @Override
                    public void onChanged(List<HeadlineInfo> headlineInfos) {
                        //携带autoJumpFirst参数进来时，只自动点击一次第一条
                        //资源投放
                        boolean autoJumpFirst = getIntent().getBooleanExtra("autoJumpFirst",false);
                        // Auto-open needs all four conditions: a non-empty list, column "620", the
                        // autoJumpFirst extra set to true, and no earlier auto-open.
                        if (headlineInfos != null && headlineInfos.size() > 0
                                && "620".equals(type) && autoJumpFirst && hasAutoJumpForZYTF == false) {
                            // Set before the jump, so any emission that arrives during it cannot
                            // start a second one.
                            hasAutoJumpForZYTF = true;
                            loadDetailsAndJump(headlineInfos.get(0));
                        }
                    }
                });
    }

    /**
     * Kept in the saved instance state, so a recreated activity does not open the first item again.
     */
    private boolean hasAutoJumpForZYTF = false;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that the onCreate restore above sees it after recreation.
        outState.putBoolean("hasAutoJumpForZYTF", hasAutoJumpForZYTF);
    }

    @Override
    protected void onDestroy() {
        // Disposing pending requests stops their success and error handlers from touching the
        // dialogs of a finished activity.
        compositeDisposable.clear();
        super.onDestroy();
    }

    /**
     * Builds the launch intent; it sets only "data", so activities started this way never
     * auto-open the first item.
     */
    public static Intent ofCommon(Context context, String data) {
        Intent intent = new Intent(context, CommonHeadListActivity.class);
        intent.putExtra("data", data);
        return intent;
    }

    /**
     * Maps the column code to a row image by exact string match, so "601,602,603,604" matches only
     * when passed as that whole string; a null, empty or unknown type gives the banner default.
     */
    private Integer getImg() {
        int img = R.mipmap.ic_banner_default;
        if (TextUtils.isEmpty(type)) {
            return img;
        }
        switch (type) {
            case "605":
                img = R.mipmap.ic_jyzd_details_bg;
                break;
            case "601,602,603,604":
                img = R.mipmap.ic_default_zx;
                break;
            case "620":
                img = R.mipmap.ic_zytf_gray;
                break;
        }
        return img;
    }

    /**
     * Back-arrow handler; any other view id routed here does nothing.
     */
    private View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.iv_left:
                    finish();
                    break;
            }
        }
    };

    /**
     * Chooses how to open a row from the row's own column code, not from the page type.
     */
    private void loadDetailsAndJump(HeadlineInfo info) {

        // Items whose own column code is "620" skip the details request and go to
        // setReadAndJumpWithType.
        if(!TextUtils.isEmpty(info.getInfoColumnCode())){
            if(info.getInfoColumnCode().equals("620")){//投放资源
                setReadAndJumpWithType(info);
                return;
            }
        }

        String infoSlotId = info.getInfoSlotId();
        // Both the details call and the mark-read call need the customer code, so without customer
        // info only a toast is shown.
        if (cgtCustInfo == null) {
            getToastInfo("未获取到授权信息");
            return;
        }

        showLoadingDialog();
        Disposable disposable = viewModel.getHeadlineDetails(cgtCustInfo.getCustCode(), infoSlotId)
                .subscribe((entity) -> {
                    hideLoadingDialog();
                    // The read state comes from the fetched details, not from the row: an unread
                    // item is marked read before the jump, and a read one jumps at once.
                    if (!entity.isRead()) {
                        setReadAndJump(cgtCustInfo.getCustCode(), entity);
                    } else {
                        InfoPushHelper.handleJump(CommonHeadListActivity.this, entity);
                    }
                }, (Throwable e) -> {
                    hideLoadingDialog();
                    showErrorDialog(e);
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Marks the item read on the server, then updates the local list and opens the entity; on
     * failure it shows the error and does not jump.
     */
    private void setReadAndJump(String custCode, InfoPushEntity entity) {
        showLoadingDialog();
        Disposable disposable = viewModel.setHeadlineRead(custCode, entity.getInfoSlotId())
                .subscribe((result) -> {
                    hideLoadingDialog();
                    List<HeadlineInfo> data = viewModel.getCommonHeadlineList().getValue();
                    if (data != null) {
                        // Sets readStatus "1" on every row whose infoSlotId equals the opened one,
                        // changing those objects in place, then posts the result as a new list so
                        // observers rebind the badges; rows with an empty id are left alone.
                        List<HeadlineInfo> newDataList = Stream.of(data).map(info -> {
                            if (!TextUtils.isEmpty(info.getInfoSlotId())
                                    && info.getInfoSlotId().equals(entity.getInfoSlotId())) {
                                info.setReadStatus("1");
                            }
                            return info;
                        }).toList();
                        viewModel.getCommonHeadlineList().postValue(newDataList);
                    }
                    InfoPushHelper.handleJump(this, entity);
                }, (Throwable e) -> {
                    hideLoadingDialog();
                    showErrorDialog(e);
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Same flow as setReadAndJump for "620" rows, but it jumps with the row itself; an
     * already-read row opens without any request.
     */
    private void setReadAndJumpWithType(HeadlineInfo info){
        if(info.isRead()){
            InfoPushHelper.handleJump(CommonHeadListActivity.this, info);
            return;
        }
        showLoadingDialog();
        String infoSlotId = info.getInfoSlotId();
        Disposable disposable = viewModel.setHeadlineRead( cgtCustInfo.getCustCode(),infoSlotId)
                .subscribe((result) -> {
                    hideLoadingDialog();
                    List<HeadlineInfo> data = viewModel.getCommonHeadlineList().getValue();
                    if (data != null) {
                        List<HeadlineInfo> newDataList = Stream.of(data).map(inf -> {
                            if (!TextUtils.isEmpty(inf.getInfoSlotId())
                                    && inf.getInfoSlotId().equals(infoSlotId)) {
                                inf.setReadStatus("1");
                            }
                            return inf;
                        }).toList();
                        viewModel.getCommonHeadlineList().postValue(newDataList);
                    }
                    InfoPushHelper.handleJump(CommonHeadListActivity.this, info);
                }, (Throwable e) -> {
                    hideLoadingDialog();
                    showErrorDialog(e);
                });
        compositeDisposable.add(disposable);
    }
}
