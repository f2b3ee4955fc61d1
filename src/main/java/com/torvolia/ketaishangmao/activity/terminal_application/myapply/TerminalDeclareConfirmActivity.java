/*
 * Screen that loads a retailer's application and lets the user confirm it. of() packs the
 * TerminalLevelInfo under "data". onCreate reads it back and requests the base application by its
 * activity id, then fills the base list from the first entry. Tapping start sends the
 * confirmation, posts a TerminalLevelChangeEvent and closes the screen. Both requests are held in
 * one CompositeDisposable that is cleared in onDestroy.
 */
package com.torvolia.ketaishangmao.activity.terminal_application.myapply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.terminal_application.TerminalViewModel;
import com.torvolia.ketaishangmao.databinding.ActivityTerminalDeclareBinding;
import com.torvolia.ketaishangmao.model.bean.TerminalReportInfo;
import com.torvolia.ketaishangmao.model.service.response.TerminalLevelInfo;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.eventbus.terminal_apply.TerminalLevelChangeEvent;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.base.StateActivity;
import com.torvolia.ketaishangmao.widget.cons_list.TerminalConsList;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认终端申请调查表: shows the retailer's application form and confirms the investigation.
 */
public class TerminalDeclareConfirmActivity extends StateActivity<TerminalViewModel, ActivityTerminalDeclareBinding> {
    /**
     * This is set from the intent in onCreate and is read again by the confirm click to get the
     * same activity id.
     */
    private TerminalLevelInfo levelInfo;
    /**
     * This collects the load and confirm subscriptions so that onDestroy can drop them together.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * One listener serves both the back arrow and the start button, choosing its action by view
     * id.
     */
    private View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.iv_left) {
                finish();
            } else if (v.getId() == R.id.tv_start) {
                // On success the toast is shown first, then the change event is posted so
                // subscribers to TerminalLevelChangeEvent can refresh, and only then does the
                // screen finish.
                compositeDisposable.add(viewModel.confirmInvesDetial(levelInfo.getActivityId())
                        .subscribe(result -> {
                            getToastInfo("确认成功");
                            EventBusInstance.getInstance().post(new TerminalLevelChangeEvent());
                            finish();
                        }, this::onError));
            }
        }

        // Inside this anonymous class, this::onError resolves to this method rather than to the
        // activity's, so the error is forwarded to the activity by name.
        private void onError(Throwable e) {
            TerminalDeclareConfirmActivity.this.onError(e);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_terminal_declare);
        binding.consTitle.setTitle("确认调查表");
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.tvStart.setOnClickListener(onViewClick);
        // The "data" key must match the one used in of().
        levelInfo = (TerminalLevelInfo) getIntent().getSerializableExtra("data");
        compositeDisposable.add(viewModel.getBaseTerminalApply(levelInfo.getActivityId())
                .subscribe(data -> {
                    // A null response, a null list or an empty list all close the screen with a
                    // toast. Otherwise only the first entry is shown.
                    if (data == null || data.getList() == null || data.getList().size() == 0) {
                        getToastInfo("未获取到信息，请稍后重试");
                        finish();
                        return;
                    }
                    showBase(binding.consBase, data.getList().get(0));
                }, this::onError));
    }

    /**
     * This fills the section with six label/value rows in a fixed order, taking each value
     * straight from the report.
     */
    private void showBase(TerminalConsList consList, TerminalReportInfo info) {
        consList.setTitle("基础信息");
        List<TerminalConsList.Items> items = new ArrayList<>();
        items.add(new TerminalConsList.Items("客户名称", info.getCustName()));
        items.add(new TerminalConsList.Items("客户编码", info.getCustCode()));
        items.add(new TerminalConsList.Items("联系人", info.getContacts()));
        items.add(new TerminalConsList.Items("联系电话", info.getMobile()));
        items.add(new TerminalConsList.Items("经营地址", info.getAddress()));
        items.add(new TerminalConsList.Items("自评分数", info.getApplyScore()));
        consList.setItems(items);
    }

    /**
     * This builds the launch intent and puts the level info under "data", the key onCreate reads.
     */
    public static Intent of(Context context, TerminalLevelInfo info) {
        Intent intent = new Intent(context, TerminalDeclareConfirmActivity.class);
        intent.putExtra("data", info);
        return intent;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing disposes any request still pending, so its success or error callback does not
        // run after the activity is gone.
        compositeDisposable.clear();
    }
}
