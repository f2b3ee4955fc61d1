/*
 * Runs a form screen that either applies for a new shop or edits an existing one, chosen by
 * whether a "shopinfo" extra is present. initView fills the form and wires the apply button. The
 * address and photo views launch a location picker and an image picker, and onActivityResult
 * stores their results in fields: coordinates, area code, address text and the picked images. On
 * submit, applyShop zips a validation Single with an optional photo-upload Maybe, then apply posts
 * everything to the save-shop endpoint. On success the screen opens the shop assistant screen and
 * finishes.
 */
package com.torvolia.ketaishangmao.activity.storemanager;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.ClientUser;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.UploadService;
import com.torvolia.ketaishangmao.util.AppErrorParseUtil;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.StringUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.util.pic.PictureSelectorUtils;
import com.torvolia.ketaishangmao.widget.WhiteTitleBarView;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.google.common.base.Predicate;
import com.greendao.dblib.bean.ShopsInfo;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import cz.msebera.android.httpclient.Header;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

import org.json.JSONObject;

/**
 * 申请店铺
 */

public class FillShopsInformationActivity extends BaseActivity {

    /**
     * Non-null means edit mode; it is read from the intent in initView and supplies the fallback
     * image URL in apply.
     */
    private ShopsInfo shopsInfo;
    @Bind(R.id.input_name)
    EditText input_name;
    @Bind(R.id.input_phone)
    EditText input_phone;
    @Bind(R.id.input_shopname)
    EditText input_shopname;
    @Bind(R.id.input_address)
    TextView input_address;
    @Bind(R.id.input_detealaddress)
    EditText input_detealaddress;
    @Bind(R.id.add_shops_photo)
    ImageView add_shops_photo;
    @Bind(R.id.apply_btn)
    TextView applyBtn;
    @Bind(R.id.titleBarView)
    WhiteTitleBarView titleBarView;

    private Bitmap mBitmap = null;
    /**
     * Tags the location-picker launch so onActivityResult can tell its result apart from the image
     * picker's.
     */
    private static final int REQUEST_CODE_ACTIVITY = 100;
    private String localAddress;
    /**
     * Stays null for a new application and is sent as shopId as is; edit mode copies it from
     * shopsInfo.
     */
    private String shopId = null;
    private ClientUser user;
    /**
     * Filled only by the location picker result; validation rejects the address unless all three
     * are non-null.
     */
    private String lot, lat, aCode;
    /**
     * Kept so onDestroy can cancel an in-flight save request.
     */
    private RequestHandle mApplyShopHandle;
    /**
     * Null until an image is picked; non-null makes uploadShopPhotoIfPicked upload it.
     */
    private List<LocalMedia> selectShopImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_shops_information);
        // Binding must happen before initView, which reads the bound views straight away.
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        // This extra decides the whole mode: titles, prefilled values, the locked phone field and
        // the shopId sent.
        shopsInfo = (ShopsInfo) getIntent().getSerializableExtra("shopinfo");
        user = AppManager.getUserInfo();
        if (shopsInfo != null) {
            titleBarView.setTitle("修改店铺信息");
            applyBtn.setText("立即修改");
            // 手机号
            input_phone.setText(shopsInfo.getMobile() != null ? shopsInfo.getMobile() : "");
            //店名
            input_shopname.setText(shopsInfo.getShopName());
            //设置头像
            ImageOptions imageOptions = ImageOptions.create().picPath(shopsInfo.getImageUrl())
                    .errorImage(R.mipmap.ic_shops_icon);
            ImageLoaderUtil.load(add_shops_photo, imageOptions);
            shopId = shopsInfo.getShopId();
            // In edit mode the phone comes from the shop record and cannot be changed.
            input_phone.setEnabled(false);
        } else {
            titleBarView.setTitle("申请店铺");
            if (user != null) {
                // 手机号
                input_phone.setText(user.getMobile() != null ? user.getMobile() : "");
            }
        }
        // The apply button is wired here rather than through @OnClick, so its clicks go through
        // OnNoDoubleClickListener before applyShop runs.
        applyBtn.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                applyShop();
            }
        });
    }

    @OnClick({R.id.input_address, R.id.add_shops_photo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.input_address:
                // The picked location comes back in onActivityResult under REQUEST_CODE_ACTIVITY.
                IntentUtils.gotoActivity(mActivity, ClickLocationActivity.class, REQUEST_CODE_ACTIVITY);
                break;
            case R.id.add_shops_photo:
                // The picked images come back in onActivityResult under
                // PictureConfig.CHOOSE_REQUEST.
                PictureSelectorUtils.getInstance().selectPic(FillShopsInformationActivity.this, 1);
                break;
        }
    }

    private void applyShop() {
        // Both sources are built lazily, so neither validation nor upload runs until the zip below
        // is subscribed.
        Single<ApplyInfo> applyInfoSingle = checkAndGetApplyInfo();
        Maybe<String> uploadMaybe = uploadShopPhotoIfPicked();
        // toSingle("") turns the no-photo case into an empty URL so zip still emits; an error from
        // either source skips apply and reaches the error handler.
        Single.zip(applyInfoSingle,
                uploadMaybe.toSingle(""),
        (applyInfo, url) -> {
            // Empty when no new photo was picked; apply then decides the final URL.
            applyInfo.shopPhotoUrl = url;
            return applyInfo;
        }).flatMapCompletable(this::apply)
                .doOnSubscribe(disposable -> showLoadingDialog())
                .doFinally(this::hideLoadingDialog)
                .subscribe(new Action() {
                    @Override
                    public void run() {
                        // 申请成功
                        IntentUtils.gotoShopAssistantActivity(mActivity, 0);
                        // Finishing removes the form from the back stack once the shop assistant
                        // screen is opened.
                        finish();
                    }
                }, e -> {
                    // The message shown is whatever Throwable text arrived: a validation prompt,
                    // an upload error, the server's errorMsg or the fixed network message.
                    e.printStackTrace();
                    ToastUtil.TextToast(FillShopsInformationActivity.this, e.getMessage());
                });
    }

    private Completable apply(ApplyInfo applyInfo) {
        // Falls back to the existing shop image in edit mode. Example: editing without picking a
        // photo sends shopsInfo.getImageUrl(); a new shop without a photo sends the empty string.
        if (TextUtils.isEmpty(applyInfo.shopPhotoUrl)) {
            if (shopsInfo != null) {
                applyInfo.shopPhotoUrl = shopsInfo.getImageUrl();
            }
        }
        // The request is only sent when this Completable is subscribed, and the three HTTP
        // callbacks map onto complete or error.
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                RequestParams params = new RequestParams();
                // Sends an empty userId when no user is logged in.
                params.put("userId", AppManager.getUserInfo() != null ? AppManager.getUserInfo().getUserId() : "");
                params.put("shopName", applyInfo.shopName);
                params.put("userName", applyInfo.applicant);
                params.put("imageUrl", applyInfo.shopPhotoUrl);
                params.put("address", applyInfo.shopAddressDetail);
                params.put("mobile", applyInfo.phoneNumber);
                params.put("longitude", lot);
                params.put("latitude", lat);
                params.put("locationAddress", localAddress);
                // areaId comes from AppManager; the area code from the location picker is only
                // checked in validation, not sent.
                params.put("areaId", AppManager.getCurrentLocation());
                params.put("shopId", shopId);
                // The handle is stored so onDestroy can cancel this request.
                mApplyShopHandle = AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-store/api/shop/saveShopInfo", params, new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        emitter.onComplete();
                    }
                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        // Server-side rejection passes the server's own message up to the toast.
                        emitter.onError(new Throwable(errorMsg));
                    }
                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                        // Transport failures always show the same fixed retry message instead of
                        // the underlying cause.
                        emitter.onError(new Throwable("网络开小差了，请稍后重试"));
                    }
                });
            }
        });
    }

    private Single<ApplyInfo> checkAndGetApplyInfo() {
        return Single.create(new SingleOnSubscribe<ApplyInfo>() {
            @Override
            public void subscribe(SingleEmitter<ApplyInfo> emitter) throws Exception {
                // Treats null, empty and whitespace-only text as empty; for example "   " has a
                // trimmed length of 0 and fails.
                Predicate<TextView> isEmpty = new Predicate<TextView>() {
                    @Override
                    public boolean apply(TextView input) {
                        return TextUtils.isEmpty(input.getText()) || TextUtils.getTrimmedLength(input.getText()) == 0;
                    }
                };
                ApplyInfo applyInfo;
                // Checks run in order and only the first failure is reported: phone present, phone
                // valid, shop name, then address.
                if (isEmpty.apply(input_phone)) {
                    emitter.onError(new Throwable("请输入联系电话"));
                } else if (!StringUtils.isPhone(input_phone.getText().toString())) {
                    emitter.onError(new Throwable("请输入有效电话号码"));
                } else if (isEmpty.apply(input_shopname)) {
                    emitter.onError(new Throwable("请输入店铺名称"));
                } else if (!isEmpty.apply(input_address) && aCode != null && lot != null && lat != null) {
                    // The detail field is prefilled with the picked address, so this fails only if
                    // the user cleared it.
                    if (isEmpty.apply(input_detealaddress)) {
                        emitter.onError(new Throwable("请输入店铺详细地址"));
                    } else {
                        // Applicant is the logged-in user's name, or "" without a user; the photo
                        // URL starts null and is replaced after zip.
                        applyInfo = new ApplyInfo(user != null ? user.getUserName() : ""
                                , input_phone.getText().toString(),
                                input_shopname.getText().toString(),
                                input_address.getText().toString(),
                                input_detealaddress.getText().toString(), null);
                        emitter.onSuccess(applyInfo);
                    }
                } else {
                    emitter.onError(new Throwable("请选择店铺地址"));
                }
            }
        });
    }

    private Maybe<String> uploadShopPhotoIfPicked() {
        return Maybe.create(new MaybeOnSubscribe<String>() {
            @Override
            public void subscribe(MaybeEmitter<String> emitter) throws Exception {
                // Completing empty here becomes "" through toSingle in applyShop.
                if (selectShopImage == null) {
                    emitter.onComplete();
                } else {
                    // All selected images are uploaded but only the first returned URL is emitted.
                    Disposable disposable = UploadService.uploadImages(selectShopImage)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> list) throws Exception {
                                    emitter.onSuccess(list.get(0));
                                }
                            }, e -> {
                                // Hiding the dialog here also happens in applyShop's doFinally;
                                // both run on failure.
                                hideLoadingDialog();
                                emitter.onError(new Throwable(AppErrorParseUtil.getAppThrowableMsg(e)));
                            });
                    // The upload subscription is handed to addDisposable rather than being held by
                    // this Maybe.
                    addDisposable(disposable);
                }
            }
        });
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null data intent, such as when the user backs out of a picker, leaves the form
        // unchanged.
        if (data != null) {
            if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_ACTIVITY) {
                localAddress = data.getStringExtra("address");
                String local = data.getStringExtra("local");
                input_address.setText(localAddress);
                // The detail field starts as the picked address so it passes validation unless
                // edited to empty.
                input_detealaddress.setText(localAddress);
                //纬度
                lat = data.getStringExtra("lat");
                //经度
                lot = data.getStringExtra("lot");
                //详加区域码
                aCode = data.getStringExtra("code");
                // Removing the compound drawables clears the icons on the address view once an
                // address is chosen.
                input_address.setCompoundDrawables(null, null, null, null);
                LogUtil.error("RESULT_OK", "地址:" + localAddress + "精度：" + lot + "纬度:" + lat + "地区:" + aCode);
                LogUtil.error("LOCAL", local);
            }
            // 处理图片选择器的结果
            else if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
                // Only a non-empty selection replaces the previous one; the preview uses the first
                // item's cropped path.
                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                if (selectList != null && selectList.size() > 0) {
                    selectShopImage = selectList;
                    String path = selectList.get(0).getCutPath();
                    ImageOptions imageOptions = ImageOptions.create().picPath(path).errorImage(R.mipmap.ic_shops_icon);
                    ImageLoaderUtil.load(add_shops_photo, imageOptions);
                }
            }
        }
        // The superclass still receives every result, including those handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBitmap != null) {
            mBitmap.recycle();
            mBitmap = null;
            System.gc();
        }
        ButterKnife.unbind(this);
        // Cancels the save request if the screen closes while it is pending.
        cancelHttpRequestHandle(mApplyShopHandle);
    }

    /**
     * Holds the validated form values passed from checkAndGetApplyInfo through zip to apply;
     * shopAddress is stored but apply never sends it.
     */
    static class ApplyInfo {
        private String applicant;
        private String phoneNumber;
        private String shopName;
        private String shopAddress;
        private String shopAddressDetail;
        private String shopPhotoUrl;

        ApplyInfo(String applicant, String phoneNumber, String shopName, String shopAddress, String shopAddressDetail, String shopPhotoUrl) {
            this.applicant = applicant;
            this.phoneNumber = phoneNumber;
            this.shopName = shopName;
            this.shopAddress = shopAddress;
            this.shopAddressDetail = shopAddressDetail;
            this.shopPhotoUrl = shopPhotoUrl;
        }
    }
}
