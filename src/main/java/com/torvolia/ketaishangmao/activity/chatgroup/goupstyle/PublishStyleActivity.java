/*
 * Lets the user compose a post with a title, content, two extra text fields, a picked location and
 * up to five uploaded pictures, then submits it through AccountService.createActivity for the
 * group id from the "data" extra. The list `data` holds uploaded picture paths plus a trailing
 * "-1" marker that the click handler treats as the add cell. Tapping the marker opens the picture
 * selector. onActivityResult then restores the marker and passes the picked media to uploadPic,
 * which inserts the returned path. subActivity joins the entries other than the marker into one
 * comma-separated string. A location chosen in ClickLocationActivity returns through
 * onActivityResult and is kept in localAddress.
 */
package com.torvolia.ketaishangmao.activity.chatgroup.goupstyle;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.storemanager.ClickLocationActivity;
import com.torvolia.ketaishangmao.adapter.NineRVAdapter;
import com.torvolia.ketaishangmao.databinding.ActivityPublishStyleBinding;
import com.torvolia.ketaishangmao.model.adapter.SimpleHttpException;
import com.torvolia.ketaishangmao.model.bean.TitleInfo;
import com.torvolia.ketaishangmao.model.service.AccountService;
import com.torvolia.ketaishangmao.model.service.UploadService;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnPositionClick;
import com.torvolia.ketaishangmao.util.listener.OnViewClick;
import com.torvolia.ketaishangmao.util.pic.PictureSelectorUtils;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.torvolia.ketaishangmao.widget.base.BaseViewModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布动态
 */
public class PublishStyleActivity extends BaseActivity {

    private ActivityPublishStyleBinding binding;

    private String groupId;
    private NineRVAdapter nineRVAdapter;
    /**
     * Picture paths in display order, with at most one "-1" marker kept last while fewer than five
     * entries exist; it is passed to NineRVAdapter, and each change here is followed by
     * notifyDataSetChanged.
     */
    private List<String> data;
    private int count;
    /**
     * Address text returned by ClickLocationActivity; it stays null until a location is picked and
     * is sent unchanged to createActivity.
     */
    private String localAddress;
    /**
     * Request code for ClickLocationActivity, matched in onActivityResult.
     */
    private static final int REQUEST_CODE_ACTIVITY = 1000;
    private static final int RC_ADD_PIC = 10001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_publish_style);
        binding.setLifecycleOwner(this);
        // Only the title text is set on this model.
        BaseViewModel viewModel = ViewModelProviders.of(this).get(BaseViewModel.class);
        viewModel.getTitleInfo().setValue(new TitleInfo("发布"));
        binding.setViewModel(viewModel);
        binding.setView(this);
        binding.setOnViewClick(new OnViewClick() {
            @Override
            public void onNoDoubleClick(View v) {
                onViewClick(v);
            }
        });
        Intent intent = getIntent();
        if (intent != null) {
            // Stays null when the extra is absent and is passed unchecked to createActivity.
            groupId = intent.getStringExtra("data");
        }
        initView();
    }

    private void initView() {
        data = new ArrayList<>();
        // Starts with only the marker, so the first tap on position 0 opens the selector.
        data.add("-1");
        //设置布局管理器
        nineRVAdapter = new NineRVAdapter(this, data);
        // Five columns, so the five-entry cap fits in one row.
        binding.rvPicS.setLayoutManager(new GridLayoutManager(this, 5));
        binding.rvPicS.setAdapter(nineRVAdapter);
        nineRVAdapter.setOnItemClick(new OnPositionClick() {
            @Override
            public void click(int position) {
                if ("-1".equals(data.get(position))) {
                    // Drop the placeholder before picking. onActivityResult appends it again while the
                    // list holds fewer than five paths.
                    if (data.size() > 1) {
                        data.remove(data.size() - 1);
                    }
                    // The pick limit keeps the total at five. From ["-1"] nothing is removed and
                    // the limit is 6 - 1 = 5. From [a, b, "-1"] the marker is removed and the
                    // limit is 5 - 2 = 3.
                    PictureSelectorUtils.getInstance().selectPic(mActivity, data.get(data.size() - 1).equals("-1") ? 6 - data.size() : 5 - data.size());

                }
            }
        });
    }

    private void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.rl_address:
                // Started for a result so the chosen address comes back to onActivityResult under
                // REQUEST_CODE_ACTIVITY.
                IntentUtils.gotoActivity(mActivity, ClickLocationActivity.class, REQUEST_CODE_ACTIVITY);
                break;
            case R.id.tv_sub:
                subActivity();
                break;
            default:
                break;
        }
    }

    private void subActivity() {
        String title = binding.etTitle.getText().toString();
        String content = binding.etContent.getText().toString();
        StringBuffer picPath;
        // Joins every entry except the marker with commas and drops the trailing comma. For
        // example, [a, b, "-1"] gives "a,b", and with no pictures the result is an empty string.
        StringBuffer stringBuffer = new StringBuffer();
        for (String paths : data) {
            if (!"-1".equals(paths)) {
                stringBuffer.append(paths);
                stringBuffer.append(",");
            }
        }
        if (!TextUtils.isEmpty(stringBuffer)) {
            picPath = stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        } else {
            picPath = new StringBuffer();
        }
        String characteristic = binding.etCharacteristic.getText().toString();
        String vipAddress = binding.etBuild.getText().toString();
        // Title and content are the only required fields; the others may be empty.
        if (TextUtils.isEmpty(title)) {
            ToastUtil.TextToast(mActivity, "标题不能为空");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtil.TextToast(mActivity, "内容不能为空");
            return;
        }
        AccountService.createActivity(groupId, "201", title, content, picPath.toString(), "", localAddress, characteristic, vipAddress, "2").observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // Any non-empty string from the service counts as success, and the screen
                    // finishes with RESULT_OK so the starter can tell a post was made.
                    if (!TextUtils.isEmpty(s)) {
                        ToastUtil.TextToast(mActivity, "发布完成");
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        ToastUtil.TextToast(mActivity, "发布失败，请稍后重试");
                    }
                }, error -> {
                    // Server errors show their own message; other failures get a generic network
                    // toast.
                    if (error instanceof SimpleHttpException) {
                        ToastUtil.TextToast(mActivity, error.getMessage());
                    } else {
                        ToastUtil.toastSimpleNetworkError(mActivity, "发布失败");
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The click handler removed the marker before opening the selector, so it is restored on
        // every picker return, including a cancel. In this method `data` is the Intent parameter,
        // not the picture list.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            restoreAddCell();
        }
        // Apart from restoring the add cell, results other than RESULT_OK, such as a cancelled
        // picker, are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // picture selector result
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    // An empty selection uploads nothing.
                    if (selectList == null || selectList.size() == 0) {
                        return;
                    }
                    uploadPic(selectList);
                    break;
                case REQUEST_CODE_ACTIVITY:
                    // Only the "address" extra is stored and shown; the "local" extra is just
                    // logged.
                    localAddress = data.getStringExtra("address");
                    binding.tvAddress.setText(localAddress);
                    LogUtil.error("LOCAL", data.getStringExtra("local"));
                    break;
                default:
                    break;
            }
        }
    }

    private void restoreAddCell() {
        // Adds the marker only when there is room (fewer than five entries) and it is not already
        // last, so repeated calls never stack markers.
        if (data.size() < 5 && !"-1".equals(data.get(data.size() - 1))) {
            data.add("-1");
            nineRVAdapter.notifyDataSetChanged();
        }
    }

    private void uploadPic(List<LocalMedia> selectList) {
        // Sends all selected media in one call and stores the returned "data" string as a single
        // entry. For example, [a, "-1"] becomes [a, p, "-1"], while a fifth path leaves five
        // entries and no marker, so no further pick can start.
        UploadService.uploadPic(selectList).observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObject -> {
                    int pos = data.size() - 1;
                    if ("-1".equals(data.get(pos))) {
                        data.remove(pos);
                    }
                    String picPath = jsonObject.getString("data");
                    data.add(picPath);
                    if (data.size() < 5) {
                        data.add("-1");
                    }
                    nineRVAdapter.notifyDataSetChanged();
                }, error -> {
                    if (error instanceof SimpleHttpException) {
                        ToastUtil.TextToast(mActivity, error.getMessage());
                    } else {
                        ToastUtil.toastSimpleNetworkError(mActivity, "图片上传失败");
                    }
                });
    }
}
