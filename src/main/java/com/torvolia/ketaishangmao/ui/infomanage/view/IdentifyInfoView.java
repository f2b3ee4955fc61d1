/*
 * A form view for a shop's identity details, with eight text input items and five photo slots,
 * inflated from a layout and bound with Butter Knife in the constructor. Each photo slot pairs an
 * ImageView with a LocalMediaWrap that holds either a newly picked local image or an upload URL.
 * Tapping a photo starts the picker with a slot-specific request code, and the host passes the
 * result back into showPicture; in read-only mode the tap previews the uploaded photos instead.
 * Data enters through setData, showRetailerInfo and setAddressInfo, is validated by checkData, and
 * leaves through getNeedUploadImageList and collectData. collectData copies only upload URLs, so a
 * photo still pending upload yields the empty URL that showPicture left.
 */
package com.torvolia.ketaishangmao.ui.infomanage.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.RetailerBasicInfoEntity;
import com.torvolia.ketaishangmao.ui.infomanage.InfoCollectHelper;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.pic.PictureSelectorUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IdentifyInfoView extends FrameLayout {

    /**
     * 营业执照统一社会信用代码
     */
    InputItemView socialCreditCodeItem;

    /**
     * 烟草专卖证
     */
    InputItemView licenseNumberItem;

    /**
     * 法人姓名
     */
    InputItemView ownerNameItem;

    /**
     * 店长联系电话
     */
    InputItemView managerPhoneItem;

    /**
     * 门店名称
     */
    InputItemView shopNameItem;

    /**
     * 门店地址（行政区域）
     */
    InputItemView shopAddressItem;

    /**
     * 门店详细地址
     */
    InputItemView shopDetailedAddressItem;

    /**
     * 订货电话
     */
    InputItemView orderPhoneItem;

    /**
     * 店头照
     */
    ImageView shopHeadImage;

    /**
     * 零售许可证亮证经营照片
     */
    ImageView sellBusinessImage;

    /**
     * 卷烟经营区照
     */
    ImageView cgtBusinessImage;

    /**
     * 店内环境照
     */
    ImageView environmentImage;

    /**
     * 店铺周边环境照
     */
    ImageView surroundEnvironmentImage;

    /**
     * 经度
     */
    private String longitude;

    /**
     * 纬度
     */
    private String latitude;

    /**
     * 行政区域代码
     */
    private String adCode;

    /**
     * 店头照
     */
    public static final int REQUEST_CODE_SHOP_HEAD = 300;

    /**
     * 零售许可证亮证经营照片
     */
    public static final int REQUEST_CODE_SELL_BUSINESS = 301;

    /**
     * 卷烟经营区照
     */
    public static final int REQUEST_CODE_CTG_BUSINESS = 302;

    /**
     * 店内环境照
     */
    public static final int REQUEST_CODE_ENVIRONMENT = 303;

    /**
     * 店铺周边环境照
     */
    public static final int REQUEST_CODE_SURROUND_ENVIRONMENT = 304;

    /**
     * Holds one of the five photo slots, each tied to one ImageView. A slot keeps the picked
     * LocalMedia and its upload URL. An empty URL together with non-null media marks the slot as
     * needing upload.
     */
    private final LocalMediaWrap shopHeadMedia = new LocalMediaWrap();

    private final LocalMediaWrap sellBusinessMedia = new LocalMediaWrap();

    private final LocalMediaWrap cgtBusinessMedia = new LocalMediaWrap();

    private final LocalMediaWrap shopEnvironmentMedia = new LocalMediaWrap();

    private final LocalMediaWrap surroundEnvironmentMedia = new LocalMediaWrap();

    /**
     * When true, photo taps open a preview instead of the picker. setOnlyShow changes it.
     */
    private boolean isOnlyShow = false;

    public IdentifyInfoView(Context context) {
        this(context, null);
    }

    /**
     * Calling inflate with this view as root attaches the layout and returns this view. Binding it
     * therefore fills the fields above before initListener reads them, and reversing the two calls
     * would hit null ImageViews.
     */
    public IdentifyInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(context, R.layout.view_indetity_info, this);
        ButterKnife.bind(view);
        initListener();
    }

    /**
     * All five listeners follow the same pattern: a preview in read-only mode, otherwise a
     * single-image picker with the slot's own request code. The Activity cast fails if the view's
     * context is not an Activity.
     */
    private void initListener() {
        shopHeadImage.setOnClickListener(v -> {
            if (isOnlyShow) {
                previewImage(shopHeadMedia);
            } else {
                PictureSelectorUtils.getInstance().selectPic((Activity) getContext(), 1, REQUEST_CODE_SHOP_HEAD);
            }
        });
        sellBusinessImage.setOnClickListener(v -> {
            if (isOnlyShow) {
                previewImage(sellBusinessMedia);
            } else {
                PictureSelectorUtils.getInstance().selectPic((Activity) getContext(), 1, REQUEST_CODE_SELL_BUSINESS);
            }
        });
        cgtBusinessImage.setOnClickListener(v -> {
            if (isOnlyShow) {
                previewImage(cgtBusinessMedia);
            } else {
                PictureSelectorUtils.getInstance().selectPic((Activity) getContext(), 1, REQUEST_CODE_CTG_BUSINESS);
            }
        });
        environmentImage.setOnClickListener(v -> {
            if (isOnlyShow) {
                previewImage(shopEnvironmentMedia);
            } else {
                PictureSelectorUtils.getInstance().selectPic((Activity) getContext(), 1, REQUEST_CODE_ENVIRONMENT);
            }
        });
        surroundEnvironmentImage.setOnClickListener(v -> {
            if (isOnlyShow) {
                previewImage(surroundEnvironmentMedia);
            } else {
                PictureSelectorUtils.getInstance().selectPic((Activity) getContext(), 1, REQUEST_CODE_SURROUND_ENVIRONMENT);
            }
        });
    }

    /**
     * Does nothing when the tapped slot has no upload URL, so a photo that was only picked locally
     * is never previewed. Otherwise it keeps the slots that have URLs, in getLocalImageList order,
     * and opens the preview at the tapped slot. For example, if only the shop head and the
     * cigarette area photos are uploaded and the cigarette area is tapped, the list holds two URLs
     * and the index is 1.
     */
    private void previewImage(LocalMediaWrap currentMedia){
        if (TextUtils.isEmpty(currentMedia.getUploadImageUrl())) return;
        List<LocalMediaWrap> allMediaList = getLocalImageList();
        List<LocalMediaWrap> showMediaWraps = new ArrayList<>();
        for (LocalMediaWrap item : allMediaList) {
            if (!TextUtils.isEmpty(item.getUploadImageUrl())){
                showMediaWraps.add(item);
            }
        }

        int currentIndex = showMediaWraps.indexOf(currentMedia);
        List<String> urls = new ArrayList<>();
        for (LocalMediaWrap item : showMediaWraps) {
            // Appending the current time makes each URL different on every call, so the preview
            // does not reuse a copy cached under the plain URL.
            urls.add(item.getUploadImageUrl()+"?systemTime="+System.currentTimeMillis());
        }
        InfoCollectHelper.previewImage((Activity) getContext(), urls, currentIndex);
    }

    /**
     * Stores the coordinates and area code, and shows only the address text. checkData tests
     * longitude, and collectData copies latitude and longitude.
     */
    public void setAddressInfo(String address, String latitude, String longitude, String adCode) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.adCode = adCode;
        shopAddressItem.setContent(address);
    }

    /**
     * Forwards clicks on the address item to the given listener, passing the address item as the
     * clicked view. A null listener makes the clicks do nothing.
     */
    public void chooseAddress(final OnClickListener onRequestCodeListener) {
        shopAddressItem.setItemClickListener(view -> {
            if (onRequestCodeListener != null) {
                onRequestCodeListener.onClick(shopAddressItem);
            }
        });
    }

    /**
     * Returns the slots in a fixed order: shop head, licence display, cigarette area, shop
     * interior, surroundings. This order matches request codes 300 to 304 and upload names "1" to
     * "5". Each call wraps the same slot objects in a new fixed-size list, so changes made to the
     * items change the view's state.
     */
    public List<LocalMediaWrap> getLocalImageList() {
        return Arrays.asList(shopHeadMedia, sellBusinessMedia, cgtBusinessMedia, shopEnvironmentMedia, surroundEnvironmentMedia);
    }

    /**
     * Selects slots that hold a local image but no upload URL. A slot just set by showPicture
     * qualifies. A slot filled only by setData does not, because its URL is already set.
     */
    public List<LocalMediaWrap> getNeedUploadImageList() {
        List<LocalMediaWrap> allMediaList = getLocalImageList();
        List<LocalMediaWrap> needUploadMediaList = new ArrayList<>();
        for (LocalMediaWrap item : allMediaList) {
            if (TextUtils.isEmpty(item.getUploadImageUrl()) && item.getLocalMedia() != null) {
                needUploadMediaList.add(item);
            }
        }
        return needUploadMediaList;
    }

    /**
     * 显示选择的图片
     */
    public void showPicture(LocalMedia media, int requestCode) {
        // Shows the compressed path. If that path is empty, the slot still records the media but
        // the ImageView keeps its old picture. A request code outside 300 to 304 changes nothing.
        String imageUrl = media.getCompressPath();
        if (requestCode == REQUEST_CODE_SHOP_HEAD) {
            shopHeadMedia.setLocalMedia(media);
            shopHeadMedia.setUploadFileName("1");
            // Clearing the URL drops any earlier upload. checkData then accepts the slot through
            // its local media, and getNeedUploadImageList returns it for upload.
            shopHeadMedia.setUploadImageUrl("");
            showImg(shopHeadImage, imageUrl);
        } else if (requestCode == REQUEST_CODE_SELL_BUSINESS) {
            sellBusinessMedia.setLocalMedia(media);
            sellBusinessMedia.setUploadFileName("2");
            sellBusinessMedia.setUploadImageUrl("");
            showImg(sellBusinessImage, imageUrl);
        } else if (requestCode == REQUEST_CODE_CTG_BUSINESS) {
            cgtBusinessMedia.setLocalMedia(media);
            cgtBusinessMedia.setUploadFileName("3");
            cgtBusinessMedia.setUploadImageUrl("");
            showImg(cgtBusinessImage, imageUrl);
        } else if (requestCode == REQUEST_CODE_ENVIRONMENT) {
            shopEnvironmentMedia.setLocalMedia(media);
            shopEnvironmentMedia.setUploadFileName("4");
            shopEnvironmentMedia.setUploadImageUrl("");
            showImg(environmentImage, imageUrl);
        } else if (requestCode == REQUEST_CODE_SURROUND_ENVIRONMENT) {
            surroundEnvironmentMedia.setLocalMedia(media);
            surroundEnvironmentMedia.setUploadFileName("5");
            surroundEnvironmentMedia.setUploadImageUrl("");
            showImg(surroundEnvironmentImage, imageUrl);
        }
    }

    /**
     * Ignores empty or null paths. Memory and disk caching are both turned off, so a replaced
     * image at a reused path or URL is loaded again; a failed load shows the no_pic placeholder.
     */
    private void showImg(ImageView imageView, String imgUrl) {
        if (TextUtils.isEmpty(imgUrl)) return;
        Glide.with(imageView.getContext()).load(imgUrl).apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).error(R.mipmap.no_pic)).into(imageView);
    }

    /**
     * Runs its checks in order and stops at the first failure with a toast: licence number, then
     * address selection, then the five photos in slot order. The address counts as chosen only
     * when longitude is non-empty, as set by setAddressInfo or setData. Each photo passes if it
     * has either local media or an upload URL. The licence number is the only text item that must
     * be filled.
     */
    public boolean checkData(){
        String socialCreditCode = socialCreditCodeItem.getContent();
        String licenseNumber = licenseNumberItem.getContent();
        String ownerName = ownerNameItem.getContent();
        String managerPhone = managerPhoneItem.getContent();
        String shopName = shopNameItem.getContent();
        String shopAddress = shopAddressItem.getContent();
        String shopDetailedAddress = shopDetailedAddressItem.getContent();
        String orderPhone = orderPhoneItem.getContent();
        // 烟草专卖证
        if (TextUtils.isEmpty(licenseNumber)){
            ToastUtil.TextToast(getContext(), "未提供"+licenseNumberItem.getTitle());
            return false;
        }
        // 店铺地址
        if (TextUtils.isEmpty(longitude)){
            ToastUtil.TextToast(getContext(), "请选择"+shopAddressItem.getTitle());
            return false;
        }
        // 门头照
        if (shopHeadMedia.getLocalMedia() == null && TextUtils.isEmpty(shopHeadMedia.getUploadImageUrl())){
            ToastUtil.TextToast(getContext(), "请上传门头照片");
            return false;
        }
        // 零售许可证亮证经营照片
        if (sellBusinessMedia.getLocalMedia() == null && TextUtils.isEmpty(sellBusinessMedia.getUploadImageUrl())){
            ToastUtil.TextToast(getContext(), "请上零售许可证亮证经营照片");
            return false;
        }
        // 卷烟经营区照片
        if (cgtBusinessMedia.getLocalMedia() == null && TextUtils.isEmpty(cgtBusinessMedia.getUploadImageUrl())){
            ToastUtil.TextToast(getContext(), "请上传卷烟经营区照片");
            return false;
        }

        // 店内环境
        if (shopEnvironmentMedia.getLocalMedia() == null && TextUtils.isEmpty(shopEnvironmentMedia.getUploadImageUrl())){
            ToastUtil.TextToast(getContext(), "请上传店内环境照片");
            return false;
        }

        // 周边环境
        if (surroundEnvironmentMedia.getLocalMedia() == null && TextUtils.isEmpty(surroundEnvironmentMedia.getUploadImageUrl())){
            ToastUtil.TextToast(getContext(), "请上传店铺周边环境");
            return false;
        }

        return true;
    }

    /**
     * 显示商户信息
     */
    public void showRetailerInfo(RetailerBasicInfoEntity entity) {
        // Always overwrites the licence number. The other five items are filled only while they
        // are empty, so values already typed or restored by setData are kept.
        licenseNumberItem.setContent(entity.getLicenseKey());

        if (TextUtils.isEmpty(ownerNameItem.getContent())){
            ownerNameItem.setContent(entity.getUserName());
        }

        if (TextUtils.isEmpty(managerPhoneItem.getContent())){
            managerPhoneItem.setContent(entity.getUserMobile());
        }

        if (TextUtils.isEmpty(shopNameItem.getContent())){
            shopNameItem.setContent(entity.getCustName());
        }

        if (TextUtils.isEmpty(shopDetailedAddressItem.getContent())){
            shopDetailedAddressItem.setContent(entity.getCustAddress());
        }

        if (TextUtils.isEmpty(orderPhoneItem.getContent())){
            orderPhoneItem.setContent(entity.getOrderPhone());
        }

    }

    /**
     * Restores a saved request. Text items are set directly, except the address, which keeps its
     * current text when the saved one is empty. Coordinates are restored so that checkData's
     * address check passes. Each photo slot gets its saved URL, which both displays the photo and
     * marks it as already uploaded.
     */
    public void setData(InfoCollectRequestEntity entity) {
        socialCreditCodeItem.setContent(entity.socialCreditCode);
        licenseNumberItem.setContent(entity.licenseNumber);
        ownerNameItem.setContent(entity.ownerName);
        managerPhoneItem.setContent(entity.managerPhone);
        shopNameItem.setContent(entity.shopName);
        if (!TextUtils.isEmpty(entity.shopAddress)){
            shopAddressItem.setContent(entity.shopAddress);
        }
        shopDetailedAddressItem.setContent(entity.shopDetailedAddress);
        orderPhoneItem.setContent(entity.orderPhone);

        latitude = entity.shopLatitude;
        longitude = entity.shopLongitude;
        // 门头照片
        showImg(shopHeadImage, entity.shopHeadUrl);
        shopHeadMedia.setUploadImageUrl(entity.shopHeadUrl);
        // 零售许可证亮证经营照片
        showImg(sellBusinessImage, entity.sellBusinessUrl);
        sellBusinessMedia.setUploadImageUrl(entity.sellBusinessUrl);
        // 卷烟经营区照
        showImg(cgtBusinessImage, entity.cgtBusinessUrl);
        cgtBusinessMedia.setUploadImageUrl(entity.cgtBusinessUrl);
        // 店内环境照
        showImg(environmentImage, entity.shopEnvironmentUrl);
        shopEnvironmentMedia.setUploadImageUrl(entity.shopEnvironmentUrl);
        // 店铺周边环境照
        showImg(surroundEnvironmentImage, entity.surroundEnvironmentUrl);
        surroundEnvironmentMedia.setUploadImageUrl(entity.surroundEnvironmentUrl);
    }

    /**
     * Writes the form back into the given entity and overwrites its identity fields. Photos
     * contribute only their upload URLs, so a slot that was picked but not yet uploaded gives the
     * empty string set by showPicture.
     */
    public void collectData(InfoCollectRequestEntity entity) {
        String socialCreditCode = socialCreditCodeItem.getContent();
        String licenseNumber = licenseNumberItem.getContent();
        String ownerName = ownerNameItem.getContent();
        String managerPhone = managerPhoneItem.getContent();
        String shopName = shopNameItem.getContent();
        String shopAddress = shopAddressItem.getContent();
        String shopDetailedAddress = shopDetailedAddressItem.getContent();
        String orderPhone = orderPhoneItem.getContent();
        entity.socialCreditCode = socialCreditCode;
        entity.licenseNumber = licenseNumber;
        entity.ownerName = ownerName;
        entity.managerPhone = managerPhone;
        entity.shopName = shopName;
        entity.shopAddress = shopAddress;
        entity.shopDetailedAddress = shopDetailedAddress;
        entity.orderPhone = orderPhone;
        entity.shopLatitude = latitude;
        entity.shopLongitude = longitude;

        // 门头照片
        entity.shopHeadUrl = shopHeadMedia.getUploadImageUrl();

        // 零售许可证亮证经营照片
        entity.sellBusinessUrl = sellBusinessMedia.getUploadImageUrl();

        // 卷烟经营区照
        entity.cgtBusinessUrl = cgtBusinessMedia.getUploadImageUrl();

        // 店内环境照
        entity.shopEnvironmentUrl = shopEnvironmentMedia.getUploadImageUrl();

        // 店铺周边环境照
        entity.surroundEnvironmentUrl = surroundEnvironmentMedia.getUploadImageUrl();
    }

    /**
     * Switches seven text items between read-only and editable, and switches photo taps between
     * preview and picker. The licence number item is left as it is here.
     */
    public void setOnlyShow(boolean onlyShow) {
        isOnlyShow = onlyShow;
        if (onlyShow){
            socialCreditCodeItem.onlyShow(true);
            ownerNameItem.onlyShow(true);
            managerPhoneItem.onlyShow(true);
            shopNameItem.onlyShow(true);
            shopAddressItem.onlyShow(true);
            shopDetailedAddressItem.onlyShow(true);
            orderPhoneItem.onlyShow(true);
        }else{
            socialCreditCodeItem.onlyShow(false);
            ownerNameItem.onlyShow(false);
            managerPhoneItem.onlyShow(false);
            shopNameItem.onlyShow(false);
            shopAddressItem.onlyShow(false);
            shopDetailedAddressItem.onlyShow(false);
            orderPhoneItem.onlyShow(false);
        }
    }
}
