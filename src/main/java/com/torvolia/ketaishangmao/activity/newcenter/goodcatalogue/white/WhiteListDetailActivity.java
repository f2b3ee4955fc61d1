/*
 * Shows one whitelist application with its attached images and approval history, and lets the
 * assigned reviewer approve or reject it. The id from the starting Intent drives getDetail. Its
 * reply fills the fields, triggers getProcessList with the reply's own apply id, and decides which
 * action views are visible. The reply is stored in detail, which audit reads, and the reject and
 * pass click handlers are only installed once a load has finished. A successful audit posts a
 * WhiteListRefreshEvent, which this registered screen also receives, so it reloads itself.
 */
package com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.white;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.view.ItemView;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.WhiteListService;
import com.torvolia.ketaishangmao.util.DateUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.pic.GlideEngine;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WhiteListDetailActivity extends BaseActivity {

    /**
     * Filled by the generated ViewBinder during ButterKnife.bind; they are package-private so that
     * binder can assign them directly.
     */
    TextView titleText;
    LinearLayout rejectReasonLayout;
    TextView rejectReasonText;
    ItemView timeItem;
    ItemView custCodeItem;
    ItemView cardItem;
    ItemView bankCardHolderItem;
    ItemView nameItem;
    ItemView phoneItem;
    RecyclerView imageRV;
    TextView reasonText;
    TextView modifyText;
    View auditLayout;
    TextView rejectText;
    TextView passText;
    RecyclerView recyclerView;

    private ImageAdapter imageAdapter;
    private ProcessAdapter processAdapter;

    /**
     * Holds the last reply from getDetail; audit reads its ids from here, so it stays null until
     * the first load succeeds.
     */
    private WhiteListApplyInfo detail;
    private String applyId;
    // 是否是业务管理，或者客户经理查看
    private boolean isManager;

    /**
     * initData reads back the extras written here under applyId and isManager; isManager defaults
     * to false if it is absent.
     */
    public static void startActivity(Context context, String applyId, boolean isManager) {
        Intent intent = new Intent(context, WhiteListDetailActivity.class);
        intent.putExtra("applyId", applyId);
        intent.putExtra("isManager", isManager);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The order matters. The layout must be set before binding finds views, binding must run
        // before initView uses the fields, and initView must run before initData, which attaches a
        // listener to the adapter that initView creates.
        setContentView(R.layout.activity_white_list_detail);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        titleText.setText("申请详情");
        titleText.setOnClickListener(v -> finish());

        // Attachments show three per row. Both adapters start with null data and are filled after
        // the network replies.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        imageRV.setLayoutManager(layoutManager);
        imageAdapter = new ImageAdapter(null);
        imageRV.setAdapter(imageAdapter);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager1);
        processAdapter = new ProcessAdapter(null);
        recyclerView.setAdapter(processAdapter);
    }

    private void initData() {
        // Registered here and unregistered in onDestroy, so refresh events reach this screen from
        // creation until it is destroyed.
        EventBus.getDefault().register(this);
        applyId = getIntent().getStringExtra("applyId");
        isManager = getIntent().getBooleanExtra("isManager", false);
        // Clicking an image previews the adapter's whole current list, starting at the tapped
        // position.
        imageAdapter.setOnItemClickListener((adapter, view, position) ->
                previewImage(imageAdapter.getData(), position));
        getDetail(applyId);
    }

    private void getDetail(String id) {
        showLoadingDialog();
        JSONObject params = new JSONObject();
        // The request sends the apply id under the key equal.
        params.put("equal", id);
        addDisposable(((WhiteListService.Api) WhiteListService.instance().api())
                .getWhiteListApplyDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // On success the loading dialog is hidden before the views are filled. Any
                    // load failure shows the error and closes the screen, so no partly filled
                    // detail stays open.
                    hideLoadingDialog();
                    showDetail(data);
                    // The process list is requested with the reply's bankcard apply id, not with
                    // the id from the Intent.
                    getProcessList(data.getBankcardApplyId());
                    handleOption(data);
                }, e -> {
                    hideLoadingDialog();
                    ToastUtil.toastAppErrorMsg(this, e);
                    finish();
                }));
    }

    private void showDetail(WhiteListApplyInfo data) {
        detail = data;
        String time;
        // A post time that DateUtil cannot format is shown as an empty string instead of stopping
        // the rest of the display.
        try {
            time = DateUtil.getDateTime(data.getPostTime());
        } catch (Exception e) {
            e.printStackTrace();
            time = "";
        }
        timeItem.setContent(time);
        custCodeItem.setContent(data.getLicenseKey());
        cardItem.setContent(data.getBankCardNo());
        bankCardHolderItem.setContent(data.getBankCardHolder());
        nameItem.setContent(data.getApplyUname());
        phoneItem.setContent(data.getBankCardMobile());
        reasonText.setText(data.getApplyNotes());
        List<WhiteListApplyInfo.FileInfo> fileSet = data.getFileSet();
        // The images are replaced only when the reply has files; with a null or empty file set the
        // adapter is left unchanged.
        if (fileSet != null && !fileSet.isEmpty()) {
            List<String> list = new ArrayList<>();
            for (WhiteListApplyInfo.FileInfo fileInfo : fileSet) {
                list.add(fileInfo.getFileUrl());
            }
            imageAdapter.setNewData(list);
        }
    }

    private void handleOption(WhiteListApplyInfo info) {
        String status = info.getApplyStatus();
        // Only status 2 shows the modify action; every other status hides it.
        if ("2".equals(status)) {
            modifyText.setVisibility(View.VISIBLE);
        } else {
            modifyText.setVisibility(View.GONE);
        }

        // The audit buttons are shown only to a manager viewer, only at status 0, and only when
        // the logged-in user id equals the reply's auditor id. For a non-manager this method
        // leaves the layout's visibility unchanged.
        if (isManager) {
            //给当前登录人，0-审核中
            if ("0".equals(status) && AppManager.getUserId().equals(info.getAuditorUid())) {
                auditLayout.setVisibility(View.VISIBLE);
            } else {
                auditLayout.setVisibility(View.GONE);
            }
        }

        // The listener captures the status of this reply. It opens the apply screen in mode 1 for
        // a manager and in mode 2 otherwise, passing the bankcard apply id.
        modifyText.setOnClickListener(v -> {
            if ("2".equals(status)) {
                if (isManager) {
                    ApplyWhiteListActivity.startActivity(getContext(), 1, info.getBankcardApplyId());
                } else {
                    ApplyWhiteListActivity.startActivity(getContext(), 2, info.getBankcardApplyId());
                }
            }
        });
        rejectText.setOnClickListener(v -> showRejectDialog());
        passText.setOnClickListener(v -> showPassDialog());
    }

    /**
     * Builds {pojo: {bankcardApplyId, processId, auditStatus, auditNotes}} from the stored detail
     * and sends it as a JSON body. The callers pass result 1 for pass and 2 for reject. A failure
     * only shows a toast and leaves the screen as it was.
     */
    private void audit(int result, String content) {
        JSONObject params = new JSONObject();
        JSONObject params2 = new JSONObject();
        params2.put("bankcardApplyId", detail.getBankcardApplyId());
        params2.put("processId", detail.getProcessId());
        params2.put("auditStatus", result);
        params2.put("auditNotes", content);
        params.put("pojo", params2);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        addDisposable(((WhiteListService.Api) WhiteListService.instance().api())
                .auditWhiteList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    getToastInfo("操作成功");
                    EventBus.getDefault().post(new WhiteListRefreshEvent());
                }, e -> ToastUtil.toastAppErrorMsg(this, e)));
    }

    private void getProcessList(String id) {
        JSONObject params = new JSONObject();
        params.put("equal", id);
        addDisposable(((WhiteListService.Api) WhiteListService.instance().api())
                .getWhiteListProcessList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // The list is reversed in place before display, so a server order of A, B, C
                    // appears as C, B, A.
                    Collections.reverse(data);
                    processAdapter.setNewData(data);
                }, e -> {
                    ToastUtil.toastAppErrorMsg(this, e);
                    finish();
                }));
    }


    private void showPassDialog() {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确定要通过该申请吗？")
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    // Passing sends an empty note.
                    audit(1, "");
                }).show();
    }

    private void showRejectDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_white_list_audit, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView).setTitle("驳回申请");
        EditText edit = dialogView.findViewById(R.id.contentEdit);
        builder.setPositiveButton("驳回", (dialog, which) -> {
            String content = edit.getText().toString().trim();
            // An empty or whitespace-only reason shows a prompt and skips audit; only a non-empty
            // trimmed reason is sent, with result 2.
            if (TextUtils.isEmpty(content)) {
                getToastInfo("请输入驳回原因！");
            } else {
                audit(2, content);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    /**
     * Shows each image URL in a grid cell and falls back to the no_pic image when loading fails.
     */
    private static class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public ImageAdapter(List<String> data) {
            super(R.layout.adapter_white_list_image, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            showImage(item, helper.getView(R.id.imageView));
        }

        private void showImage(String path, ImageView imageView) {
            ImageLoaderUtil.load(imageView, ImageOptions.create().picPath(path).errorImage(R.mipmap.no_pic));
        }
    }

    /**
     * Renders one approval step: the handler's name, the formatted time, and a status label whose
     * text, color and content line are chosen from the status code.
     */
    private static class ProcessAdapter extends BaseQuickAdapter<WhiteListProcessInfo, BaseViewHolder> {

        public ProcessAdapter(List<WhiteListProcessInfo> data) {
            super(R.layout.adapter_white_list_process, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WhiteListProcessInfo item) {
            helper.setText(R.id.nameText, item.getProcessUname());
            String time = "";
            try {
                // A time of zero or less counts as unset and is shown blank; a formatting failure
                // also leaves it blank.
                if (item.getProcessTime() > 0) {
                    time = DateUtil.getDateTime(item.getProcessTime());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            helper.setText(R.id.timeText, time);
            String status = item.getProcessStatus();
            TextView statusText = helper.getView(R.id.stateText);
            // 流程状态：-1 草稿，0 审批中，1 审批通过，2 审批驳回
            if ("-1".equals(status)) {
                statusText.setText("草稿");
                statusText.setTextColor(Color.parseColor("#333333"));
            } else if ("0".equals(status)) {
                statusText.setText("审核中");
                helper.setText(R.id.contentText, "正在审核中...");
                statusText.setTextColor(Color.parseColor("#FFA500"));
            } else if ("1".equals(status)) {
                helper.setText(R.id.contentText, "审核通过");
                statusText.setText("已通过");
                statusText.setTextColor(Color.parseColor("#0FB88D"));
            } else if ("2".equals(status)) {
                statusText.setText("驳回");
                helper.setText(R.id.contentText, "驳回原因：" + item.getProcessNotes());
                statusText.setTextColor(Color.parseColor("#ff0000"));
            } else {
                helper.setText(R.id.contentText, "");
                statusText.setText("");
            }
        }
    }

    /**
     * Wraps each URL in a LocalMedia and opens the picture preview at index; an empty list returns
     * without opening anything. The listener ignores delete events and returns false for a
     * long-press download.
     */
    private void previewImage(List<String> list, int index) {
        if (list.isEmpty()) {
            return;
        }
        ArrayList<LocalMedia> medias = new ArrayList<>();
        for (String pic : list) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(pic);
            medias.add(localMedia);
        }
        PictureSelector.create(this)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {

                    @Override
                    public void onPreviewDelete(int position) {

                    }

                    @Override
                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                        return false;
                    }
                })
                .startActivityPreview(index, true, medias);
    }

    /**
     * Runs on the main thread, including for the event this screen posts after its own audit. It
     * reloads with the original id, which also refreshes the process list and the visibility of
     * the actions.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWhiteListRefreshEvent(WhiteListRefreshEvent event) {
        getDetail(applyId);
    }

    @Override
    protected void onDestroy() {
        // This unregister pairs with the register in initData, so EventBus no longer holds this
        // activity after it is destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
