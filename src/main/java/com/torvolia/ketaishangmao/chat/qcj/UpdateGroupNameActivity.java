/*
 * Lets the user rename a group. The current name is filled in, a clear icon empties the field, and
 * the title bar's save action posts the trimmed name to the server. On success the activity
 * returns RESULT_OK with the new name under the "groupName" extra to the caller that started it
 * for a result.
 */
package com.torvolia.ketaishangmao.chat.qcj;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.WhiteTitleBarView;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class UpdateGroupNameActivity extends BaseActivity {

    EditText nameEdit;
    ImageView deleteImage;
    WhiteTitleBarView titleBarView;
    private String groupName;
    private String groupId;

    /**
     * The screen is started for a result, so the caller gets the new name in onActivityResult
     * under the given request code.
     */
    public static void startActivity(Activity activity, String groupName, String groupId, int request) {
        Intent intent = new Intent(activity, UpdateGroupNameActivity.class);
        intent.putExtra("groupName", groupName);
        intent.putExtra("groupId", groupId);
        activity.startActivityForResult(intent, request);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView fills the field before initData attaches the text watcher, so the initial
        // setText does not change the clear icon's visibility.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_group_name);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        groupName = getIntent().getStringExtra("groupName");
        groupId = getIntent().getStringExtra("groupId");
        nameEdit.setText(groupName);
    }

    private void initData() {
        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The text is trimmed first, so whitespace-only input such as "  " hides the icon;
                // INVISIBLE keeps its layout space.
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    deleteImage.setVisibility(View.INVISIBLE);
                } else {
                    deleteImage.setVisibility(View.VISIBLE);
                }
            }
        });
        deleteImage.setOnClickListener(view -> {
            // Setting empty text fires afterTextChanged, which then hides the icon.
            nameEdit.setText("");
        });
        titleBarView.setRight("保存", new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                String name = nameEdit.getText().toString().trim();
                // Empty or whitespace-only names stop here with a toast, and no request is sent.
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.TextToast(mActivity, "请输入名称");
                    return;
                }
                modifyGroupName(name);
            }
        });
    }

    /**
     * name is captured by the callback and returned to the caller on success.
     */
    private void modifyGroupName(String name) {
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("userId", AppManager.getUserInfo().getUserId());
        params.put("groupId", groupId);
        params.put("groupName", name);
        AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-common/api/imGroup/updateGroupInfo", params, new AppHttpCallBack() {
            @Override
            public void onError(String errCode, String errMsg) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, errMsg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // On a transport failure only the loading dialog is hidden, and the screen stays
                // open for a retry.
                hideLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "修改成功！");
                Intent intent = new Intent();
                // The key matches the one used for the input extra, so callers read the old name
                // and the new name under the same key.
                intent.putExtra("groupName", name);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }
}
