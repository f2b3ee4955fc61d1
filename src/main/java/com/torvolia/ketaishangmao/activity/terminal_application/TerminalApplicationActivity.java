/*
 * Shows a terminal application activity's details and its approval PDF. onCreate reads the
 * activity id and a flag for the join button from the intent, registers for EventBus, and calls
 * refresh. Pull-to-refresh calls refresh as well. refresh asks the view model for details, binds
 * them, keeps them for the join click and downloads the PDF into the view. A load error finishes
 * the screen. A TerminalLevelChangeEvent hides the join button. onDestroy clears the subscriptions
 * and unregisters from EventBus, pairing the setup done in onCreate.
 */
package com.torvolia.ketaishangmao.activity.terminal_application;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ActivityTerminalApplicationBinding;
import com.torvolia.ketaishangmao.model.service.response.TerminalDetails;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.eventbus.terminal_apply.TerminalLevelChangeEvent;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.DownloadManager;
import com.torvolia.ketaishangmao.widget.base.StateActivity;
import com.hdl.elog.ELog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class TerminalApplicationActivity extends StateActivity<TerminalViewModel, ActivityTerminalApplicationBinding> {
    /**
     * Holds each refresh subscription until onDestroy clears them.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private String activityId;
    /**
     * Null until the first successful refresh, and it is what the join click passes on.
     */
    private TerminalDetails terminalDetails;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_terminal_application);

        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.tvJoin.setOnClickListener(onViewClick);

        activityId = getIntent().getStringExtra("data");
        boolean state = getIntent().getBooleanExtra("state", false);
        // The button's visibility follows the "state" extra, which defaults to hidden when the
        // extra is absent.
        binding.tvJoin.setVisibility(state ? View.VISIBLE : View.GONE);

        binding.srf.setOnRefreshListener(this::refresh);

        EventBusInstance.getInstance().registerEvent(this);
        refresh();
    }

    /**
     * 通过pdfUrl下载pdf并打开
     */
    private void downloadApk(String url) {
        // Empty URLs and URLs not ending in .pdf stop here with a toast, so no download starts.
        if (TextUtils.isEmpty(url)) {
            getToastInfo("文件加载失败");
            return;
        }
        if (!url.endsWith(".pdf")) {
            getToastInfo("文件格式有误");
            return;
        }
        DownloadManager.download(url, Environment.getExternalStorageDirectory().getAbsolutePath() + "/UnionPayPdf", "temp.pdf", new DownloadManager.OnDownloadListener() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess(File file) {
                ELog.e("下载成功");
                // runOnUiThread keeps the view load on the main thread, whichever thread delivers
                // the callback.
                runOnUiThread(() -> {
                    binding.webView.fromFile(file)
                            .showMinimap(false)
                            .swipeVertical(false)
                            .enableSwipe(true)
                            .load();
                });
            }

            @Override
            public void onFail() {
                getToastInfo("文件加载失败");
            }
        });
    }

    private View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            switch (view.getId()) {
                case R.id.iv_left: {
                    finish();
                    break;
                }
                case R.id.tv_join: {
                    startActivity(ApplyNoticeActivity.of(TerminalApplicationActivity.this, terminalDetails));
                    break;
                }
                default: {
                    break;
                }
            }
        }
    };

    private void refresh() {
        // Null details are ignored, so earlier data stays on screen.
        Disposable subscribe = viewModel.getTerminalDetails(activityId).subscribe(details -> {
            if (details != null) {
                terminalDetails = details;
                binding.setInfo(details);
                downloadApk(details.getApproveFilePath());
            }
        }, this::onError);
        compositeDisposable.add(subscribe);
    }

    @Override
    protected void onError(Throwable throwable) {
        super.onError(throwable);
        // Any load error closes the screen after the base handling runs.
        finish();
    }

    @Override
    public void onProcessing(boolean processing) {
        super.onProcessing(processing);
        // Stops the pull-to-refresh spinner on every processing change, whether loading starts or
        // ends.
        binding.srf.setRefreshing(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
        EventBusInstance.getInstance().unRegisterEvent(this);
    }


    /**
     * 修改终端等级后隐藏加入活动按钮
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TerminalLevelChangeEvent event) {
        // Only a non-null event hides the join button, and nothing shows it again afterwards.
        if (event != null) {
            binding.tvJoin.setVisibility(View.GONE);
        }
    }

    /**
     * @param terminalApplyDTO 数据
     * @param state            true则展示加入活动按钮
     */
    public static Intent of(Context context, String terminalApplyDTO, boolean state) {
        Intent intent = new Intent(context, TerminalApplicationActivity.class);
        intent.putExtra("data", terminalApplyDTO);
        intent.putExtra("state", state);
        return intent;
    }
}
