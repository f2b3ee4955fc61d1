/*
 * Binds one valuable bottle to its trace data. It takes a product or a box record from the Intent,
 * lets the user scan a box, bottle or inside security code, checks the input in submit, asks for
 * confirmation in a dialog and posts the data in commitData. A box lookup runs on RxJava off the
 * main thread, and its subscriptions are held until onDestroy. After each successful post, the
 * per-bottle fields are cleared and showInstallView checks again whether any bottles remain. For
 * one fixed account, an auto mode fills the bottle and organic codes after every post.
 */
package com.torvolia.ketaishangmao.activity.newcenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.me.detailinfo.ScanLoginActivity;
import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.model.adapter.SimpleHttpException;
import com.torvolia.ketaishangmao.model.bean.ClientUser;
import com.torvolia.ketaishangmao.model.bean.MTRecordInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.ApiService;
import com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter.JsonNullValueException;
import com.torvolia.ketaishangmao.ui.productmanage.delete.DeleteDialog;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.VerifyUtils;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.greendao.dblib.bean.ShopsInfo;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

public class ValuableMerchandiseDetailsActivity extends BaseActivity {

    /**
     * These fields are filled by the generated binder in onCreate and set back to null by its
     * unbind, so they may be read only between those calls.
     */
    TextView tvTitle;
    TextView etName; //商品名称
    TextView etShopCode;  //商品条码
    TextView etLogisticsCode;  //整箱物流码
    TextView tvBottleCode; //瓶背标物流码
    TextView tvBatchNumber;//批次号
    TextView tvBack;
    RelativeLayout rlShopCode;
    View ivLogisticsCode;//获取整箱物流也得按钮
    TextView etSpecification;//生产日期
    RelativeLayout rlSpecification;
    EditText etOrganicCode;  //有机码
    RelativeLayout rlOrganicCode;
    TextView etInsideSecurityCode; //内部防伪码
    RelativeLayout rlInsideSecurityCode;
    TextView tvShopCode;
    View lineWlm; //物流码分割线标记
    View lineFwm; //防伪码分割线标记
    View lineNbfwm; //内部防伪码分割线标记
    View rlBottleCode;
    View vSplitBottleCode;
    EditText etRemark;
    LinearLayout llAuto;
    TextView tvAlreadyIn;
    TextView tvUnIn;
    Button btnAuto;

    /**
     * Collects the subscriptions of the box lookups so that onDestroy can cancel them before their
     * callbacks touch views that are gone.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private ClientUser userInfo;
    private DeleteDialog submitDialog;

    /**
     * Comes from the Intent extra, or is replaced by the record's own info in showInstallView; it
     * supplies the product name and barcode.
     */
    private CommodityChoiceEntity entity;
    /**
     * Holds the result of the last successful box lookup. Together with packageCode it lets a
     * repeat lookup of the same code be skipped.
     */
    private MTRecordInfo boxInfo;
    /**
     * The box code last sent to the lookup. The locals of the same name in makeAutoData and
     * showInstallView are separate values.
     */
    private String packageCode;
    private MTRecordInfo mtRecordInfo;

    /**
     * totalUnInQuantity is the record's count of bottles still to trace, and submitQuantity counts
     * the successful posts on this screen; showInstallView closes the screen once they are equal.
     */
    private int totalUnInQuantity = 0;
    private int submitQuantity = 0;

    /**
     * Set after the first successful post, so that onDestroy still reports RESULT_OK.
     */
    private boolean preciousProdOperator = false;
    /**
     * alreadyIn and unIn are used only by auto mode, both for the displayed counts and for the
     * suffix of the generated organic code.
     */
    private int alreadyIn;
    private int unIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_valuable_merchandise_details);
        // Must come before any view field is used, because the fields are null until the binder
        // fills them.
        ButterKnife.bind(this);
        tvBack.setText("贵重商品录入");
        userInfo = AppManager.getUserInfo();
        initDialog();
        // The binder does not cover these two views, so they are looked up here.
        rlPackeCode = findViewById(R.id.rl_packe_code);
        etPackeCode = findViewById(R.id.et_packe_code);
        Intent intent = getIntent();
        if (intent != null) {
            entity = (CommodityChoiceEntity) intent.getSerializableExtra("CommodityChoiceEntity");
            mtRecordInfo = (MTRecordInfo) intent.getSerializableExtra("MTRecordInfo");
            // showInstallView may call finish, but onCreate still goes on to the auto-mode block
            // below, because finish does not return early.
            showInstallView();
        }

        // Auto mode appears only for a record-based entry made by the user whose mobile equals
        // this fixed value.
        if (userInfo != null && mtRecordInfo != null && "13800000000".equals(userInfo.getMobile())) {
            llAuto.setVisibility(View.VISIBLE);
            String quantitySum = mtRecordInfo.getQuantitySum();
            // The counts are parsed as Double and then truncated, so "12.0" gives 12, and an empty
            // value gives 0.
            alreadyIn = Double.valueOf(TextUtils.isEmpty(quantitySum) ? "0" : quantitySum).intValue();
            String unInQuantitySum = mtRecordInfo.getUnInQuantitySum();
            unIn = Double.valueOf(TextUtils.isEmpty(unInQuantitySum) ? "0" : unInQuantitySum).intValue();
            refreshNumber();

            // Turning auto mode on cannot be undone: the button stays disabled, and commitData
            // treats that disabled state as the sign to generate new data after each post.
            btnAuto.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    btnAuto.setText("自动生成已开启");
                    btnAuto.setEnabled(false);
                    makeAutoData();
                }
            });
        }
    }

    /**
     * Fills in a bottle code and an organic code and disables their inputs. Math.random in [0,1)
     * times 9, plus 1, times 1000 falls in [1000,10000), so next is 1000 to 9999; package code
     * "123456" with next 4821 gives "1234564821". The organic code is "TG", then the last three
     * characters, then alreadyIn padded to two digits, so "456" with alreadyIn 7 gives "TG45607".
     */
    private void makeAutoData() {
        ivLogisticsCode.setEnabled(false);
        etOrganicCode.setEnabled(false);
        String packageCode = mtRecordInfo.getPackageCode();
        int next = (int) ((Math.random() * 9 + 1) * 1000);
        tvBottleCode.setText(packageCode + next);
        String substring = packageCode.substring(packageCode.length() - 3);
        etOrganicCode.setText("TG" + substring + String.format("%02d", alreadyIn));
    }

    private void refreshNumber() {
        tvAlreadyIn.setText("已溯源：" + alreadyIn + " 瓶");
        tvUnIn.setText("待溯源：" + unIn + " 瓶");
    }

    /**
     * Has two modes. With a record, it fills the box, date and lot from the record and hides the
     * box scan button. Without one, it clears those fields and shows the button, so the user scans
     * a box. In both modes it then needs entity for the product name and barcode. It runs in
     * onCreate and again after each successful post.
     */
    private void showInstallView() {
        if (mtRecordInfo != null) {
            totalUnInQuantity = Integer.parseInt(mtRecordInfo.getUnInQuantitySum());
            // For example, with 3 bottles left, the third successful post makes submitQuantity 3,
            // and the screen closes with a toast.
            if (totalUnInQuantity == 0 || submitQuantity == totalUnInQuantity) {
                getToastInfo("当前待溯源数量为0");
                finish();
                return;
            }
            this.entity = mtRecordInfo.getInfo();
            String packageCode = mtRecordInfo.getPackageCode();
            etLogisticsCode.setText(packageCode);
            ivLogisticsCode.setVisibility(View.GONE);
            etSpecification.setText(mtRecordInfo.getProduceDate());
            tvBatchNumber.setText(mtRecordInfo.getLot());
            // A 10-character box code also serves as the bottle code and hides the bottle
            // splitter. Any other length leaves the bottle code empty, to be scanned.
            if (packageCode.length() != 10) {
                tvBottleCode.setText("");
                vSplitBottleCode.setVisibility(View.VISIBLE);
            } else {
                tvBottleCode.setText(packageCode);
                vSplitBottleCode.setVisibility(View.GONE);
            }
        } else {
            // Clearing boxInfo means the next getInfoByPackageCode call runs the lookup even for a
            // code that was looked up before.
            boxInfo = null;
            etLogisticsCode.setText("");
            tvBatchNumber.setText("");
            etSpecification.setText("");
            ivLogisticsCode.setVisibility(View.VISIBLE);
        }
        if (entity == null) {
            getToastInfo("数据异常");
            finish();
            return;
        }
        etName.setText(entity.getProductName());
        etShopCode.setText(entity.getQrCode());
    }

    private void initDialog() {
        submitDialog = new DeleteDialog(this);
        submitDialog.setClickCancelLister(new DeleteDialog.ClickCancelLister() {
            @Override
            public void clickCancel() {
                submitDialog.dismiss();
            }
        });
        submitDialog.setClickAffirmLister(() -> {
            ShopsInfo localUserShopInfo = AccountManager.getInstance().getLocalUserShopInfo();
            commitData(etName.getText().toString(), etShopCode.getText().toString(),
                    tvBottleCode.getText().toString(), tvBatchNumber.getText().toString(),
                    etInsideSecurityCode.getText().toString(), userInfo.getUserId(), userInfo.getUserName(),
                    localUserShopInfo.getShopId(), localUserShopInfo.getShopName(), etOrganicCode.getText().toString(),
                    etLogisticsCode.getText().toString(),
                    etRemark.getText().toString());
        });
    }

    /*
     * 根据箱码获取信息
     * */
    private void getInfoByPackageCode() {
        // Fetches the production date and lot for the box code in the logistics field. It is
        // started by a box scan or by tapping the date or batch view. An empty code only shows a
        // toast.
        String packageCode = etLogisticsCode.getText().toString();
        if (TextUtils.isEmpty(packageCode)) {
            getToastInfo("箱码不能为空");
            return;
        }
        // Skips the request when the same code was already looked up with success. After a
        // failure, boxInfo stays null, so the same code can be tried again.
        if (packageCode.equals(this.packageCode) && this.boxInfo != null) {
            return;
        }
        this.packageCode = packageCode;
        // The old date and lot are cleared before the request, so that values from the previous
        // box cannot be submitted with the new one.
        etSpecification.setText("");
        tvBatchNumber.setText("");
        showLoadingDialog();
        // subscribeOn moves the network call to the io scheduler, and observeOn returns the result
        // to the main thread for the view updates.
        Disposable disposable = ((ApiService.Api) ApiService.instance().api()).getPackageInfoByPackageCode(packageCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(boxInfo -> {
                    hideLoadingDialog();
                    if (boxInfo == null) {
                        DialogUtil.getInstance().showConfirmDialog(this, "根据箱码获取数据为空", "确定", null);
                        return;
                    }
                    // A new box makes any bottle code entered earlier invalid, so it is cleared.
                    tvBottleCode.setText("");
                    this.boxInfo = boxInfo;
                    etSpecification.setText(boxInfo.getProduceDate());
                    tvBatchNumber.setText(boxInfo.getLot());
                }, e -> {
                    hideLoadingDialog();
                    // The dialog depends on the error: a server error shows its message, a null
                    // JSON value counts as empty data, and anything else is treated as a network
                    // failure.
                    if (e instanceof SimpleHttpException) {
                        DialogUtil.getInstance().showConfirmDialog(this, "根据箱码获取数据失败:" + e.getMessage(), "确定", null);
                    } else if (e instanceof JsonNullValueException) {
                        DialogUtil.getInstance().showConfirmDialog(this, "根据箱码获取数据为空", "确定", null);
                    } else {
                        DialogUtil.getInstance().showNoticeDialog(this, "获取数据失败:网络异常", "确定", null);
                    }
                });
        compositeDisposable.add(disposable);
    }

    /**
     * The bottle scan uses this constant; the box, inside security and package scans use the
     * literal codes 1170, 1190 and 1200, which onActivityResult matches.
     */
    private static final int REQUEST_BOTTLE_CODE = 10009;
    RelativeLayout rlPackeCode;
    EditText etPackeCode;


    /**
     * Focus is taken off the three input fields first, then the click is dispatched by view id.
     * Every view that the binder routes here has its own case.
     */
    public void onClick(View view) {
        etInsideSecurityCode.clearFocus();
        etOrganicCode.clearFocus();
        etSpecification.clearFocus();
        switch (view.getId()) {
            case R.id.ll_left:
                // Leaving by the back control always reports RESULT_OK, whether or not anything
                // was posted.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.iv_logistics_code:
                goCode(1170);
                break;
            case R.id.iv_bottle_code:
                goCode(REQUEST_BOTTLE_CODE);
                break;
            case R.id.et_specification:
            case R.id.tv_batch_number:
                getInfoByPackageCode();
                break;
            case R.id.btn_commit:
                submit();
                break;
            case R.id.iv_inside_security_code:
                goCode(1190);
                break;
            case R.id.iv_packe_code:
                goCode(1200);
                break;
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure with a toast. When every
     * check passes, it only opens the confirm dialog; the post starts when the user confirms.
     */
    private void submit() {
        if (TextUtils.isEmpty(etName.getText().toString())) {
            ToastUtil.TextToast(this, "商品名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(etShopCode.getText().toString())) {
            ToastUtil.TextToast(this, "请输入商品条码");
            return;
        }
        if (TextUtils.isEmpty(etLogisticsCode.getText().toString())) {
            ToastUtil.TextToast(this, "箱码不能为空");
            return;
        }
        if (TextUtils.isEmpty(tvBottleCode.getText().toString())) {
            ToastUtil.TextToast(this, "瓶背标物流码不能为空");
            return;
        }
        String specification = etSpecification.getText().toString(); //生产日期
        String batchNumber = tvBatchNumber.getText().toString();
        if (TextUtils.isEmpty(specification)) {
            ToastUtil.TextToast(this, "生产日期不能为空");
            return;
        }
        if (TextUtils.isEmpty(batchNumber)) {
            ToastUtil.TextToast(this, "批次号不能为空");
            return;
        }
        if (TextUtils.isEmpty(etOrganicCode.getText().toString())) {
            ToastUtil.TextToast(this, "请输入瓶码");
            return;
        } else {
            String organicCode = etOrganicCode.getText().toString();
            // The length checks run before each substring, so a short code gets a format toast
            // instead of an index exception. Characters after the seventh are not checked.
            if (organicCode.length() < 2 || !VerifyUtils.isBoxBegin(organicCode.substring(0, 2))) {
                ToastUtil.TextToast(this, "格式有误，瓶码以两个大写字母开头");
                return;
            } else if (organicCode.length() < 7 || !VerifyUtils.isFiveNum(organicCode.substring(2, 7))) {
                ToastUtil.TextToast(this, "格式有误，瓶码以5个数字结尾");
                return;
            }
        }
        if (TextUtils.isEmpty(etInsideSecurityCode.getText().toString())) {
            ToastUtil.TextToast(this, "请输入内部防伪码");
            return;
        }
        submitDialog.show();
        submitDialog.setContent("是否确认该贵重商品溯源信息绑定。");
    }

    /**
     * Starts the screen without a record: the user must scan a box code, and the product comes
     * from entity.
     */
    public static Intent of(Context context, CommodityChoiceEntity entity) {
        Intent intent = new Intent(context, ValuableMerchandiseDetailsActivity.class);
        intent.putExtra("CommodityChoiceEntity", entity);
        return intent;
    }

    /**
     * Starts the screen from a record, which supplies the box, date, lot and product; it closes at
     * once if no bottles are left.
     */
    public static Intent of(Context context, MTRecordInfo mtRecordInfo) {
        Intent intent = new Intent(context, ValuableMerchandiseDetailsActivity.class);
        intent.putExtra("MTRecordInfo", mtRecordInfo);
        return intent;
    }

    /**
     * Opens the scanner with type 1. The scanned text comes back in onActivityResult under the
     * SCAN_RESULT extra and the request code given here.
     */
    private void goCode(int requestCode) {
        Intent intent = new Intent(this, ScanLoginActivity.class);
        intent.putExtra("type", 1);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed scans are ignored, so the fields keep their values.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case 1170:
                    String boxCode = data.getStringExtra("SCAN_RESULT");
                    // A box code is taken only when isNumeric accepts it, and it is looked up
                    // right away.
                    if (isNumeric(boxCode)) {
                        etLogisticsCode.setText(boxCode);
                        getInfoByPackageCode();
                    } else {
                        Toast.makeText(this, "箱码为数字，请重新扫码！", Toast.LENGTH_LONG).show();
                    }
                    break;
                case 1190:
                    String traceUrl = data.getStringExtra("SCAN_RESULT");
                    // The code is segment index 4 after splitting on '/'. A length other than 14
                    // shows a warning, and the value is not filled in.
                    if (traceUrl.contains("http://shop.example/product_trace")) {
                        String[] array = traceUrl.split("/");
                        // When the split gives fewer than five segments, fwm is empty, so it fails
                        // the length check below.
                        String fwm = array.length > 4 ? array[4] : "";
                        if (fwm.length() != 14) {
                            Toast.makeText(this, "请扫描正确的防伪码!", Toast.LENGTH_LONG).show();
                            break;
                        }
                        etInsideSecurityCode.setText(fwm);
                    } else {
                        Toast.makeText(this, "请扫描正确的防伪码！", Toast.LENGTH_LONG).show();
                    }
                    break;
                case 1200:
                    String packeCode = data.getStringExtra("SCAN_RESULT");
                    // The package code is only shown here; commitData does not send it.
                    etPackeCode.setText(packeCode);
                    break;
                case REQUEST_BOTTLE_CODE:
                    String bottleCode = data.getStringExtra("SCAN_RESULT");
                    if (!TextUtils.isEmpty(bottleCode)) {
                        tvBottleCode.setText(bottleCode);
                    } else {
                        getToastInfo("瓶背标物流码有误");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Posts one bottle binding as form parameters with type "2". The date and batch are read
     * straight from the views rather than taken as parameters. Dashes are removed from the date,
     * so a dash-separated date is sent as digits only.
     */
    private void commitData(String productName, String productCode, String deliveryCode, String securityCode,
                            String innerSecurityCode, String createUser, String userName, String shopId,
                            String shopName, String organicCode, String packageCode,
                            String remark) {
        showLoadingDialog();
        RequestParams requestParams = new RequestParams();
        requestParams.put("productName", productName);
        requestParams.put("productCode", productCode);
        requestParams.put("deliveryCode", deliveryCode);
        requestParams.put("securityCode", securityCode);
        requestParams.put("innerSecurityCode", innerSecurityCode);
        requestParams.put("createUser", createUser);
        ClientUser accountInfo = AppManager.getUserInfo();
        // The ternary is checked first: the account mobile is used only when userName is empty and
        // an account exists; otherwise userName is sent as it is.
        requestParams.put("userName", TextUtils.isEmpty(userName) && accountInfo != null ? accountInfo.getMobile() : userName);
        requestParams.put("type", "2");
        requestParams.put("shopId", shopId);
        requestParams.put("shopName", shopName);
        requestParams.put("organicCode", organicCode); //有机码
        requestParams.put("packageCode", packageCode); //箱码
        requestParams.put("productionDate", etSpecification.getText().toString().replace("-", ""));
        requestParams.put("batchNo", tvBatchNumber.getText().toString());
        requestParams.put("remark", remark);

        AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-store/api/shop/preciousProdOperator", requestParams, new AppHttpCallBack() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // The box, date and lot stay filled so that the next bottle of the same box can be
                // entered; only the per-bottle fields are cleared.
                submitDialog.dismiss();
                hideLoadingDialog();
                String msg = response.optString("msg");
                ToastUtil.TextToast(ValuableMerchandiseDetailsActivity.this, msg);
                etInsideSecurityCode.setText("");
                etOrganicCode.setText("");
                etRemark.setText("");
                tvBottleCode.setText("");
                submitQuantity++;
                preciousProdOperator = true;
                ValuableMerchandiseDetailsActivity.this.setResult(RESULT_OK);
                // May finish the screen when this post used up the remaining bottles.
                showInstallView();

                // btnAuto is disabled only after auto mode has been turned on, so this branch runs
                // only in auto mode. It advances the counts and generates the next bottle's codes.
                if (!btnAuto.isEnabled()) {
                    alreadyIn += 1;
                    unIn -= 1;
                    refreshNumber();
                    makeAutoData();
                }
            }

            @Override
            public void onError(String statusCode, String msg) {
                submitDialog.dismiss();
                ToastUtil.TextToast(ValuableMerchandiseDetailsActivity.this, msg);
                if (!btnAuto.isEnabled()) {
                    makeAutoData();
                }
                hideLoadingDialog();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                ToastUtil.TextToast(ValuableMerchandiseDetailsActivity.this, "网络异常，稍后重试");
                hideLoadingDialog();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
        if (preciousProdOperator) {
            setResult(RESULT_OK);
        }
    }
}
