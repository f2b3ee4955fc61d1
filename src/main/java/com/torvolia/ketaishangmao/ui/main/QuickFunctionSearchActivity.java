/*
 * Lets the user find app function icons by typing part of their name, then runs the one they tap.
 * When the screen is created, the customer's icon tree is fetched and its leaf icons are flattened
 * into appIconInfoList. Each text change, clear tap or keyboard search action then filters that
 * list by name into a four-column grid, and an empty query hides the grid. Taps go to
 * AppIconFuncHelper, which reports through a callback when shop information is missing.
 */
package com.torvolia.ketaishangmao.ui.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.view.RVEmptyView;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.data.AppIconInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.util.AppIconFuncHelper;
import com.torvolia.ketaishangmao.util.StatusBarUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class QuickFunctionSearchActivity extends BaseActivity {
    ImageView backImage;
    EditText contentEdit;
    ImageView deleteImage;
    RecyclerView recyclerView;


    private AppIconFuncHelper appIconFuncHelper;
    private FunctionAdapter functionAdapter;
    private final List<AppIconInfo> appIconInfoList = new ArrayList<>();

    public static void startActivity(Context activity) {
        Intent intent = new Intent(activity, QuickFunctionSearchActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_function_search);
        // Must run after setContentView so the four view fields can be found in the inflated
        // layout.
        ButterKnife.bind(this);

        initView();
        initData();
    }

    private void initView() {
        StatusBarUtil.setLightMode(this);

        StatusBarUtil.setColor(this, Color.parseColor("#0EB88D"), 0);

        backImage.setOnClickListener(v -> {
            hideSoftKeyboard();
            finish();
        });
    }

    private void initData() {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // Starts with no data; doSearch later supplies each filtered result through setNewData.
        functionAdapter = new FunctionAdapter(null);
        recyclerView.setAdapter(functionAdapter);
        // Shown whenever the filtered result is empty, including before the icon tree has loaded.
        functionAdapter.setEmptyView(new RVEmptyView(this));

        //初始化App图标处理帮助类
        appIconFuncHelper = new AppIconFuncHelper(this);

        // Runs when the helper stops a function because the account lacks shop data; the toast
        // says the current account has no shop information.
        appIconFuncHelper.setOnShopInfoIntercept(() -> {
            ToastUtil.TextToast(this, "当前账号无店铺信息!");
        });

        functionAdapter.setOnItemClickListener((adapter, view, position) -> {
            AppIconInfo iconFuncInfo = functionAdapter.getItem(position);
            // getItem can return null for a position outside the data, and such a click is then
            // ignored.
            if (iconFuncInfo != null && appIconFuncHelper != null) {
                appIconFuncHelper.handle(iconFuncInfo);
            }
        });

        // Listeners are set after the fetch starts, and the final doSearch runs with an empty box,
        // so the grid starts hidden.
        fetchAppIcon();
        handleSearch();
        doSearch();
    }

    private void handleSearch() {
        deleteImage.setOnClickListener(v -> {
            contentEdit.setText("");
            doSearch();
        });


        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Visibility follows the trimmed text, so a box holding only spaces counts as
                // empty and hides the delete button; INVISIBLE keeps the button's layout space.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    deleteImage.setVisibility(View.INVISIBLE);
                } else {
                    deleteImage.setVisibility(View.VISIBLE);
                }
                doSearch();
            }
        });

        //设置搜索按钮点击事件
        contentEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes only the search action; other editor actions fall through to
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch();
                return true;
            } else
                return false;
        });
    }

    /**
     * Filters with a case-sensitive substring match on the trimmed query: for "pay", "Repay"
     * matches but "PAY" does not. Icons without a name never match, and duplicates in
     * appIconInfoList appear as repeated tiles. Each call replaces the adapter data with a fresh
     * list.
     */
    private void doSearch() {
        String text = contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            recyclerView.setVisibility(View.GONE);
            return;
        }
        recyclerView.setVisibility(View.VISIBLE);
        List<AppIconInfo> result = new ArrayList<>();
        for (AppIconInfo iconInfo : appIconInfoList) {
            String iconName = iconInfo.getIconName();
            if (!TextUtils.isEmpty(iconName) && iconName.contains(text)) {
                result.add(iconInfo);
            }
        }
        functionAdapter.setNewData(result);
    }

    private void fetchAppIcon() {
        final CgtCustInfo custInfo = AppManager.getCgtCustInfo();
        // Without a customer no request is sent, so appIconInfoList stays empty and every search
        // shows the empty view.
        if (custInfo == null) return;
        showLoadingDialog();
        // The request body has the form {"equal": {"custCode": <code>, "appCode": "0"}}.
        JSONObject params = new JSONObject();
        JSONObject equal = new JSONObject();
        equal.put("custCode", custInfo.getCustCode());
        equal.put("appCode", "0");
        params.put("equal", equal);
        addDisposable(CommonService.instance().api().getAppIconTree(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(rootInfo -> {
                    hideLoadingDialog();
                    // The tree is read three levels deep. The root's children are groups, and only
                    // groups with ids 30000, 20000 and 10000 are used. From each of their
                    // children, only the grandchildren are collected as searchable icons.
                    if (rootInfo != null && rootInfo.getChildren() != null && !rootInfo.getChildren().isEmpty()) {
                        for (AppIconInfo pAppIcon : rootInfo.getChildren()) {
                            //仅处理30000、20000、10000分组
                            if ("30000".equals(pAppIcon.getIconId()) || "20000".equals(pAppIcon.getIconId())
                                    || "10000".equals(pAppIcon.getIconId())) {
                                List<AppIconInfo> children = pAppIcon.getChildren();
                                if (children != null && !children.isEmpty()) {
                                    for (AppIconInfo childAppIcon : children) {
                                        // Within group 10000, a child with icon code "700" is
                                        // skipped along with all of its icons.
                                        if (("10000".equals(pAppIcon.getIconId()) && childAppIcon.getIconCode().equals("700"))) {
                                            continue;
                                        }
                                        if (childAppIcon.getChildren() != null) {
                                            // Icons are appended to the list as it stands.
                                            // doSearch sees them only on its next call, since this
                                            // callback does not run it.
                                            appIconInfoList.addAll(childAppIcon.getChildren());
                                        }
                                    }

                                }
                            }
                        }
                    }
                }, error -> {
                    // On failure the loading dialog closes and the error is shown as a toast; the
                    // icon list keeps whatever it already held.
                    hideLoadingDialog();
                    ToastUtil.toastAppErrorMsg(getContext(), error);
                }));
    }

    private static class FunctionAdapter extends BaseQuickAdapter<AppIconInfo, BaseViewHolder> {

        public FunctionAdapter(List<AppIconInfo> data) {
            super(R.layout.adapter_app_icon_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AppIconInfo item) {
            TextView subTitleText = (TextView) helper.getView(R.id.subTitle);
            ImageView iconImage = (ImageView) helper.getView(R.id.iconImage);

            subTitleText.setText(item.getIconName());

            String iconUrl = item.getIconUrl();
            // Without a URL, the image comes from AppIconFuncHelper.IconMap by icon code, with
            // no_pic used when the code has no entry.
            if (TextUtils.isEmpty(iconUrl)) {
                if (AppIconFuncHelper.IconMap.get(item.getIconCode()) == null) {
                    iconImage.setImageResource(R.mipmap.no_pic);
                } else {
                    Integer resId = AppIconFuncHelper.IconMap.get(item.getIconCode());
                    iconImage.setImageResource(resId);
                }
            } else {
                // Clearing first keeps a recycled tile from showing the previous item's picture
                // while the remote image loads; no_pic is shown if that load fails.
                iconImage.setImageDrawable(null);
                showImage(iconUrl, iconImage);
            }
        }

        private void showImage(String path, ImageView imageView) {
            ImageLoaderUtil.load(imageView,
                    ImageOptions.create()
                            .picPath(path)
                            .errorImage(R.mipmap.no_pic));
        }
    }
}
