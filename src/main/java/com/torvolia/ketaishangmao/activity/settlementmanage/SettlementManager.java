/*
 * Runs the settlement screen, whose rows lead to scanning an Alipay or WeChat receive code, a
 * cash-deposit screen, or the deposit history. When the local receive-code store is empty,
 * onCreate asks the presenter to fetch barcode-pay data. For either scan row, onClick checks
 * camera permission, showing an explanation dialog first if it is missing. It then records the pay
 * type in currentType and any stored code record in codeInfo, and starts the scanner for a result.
 * onActivityResult passes the scanned text, that type and the stored record's id to the
 * presenter's addBarCode, and presenter messages come back through getToastInfo.
 */
package com.torvolia.ketaishangmao.activity.settlementmanage;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.receivemoney.Receive_Step1_Presenter;
import com.torvolia.ketaishangmao.activity.receivemoney.Receive_Step1_PresenterImpl;
import com.torvolia.ketaishangmao.activity.receivemoney.ReveiveStep1View;
import com.torvolia.ketaishangmao.activity.scanbarcode.ScanCodeCamareActivity;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.PermissionUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.dialogbulder.PermissionDialogState;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.greendao.dblib.bean.PayTypeInfo;
import com.greendao.dblib.bean.ShopReceiveCodeInfo;
import com.greendao.dblib.logic.ShopReceiveCodeDaoInstance;
import com.loopj.android.http.RequestHandle;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 结算管理
 *
 */

public class SettlementManager extends BaseActivity implements ReveiveStep1View {

    /**
     * Request code for the scanner launch, matched again in onActivityResult.
     */
    private static final int REQUESTCAMARE=5;
    LinearLayout stmanageLlSetalipaycode;
    LinearLayout stmanageLlSetweichatcode;
    LinearLayout stmanageLlSavecash;
    LinearLayout stmanageLlSavecashhis;

    /**
     * Cancelled in onDestroy through the base class helper.
     */
    private RequestHandle saveShopSaleAmt;

    /**
     * Created on the first scan click and then shared by both permission requests.
     */
    private PermissionDialogState permissionDialogState;

    /**
     * This key and WXPAY are used to look up the stored code record and as the type string sent to
     * addBarCode.
     */
    private static final String ALIPAY="ALIPAY";

    private static final String WXPAY="WX";

    /**
     * Set just before the scanner starts and read when its result returns, so it ties the scan to
     * the row that was tapped.
     */
    private String currentType;

    /**
     * Stays null when no code of the chosen type is stored, and then addBarCode receives a null
     * id.
     */
    private ShopReceiveCodeInfo codeInfo=null;

    private Receive_Step1_Presenter receiveStep1Presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stmanage_layout);
        ButterKnife.bind(this);
        setToolBarTitle("结算管理");
        receiveStep1Presenter=new Receive_Step1_PresenterImpl(this);
        // The fetch runs only when the store holds no receive codes; a non-empty store skips the
        // network call.
        if (ShopReceiveCodeDaoInstance.getInstance().getShopReceiveList().size()<=0){
            receiveStep1Presenter.getBarCodePay();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Fields are nulled here, so late callbacks must not touch the row views.
        ButterKnife.unbind(this);
        cancelHttpRequestHandle(saveShopSaleAmt);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.stmanage_ll_setalipaycode:
                if(permissionDialogState==null){
                    permissionDialogState=new PermissionDialogState();
                }
                //支付宝收款码
                String[] perms = {Manifest.permission.CAMERA};
                // With permission already held, the scanner opens directly without any dialog.
                if(EasyPermissions.hasPermissions(mActivity,perms)){
                    codeInfo=ShopReceiveCodeDaoInstance.getInstance().getShopReceive(ALIPAY);
                    currentType=ALIPAY;
                    IntentUtils.gotoActivity(mActivity, ScanCodeCamareActivity.class,REQUESTCAMARE);
                }else{
                    // The explanation dialog comes first, and the system permission request is
                    // made only when the user confirms it.
                    DialogUtil.getInstance().showMessageOperateDialog(mActivity,"申请相机权限使用说明：用于识别商品条码、二维码等扫码场景。", "", "确定", granted -> {
                        if(granted){
                            // The grant callback repeats the direct path, setting codeInfo and
                            // currentType before the scanner opens.
                            PermissionUtils.requestPermission(view,android.Manifest.permission.CAMERA,"扫码功能",permissionDialogState,()->{
                                codeInfo=ShopReceiveCodeDaoInstance.getInstance().getShopReceive(ALIPAY);
                                currentType=ALIPAY;
                                IntentUtils.gotoActivity(mActivity, ScanCodeCamareActivity.class,REQUESTCAMARE);
                            });
                        }
                    });
                }
                break;
            case R.id.stmanage_ll_setweichatcode:
                if(permissionDialogState==null){
                    permissionDialogState=new PermissionDialogState();
                }
                //微信收款码
                String[] permsweixin = {Manifest.permission.CAMERA};
                if(EasyPermissions.hasPermissions(mActivity,permsweixin)){
                    codeInfo=ShopReceiveCodeDaoInstance.getInstance().getShopReceive(WXPAY);
                    currentType=WXPAY;
                    IntentUtils.gotoActivity(mActivity, ScanCodeCamareActivity.class,REQUESTCAMARE);
                }else{
                    DialogUtil.getInstance().showMessageOperateDialog(mActivity,"申请相机权限使用说明：用于识别商品条码、二维码等扫码场景。", "", "确定", granted -> {
                        if(granted){
                            PermissionUtils.requestPermission(view,android.Manifest.permission.CAMERA,"扫码功能",permissionDialogState,()->{
                                codeInfo=ShopReceiveCodeDaoInstance.getInstance().getShopReceive(WXPAY);
                                currentType= WXPAY;
                                IntentUtils.gotoActivity(mActivity, ScanCodeCamareActivity.class,REQUESTCAMARE);
                            });
                        }
                    });
                }
                break;
            case R.id.stmanage_ll_savecash:
                IntentUtils.gotoActivity(mActivity,SaveCashActivity.class);
                break;
            case R.id.stmanage_ll_savecashhis:
                IntentUtils.gotoActivity(mActivity,SaveCashListActivity.class);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUESTCAMARE) {
            if (resultCode == Activity.RESULT_OK) {
                // An empty or missing scan text is ignored, so no addBarCode request is made.
                if (!TextUtils.isEmpty(data.getStringExtra("data"))) {
                    String id=null;
                    // Passing the stored record's id lets the presenter refer to the existing code
                    // of this type; without one, id stays null.
                    if(codeInfo!=null){
                        id=codeInfo.getId();
                    }
                    receiveStep1Presenter.addBarCode(currentType,data.getStringExtra("data"),id);
                }
            }

        }
    }

    @Override
    public void getToastInfo(String message) {
        // The loading dialog is hidden even when the message is empty and no toast is shown.
        hideLoadingDialog();
        if(!TextUtils.isEmpty(message)){
            ToastUtil.TextToast(this,message);
        }
    }

    /**
     * Pay types from the presenter are not used on this screen.
     */
    @Override
    public void getReceiveType(List<PayTypeInfo> receiveData) {

    }

    /**
     * Response data from the presenter is ignored here.
     */
    @Override
    public void getResponseData(String s, String s1, String s2) {

    }
}
