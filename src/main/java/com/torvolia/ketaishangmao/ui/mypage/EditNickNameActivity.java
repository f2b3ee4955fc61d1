/*
 * Lets the user change their nickname and returns RESULT_OK to the caller after a successful save.
 * initView pre-fills the field from the cached user with the cursor at the end; initData ties the
 * clear icon's visibility to the trimmed text, wires the clear tap and sets up the title bar's
 * save action. Saving trims the input, rejects an empty value, sends it through modifyUserName to
 * CommonService, and on success writes the new name into the cached user before closing.
 */
package com.torvolia.ketaishangmao.ui.mypage;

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

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.ClientUser;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.WhiteTitleBarView;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EditNickNameActivity extends BaseActivity {

    WhiteTitleBarView titleBarView;
    EditText nameEdit;
    ImageView deleteImage;

    /**
     * The caller receives RESULT_OK under this request code only after a successful save.
     */
    public static void startActivity(Activity activity, int code) {
        Intent intent = new Intent(activity, EditNickNameActivity.class);
        activity.startActivityForResult(intent, code);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_nick_name);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        ClientUser user = AppManager.getUserInfo();
        // Both null checks guard setSelection, which uses the name's length; with no cached user
        // or name the field stays empty.
        if (null != user && null != user.getUserName()) {
            nameEdit.setText(user.getUserName());
            nameEdit.setSelection(user.getUserName().length());
        }

    }

    private void initData() {
        // The watcher is attached after initView sets the text, so the prefill does not trigger it
        // and the clear icon keeps its layout visibility until the first edit.
        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as empty; INVISIBLE hides the icon but keeps its
                // space in the layout.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    deleteImage.setVisibility(View.INVISIBLE);
                } else {
                    deleteImage.setVisibility(View.VISIBLE);
                }
            }
        });

        deleteImage.setOnClickListener(v -> nameEdit.setText(""));

        titleBarView.setRight("保存", new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Trimmed both for the check and for sending, so " Li " is saved as "Li".
                String nickName = nameEdit.getText().toString().trim();
                if (TextUtils.isEmpty(nickName)) {
                    ToastUtil.TextToast(mActivity, "请输入昵称");
                    return;
                }
                modifyUserName(nickName);

            }
        });
    }

    /**
     * 修改用户名
     */
    private void modifyUserName(String name) {
        showLoadingDialog();

        // The JSON body has the shape {"pojo":{"userId":…,"userName":…}}.
        JSONObject bodyJson = new JSONObject();

        JSONObject bodyPojo = new JSONObject();
        // Requires a cached user, whose id is read without a null check.
        bodyPojo.put("userId", AppManager.getUserInfo().getUserId());
        bodyPojo.put("userName", name);

        bodyJson.put("pojo", bodyPojo);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), bodyJson.toString());
        addDisposable(CommonService.instance()
                .api()
                .updateUserInfo(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(data -> {
                    hideLoadingDialog();

                    // The cached user is changed only after the server accepts the name; on error
                    // it stays as it was and the screen stays open.
                    ClientUser user = AppManager.getUserInfo();
                    user.setUserName(name);
                    AppManager.putUserInfo(user);
                    ToastUtil.TextToast(mActivity, "修改昵称成功！");
                    setResult(RESULT_OK);
                    finish();
                }, err -> {
                    hideLoadingDialog();
                    ToastUtil.toastAppErrorMsg(EditNickNameActivity.this, err);
                }));
    }

}
