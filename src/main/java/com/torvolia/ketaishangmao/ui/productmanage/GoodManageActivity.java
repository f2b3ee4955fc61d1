/*
 * Shows two product pages in a tabbed ViewPager2 and forwards toolbar actions to them. The search
 * result, the negative-stock toggle, cancelling the search, a finished deletion and a saved
 * product edit are each broadcast to every page implementing OnGoodOperateListener. The option
 * popup opens the online mall, scanning (after a camera permission step), deletion and
 * profit-and-loss screens. A scanned barcode is looked up, the product info screen is opened under
 * CODE_GOOD_INFO, and its OK result is posted to the server, stored locally and broadcast as an
 * update. The fragments list built in initTabLayout is the shared state that every broadcast loop
 * walks.
 */
package com.torvolia.ketaishangmao.ui.productmanage;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.ButterKnife;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.ui.productmanage.delete.DeleteCommodityActivity;
import com.torvolia.ketaishangmao.ui.productmanage.fragment.CgtGoodManageFragment;
import com.torvolia.ketaishangmao.ui.productmanage.fragment.NotCgtGoodManageFragment;
import com.torvolia.ketaishangmao.ui.profitandloss.ProfitAndLossActivity;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.PermissionUtils;
import com.torvolia.ketaishangmao.util.QrcodeHelper;
import com.torvolia.ketaishangmao.util.ScanResultHandler;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.dialogbulder.PermissionDialogState;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.logic.ProductInfoDaoInstance;
import com.huawei.hms.ml.scan.HmsScan;
import com.loopj.android.http.RequestParams;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 商品的管理，分烟与非烟两个上架，左右滑动可切换
 */
public class GoodManageActivity extends BaseActivity {
    /**
     * Request code for the product info screen opened after a scan; its OK result carries the
     * edited ProductInfo under "prodmanage_data".
     */
    public static final int CODE_GOOD_INFO = 103;
    /**
     * Passed to QrcodeHelper.startScan; the scan result arrives in onActivityResult under this
     * code.
     */
    public static final int CODE_SCAN = 104;
    /**
     * The search screen returns its keyword string under "prodmanage_data" with this code.
     */
    private static final int CODE_SEARCH = 101;
    /**
     * An OK result under this code makes every page receive onDelete.
     */
    private static final int CODE_DELETE = 102;

    /**
     * Package-private so the generated ViewBinder in the same package can assign these fields
     * directly.
     */
    View backImage;
    TextView cancelSearchText;
    TabLayout tabLayout;
    ViewPager2 viewPager;
    CheckBox negativeStockCB;
    ImageView searchImage;
    ImageView optionImage;
    /**
     * Built once in initTabLayout, with index 0 and 1 matching the tab titles; used by the pager
     * adapter and by every broadcast loop.
     */
    private List<Fragment> fragments;
    /**
     * Created in initData and released in onDestroy.
     */
    private ScanResultHandler scanResultHandler;
    /**
     * Created lazily on the first scan choice and reused for later camera permission requests.
     */
    private PermissionDialogState permissionDialogState;

    /**
     * isForSelect is read back in initTabLayout and handed to both pages; this variant starts the
     * screen without expecting a result.
     */
    public static void startActivity(Context context, boolean isForSelect) {
        Intent intent = new Intent(context, GoodManageActivity.class);
        intent.putExtra("isForSelect", isForSelect);
        context.startActivity(intent);
    }

    /**
     * Sets the isForSelect extra to true, so both fragments are created in select mode; the result
     * returns to the caller under code.
     */
    public static void startActivityForSelect(Activity context, int code) {
        Intent intent = new Intent(context, GoodManageActivity.class);
        intent.putExtra("isForSelect", true);
        context.startActivityForResult(intent, code);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_manage);
        // Binding must follow setContentView and precede initView, because initView and initData
        // attach listeners to the bound fields.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        // Back closes the screen without setting a result.
        backImage.setOnClickListener(view -> finish());
        initTabLayout();
    }

    private void initData() {

        // onDestroy calls release on this handler unconditionally, so it relies on onCreate having
        // reached this line.
        scanResultHandler = new ScanResultHandler(this);
        //搜索
        searchImage.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The chosen keyword comes back through onActivityResult under CODE_SEARCH.
                IntentUtils.gotoActivity(mActivity, ProductManageSearchActivity.class, null, CODE_SEARCH);
            }
        });
        // The negative-stock flag goes to both pages at once; fragments not implementing the
        // listener are skipped.
        negativeStockCB.setOnCheckedChangeListener((buttonView, isChecked) -> {
            for (Fragment fragment : fragments) {
                if (fragment instanceof OnGoodOperateListener) {
                    ((OnGoodOperateListener) fragment).onNegative(isChecked);
                }
            }
        });
        //显示选项
        optionImage.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showOptionPopup();
            }
        });
        cancelSearchText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Cancelling hides this text and sends an empty search to every page, the same
                // state the search branch of onActivityResult reaches for blank keywords.
                cancelSearchText.setVisibility(View.GONE);
                for (Fragment fragment : fragments) {
                    if (fragment instanceof OnGoodOperateListener) {
                        ((OnGoodOperateListener) fragment).onSearch("");
                    }
                }
            }
        });

    }


    private void initTabLayout() {
        //tab的标题
        fragments = new ArrayList<>();
        // Title order must match the fragments order, since the mediator below picks titles by
        // page position.
        final List<String> stringList = Arrays.asList("卷烟管理", "非烟管理");
       // Defaults to false when the screen was started without the extra.
       boolean isForSelect=getIntent().getBooleanExtra("isForSelect",false);
        fragments.add(CgtGoodManageFragment.newInstance(isForSelect));
        fragments.add(NotCgtGoodManageFragment.newInstance(isForSelect));
        // The adapter hands out the pre-built instances by position instead of creating new
        // fragments.
        viewPager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        //绑定viewpage2 和 TabLayout
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) ->
                tab.setText(stringList.get(position))
        ).attach();
        // With the limit equal to the page count (two), both pages are created and kept while the
        // other is shown, so both can take broadcasts.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setCurrentItem(0);

    }

    /**
     * The popup is anchored to optionImage; the clicked entry's index selects one of the four
     * actions below.
     */
    public void showOptionPopup() {
        new XPopup.Builder(getContext()).atView(optionImage)
                .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
                .hasShadowBg(false)
                .borderRadius(6f)
                .asAttachList(new String[]{"线上商城维护", "扫一扫", "删除商品", "损益提报"}, new int[0],
                        (position, text) -> {

                            if (position == 0) {
                                    startActivity(ProductOnlineMallActivity.class);

                            } else  if (position == 1) {
                                // Kept across clicks so repeated camera requests share one dialog
                                // state.
                                if (permissionDialogState == null) {
                                    permissionDialogState = new PermissionDialogState();
                                }
                                // With the camera already granted the scan starts at once;
                                // otherwise an explanation dialog is shown, and only on
                                // confirmation is the permission requested with a callback that
                                // starts the scan.
                                if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
                                    QrcodeHelper.startScan(this, CODE_SCAN);
                                } else {
                                    DialogUtil.getInstance().showMessageOperateDialog(this, "申请相机权限使用说明：用于识别商品条码、二维码等扫码场景。", "", "确定", isSuc -> {
                                        if (isSuc) {
                                            PermissionUtils.requestPermission(optionImage, Manifest.permission.CAMERA, "扫码功能", permissionDialogState, () -> {
                                                QrcodeHelper.startScan(this, CODE_SCAN);
                                            });
                                        }
                                    });
                                }
                            } else if (position == 2) {
                                // Opened for result so a completed deletion can refresh the pages
                                // through CODE_DELETE.
                                startActivityForResult(new Intent(this,
                                        DeleteCommodityActivity.class), CODE_DELETE);
                            } else if (position == 3) {
                                // Opened without a result; nothing here reacts when it closes.
                                startActivity(new Intent(getContext(),
                                        ProfitAndLossActivity.class));
                            }
                        })
                .show();
    }

    //更新变化的商品
    private void updateProdInfo(final ProductInfo prodInfoRequest) {
        // Called with the product returned under CODE_GOOD_INFO. On success the server's "data"
        // string becomes the seqId, a millisecond timestamp is set, the product is inserted into
        // the local database and then sent to every page as onUpdate.
        RequestParams params = new RequestParams();
        prodInfoRequest.setShopId(PreferenceManager.getInstance().getUserShopId());
        // An empty userId is sent when no user info is held.
        params.put("userId", AppManager.getUserInfo() != null ? AppManager.getUserInfo().getUserId() : "");
        params.put("barCode", prodInfoRequest.getBarCode());
        params.put("shopId", PreferenceManager.getInstance().getUserShopId());
        // The current seqId is sent, and the value in the response's "data" replaces it after
        // saving.
        params.put("seqId", prodInfoRequest.getSeqId() );
        params.put("prodName", prodInfoRequest.getProdName());
        params.put("rtlPrice", prodInfoRequest.getRtlPrice());
        params.put("cstPrice", prodInfoRequest.getCstPrice());
        params.put("warningStock", prodInfoRequest.getWarningStock());

        AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-goods/api/product/saveProduct", params,
                new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject body) {
                        try {
                            // If "data" is missing, the JSONException skips the local insert and
                            // the page broadcast, and only the stack trace is printed.
                            prodInfoRequest.setSeqId(body.getString("data"));
                            prodInfoRequest.setTimeStamp(System.currentTimeMillis()+"");
                            ProductInfoDaoInstance.getInstance().insertProductInfo(prodInfoRequest);
                            for (Fragment fragment : fragments) {
                                if (fragment instanceof OnGoodOperateListener) {
                                    ((OnGoodOperateListener) fragment).onUpdate(prodInfoRequest);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String code, String msg) {
                        // A server-reported error shows its message as a toast, while a transport
                        // failure below shows an error dialog instead.
                        hideLoadingDialog();
                        ToastUtil.TextToast(mActivity, msg);
                    }

                    @Override
                    public void onFailure(int i, Header[] headers, Throwable throwable, JSONObject jsonObject) {
                        hideLoadingDialog();
                        showErrorDialog(throwable);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // The scan handler is released before the base class tears the activity down.
        scanResultHandler.release();
        super.onDestroy();
    }

    /**
     * Contract for the pages: onNegative follows the checkbox, onSearch follows a search result or
     * a cancel with "", onUpdate follows a successful save, and onDelete follows an OK from the
     * delete screen.
     */
    public interface OnGoodOperateListener {
        void onNegative(boolean isNegative);

        void onSearch(String content);

        void onUpdate(ProductInfo info);

        void onDelete();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The edited product read here feeds the save-and-broadcast flow in updateProdInfo.
        if (requestCode == CODE_GOOD_INFO && resultCode == RESULT_OK) {
            ProductInfo prodInfo = (ProductInfo) data.getSerializableExtra("prodmanage_data");
            updateProdInfo(prodInfo);
        } else if (requestCode == CODE_SEARCH && resultCode == RESULT_OK) {
            String keys = data.getStringExtra("prodmanage_data");
            // Whitespace-only keywords count as empty, so for example "  " hides the cancel text.
            if (TextUtils.isEmpty(keys.trim())) {
                cancelSearchText.setVisibility(View.GONE);
            } else {
                cancelSearchText.setVisibility(View.VISIBLE);
            }
            // Pages receive the keywords untrimmed, exactly as the search screen returned them.
            for (Fragment fragment : fragments) {
                if (fragment instanceof OnGoodOperateListener) {
                    ((OnGoodOperateListener) fragment).onSearch(keys);
                }
            }
        } else if (requestCode == CODE_DELETE && resultCode == RESULT_OK) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof OnGoodOperateListener) {
                    ((OnGoodOperateListener) fragment).onDelete();
                }
            }
        }else if (requestCode == CODE_SCAN && resultCode == RESULT_OK) {
            // 0: scan succeeded, 2: no file read/write permission
            int errorCode = data.getIntExtra("SCAN_RESULT_CODE", 0);
            // The code defaults to 0 when the extra is absent, which is taken as success.
            if (errorCode == 0) {
                HmsScan hmsScan = (HmsScan) data.getParcelableExtra("SCAN_RESULT");
                if (hmsScan != null) {
                    // The trimmed barcode is looked up, and the callback opens the info screen
                    // under CODE_GOOD_INFO, whose OK result returns to the first branch above.
                    String barCode = hmsScan.getOriginalValue().trim();
                    scanResultHandler.handleFetchProduct(this, barCode, prodInfo ->
                            IntentUtils.gotoProdManageInfoActivity(this, ProductManageInfoActivity.class, prodInfo, CODE_GOOD_INFO));
                }
            }
            // Any other error code is ignored without a message.
            if (errorCode == 2) {
                ToastUtil.TextToast(this, "扫码：无文件权限!");
            }
        }
    }
}
