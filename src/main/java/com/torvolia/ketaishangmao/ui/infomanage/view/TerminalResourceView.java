/*
 * A form panel for a retail terminal's resource figures, made of ten input rows; cgtSmokeAreaItem
 * is filled by choosing from a single-option dialog rather than by typing. The constructor
 * inflates the layout into itself, binds the rows, puts amount filters on the six area and volume
 * rows and wires up the dialog. setData fills the rows from an InfoCollectRequestEntity and
 * collectData writes them back to one. checkData validates for a full submit, while
 * checkDataForSave only range-checks the amount rows that are not empty; both stop at the first
 * failure, show a toast and return false. The chosen dialog option is kept in cgtSmokeAreaOption,
 * which the dialog callback, setData, checkData and collectData share.
 */
package com.torvolia.ketaishangmao.ui.infomanage.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.infomanage.InfoCollectHelper;
import com.torvolia.ketaishangmao.util.ToastUtil;

public class TerminalResourceView extends FrameLayout {
    InputItemView backCabinetCountItem;
    InputItemView frontCabinetCountItem;
    InputItemView displayAreaItem;
    InputItemView brandAdsCountItem;
    InputItemView brandAdAreaItem;
    InputItemView cgtSmokeAreaItem;
    InputItemView moisturizingRoomAreaItem;
    InputItemView moisturizingCabinetVolumeItem;
    InputItemView experienceAreaItem;
    InputItemView specialAreaItem;

    /**
     * The selected option for the cgtSmokeAreaItem row. It stays null until a choice is made in
     * the dialog or setData supplies one, and checkData rejects the form while it is null.
     */
    private InfoCollectHelper.OptionItem cgtSmokeAreaOption;

    public TerminalResourceView(Context context) {
        this(context, null);
    }

    public TerminalResourceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the root attaches the layout to this view and returns this view.
        // ButterKnife therefore fills the fields of this view, and that must happen before
        // intiView and initListener, which dereference those fields.
        View view = inflate(context, R.layout.view_info_collect_terminal_resource, this);
        ButterKnife.bind(view);

        intiView();
        initListener();
    }

    private void intiView() {
        // Only the six area and volume rows get the amount filter; the count rows are left
        // unfiltered here. These six rows are the same ones that isInRange checks.
        displayAreaItem.setAmountFilter();
        brandAdAreaItem.setAmountFilter();
        moisturizingRoomAreaItem.setAmountFilter();
        moisturizingCabinetVolumeItem.setAmountFilter();
        experienceAreaItem.setAmountFilter();
        specialAreaItem.setAmountFilter();
    }

    private void initListener() {
        cgtSmokeAreaItem.setItemClickListener(v -> {
            // The lambda parameter shadows the field, so the field is assigned through this. The
            // row shows the option's value text, while the option object itself is what checkData
            // and collectData use.
            InfoCollectHelper.showSingleOptionDialog(getContext(), "卷烟品吸区", InfoCollectHelper.cgtSmokeAreaList, cgtSmokeAreaOption -> {
                cgtSmokeAreaItem.setContent(cgtSmokeAreaOption.value);
                this.cgtSmokeAreaOption = cgtSmokeAreaOption;
            });
        });
    }

    // Values that cannot be parsed are treated as in range
    private boolean isInRange(String data){
        // The limit is exclusive: "9999.99" passes and "10000" fails, as the toasts state.
        // Negative numbers also pass. A null input throws a NullPointerException inside the try,
        // so it counts as in range.
        try{
            double d = Double.parseDouble(data);
            if (d >= 10000){
                return false;
            }
            return true;
        }catch (Exception e){
            e.printStackTrace();
            return true;
        }
    }

    /**
     * The checks run in the form's row order, and only the first failing row is reported. The two
     * cabinet counts and the ad count must be non-empty but are not range-checked. The six amount
     * rows must be non-empty and below 10000, and the option must be chosen.
     */
    public boolean checkData() {
        String backCabinetCount = backCabinetCountItem.getContent();
        String frontCabinetCount = frontCabinetCountItem.getContent();
        String displayArea = displayAreaItem.getContent();
        String brandAdsCount = brandAdsCountItem.getContent();
        String brandAdArea = brandAdAreaItem.getContent();
        InfoCollectHelper.OptionItem cgtSmokeAreaOption = this.cgtSmokeAreaOption;
        String moisturizingRoomArea = moisturizingRoomAreaItem.getContent();
        String moisturizingCabinetVolume = moisturizingCabinetVolumeItem.getContent();
        String experienceArea = experienceAreaItem.getContent();
        String specialArea = specialAreaItem.getContent();

        if (TextUtils.isEmpty(backCabinetCount)) {
            ToastUtil.TextToast(getContext(), "请输入卷烟背柜数量");
            return false;
        }
        if (TextUtils.isEmpty(frontCabinetCount)) {
            ToastUtil.TextToast(getContext(), "请输入卷烟前柜数量");
            return false;
        }
        if (TextUtils.isEmpty(displayArea)) {
            ToastUtil.TextToast(getContext(), "请输入卷烟陈列面积");
            return false;
        }if(!isInRange(displayArea)){
            ToastUtil.TextToast(getContext(), "卷烟陈列面积不可大于9999");
            return false;
        }
        if (TextUtils.isEmpty(brandAdsCount)) {
            ToastUtil.TextToast(getContext(), "请输入卷烟品牌宣传位数量");
            return false;
        }
        if (TextUtils.isEmpty(brandAdArea)) {
            ToastUtil.TextToast(getContext(), "请输入卷烟品牌宣传总面积");
            return false;
        }if(!isInRange(brandAdArea)){
            ToastUtil.TextToast(getContext(), "卷烟品牌宣传总面积不可大于9999");
            return false;
        }

        // The selection is judged by the held option, not by the row's displayed text.
        if (cgtSmokeAreaOption == null) {
            ToastUtil.TextToast(getContext(), "请选择卷烟品吸区");
            return false;
        }
        if (TextUtils.isEmpty(moisturizingRoomArea)) {
            ToastUtil.TextToast(getContext(), "请输入雪茄烟保湿房面积");
            return false;
        }if(!isInRange(moisturizingRoomArea)){
            ToastUtil.TextToast(getContext(), "雪茄烟保湿房面积不可大于9999");
            return false;
        }
        if (TextUtils.isEmpty(moisturizingCabinetVolume)) {
            ToastUtil.TextToast(getContext(), "请输入雪茄烟保湿柜容积");
            return false;
        }if(!isInRange(moisturizingCabinetVolume)){
            ToastUtil.TextToast(getContext(), "雪茄烟保湿柜容积不可大于9999");
            return false;
        }
        if (TextUtils.isEmpty(experienceArea)) {
            ToastUtil.TextToast(getContext(), "请输入雪茄烟品鉴体验区面积");
            return false;
        }if(!isInRange(experienceArea)){
            ToastUtil.TextToast(getContext(), "雪茄烟品鉴体验区面积不可大于9999");
            return false;
        }
        if (TextUtils.isEmpty(specialArea)) {
            ToastUtil.TextToast(getContext(), "请输入雪茄烟专用陈列面积");
            return false;
        }if(!isInRange(specialArea)){
            ToastUtil.TextToast(getContext(), "雪茄烟专用陈列面积不可大于9999");
            return false;
        }

        return true;
    }

    /**
     * This is a looser check: empty rows pass, the count rows are not checked at all, and a
     * missing option is allowed. Only a filled amount row at or above 10000 fails; for example, an
     * empty displayArea passes, but "10000" shows its toast and returns false.
     */
    public boolean checkDataForSave(){
        String displayArea = displayAreaItem.getContent();
        String brandAdArea = brandAdAreaItem.getContent();
        String moisturizingRoomArea = moisturizingRoomAreaItem.getContent();
        String moisturizingCabinetVolume = moisturizingCabinetVolumeItem.getContent();
        String experienceArea = experienceAreaItem.getContent();
        String specialArea = specialAreaItem.getContent();
        if (!TextUtils.isEmpty(displayArea)&&!isInRange(displayArea)) {
            ToastUtil.TextToast(getContext(), "卷烟陈列面积不可大于9999");
            return false;
        }
        if (!TextUtils.isEmpty(brandAdArea)&&!isInRange(brandAdArea)) {
            ToastUtil.TextToast(getContext(), "卷烟品牌宣传总面积不可大于9999");
            return false;
        }
        if (!TextUtils.isEmpty(moisturizingRoomArea)&&!isInRange(moisturizingRoomArea)) {
            ToastUtil.TextToast(getContext(), "雪茄烟保湿房面积不可大于9999");
            return false;
        }
        if (!TextUtils.isEmpty(moisturizingCabinetVolume)&&!isInRange(moisturizingCabinetVolume)) {
            ToastUtil.TextToast(getContext(), "雪茄烟保湿柜容积不可大于9999");
            return false;
        }
        if (!TextUtils.isEmpty(experienceArea)&&!isInRange(experienceArea)) {
            ToastUtil.TextToast(getContext(), "雪茄烟品鉴体验区面积不可大于9999");
            return false;
        }
        if (!TextUtils.isEmpty(specialArea)&&!isInRange(specialArea)) {
            ToastUtil.TextToast(getContext(), "雪茄烟专用陈列面积不可大于9999");
            return false;
        }
        return true;
    }

    /**
     * The entity must not be null. When its option is null, the field is set to null but the row
     * keeps whatever text it showed before, because setContent is skipped.
     */
    public void setData(InfoCollectRequestEntity entity) {
        backCabinetCountItem.setContent(entity.backCabinetCount);
        frontCabinetCountItem.setContent(entity.frontCabinetCount);
        displayAreaItem.setContent(entity.displayArea);
        brandAdsCountItem.setContent(entity.brandAdsCount);
        brandAdAreaItem.setContent(entity.brandAdArea);

        // The option object is held by reference, so a later collectData hands this same object
        // back.
        cgtSmokeAreaOption = entity.cgtSmokeAreaOption;
        if (cgtSmokeAreaOption != null) {
            cgtSmokeAreaItem.setContent(cgtSmokeAreaOption.value);
        }

        moisturizingRoomAreaItem.setContent(entity.moisturizingRoomArea);
        moisturizingCabinetVolumeItem.setContent(entity.moisturizingCabinetVolume);
        experienceAreaItem.setContent(entity.experienceArea);
        specialAreaItem.setContent(entity.specialArea);

    }



    /**
     * No validation happens here: the text of every row, empty strings included, is copied as the
     * rows hold it, and the held option, possibly null, is copied by reference.
     */
    public void collectData(InfoCollectRequestEntity requestData) {
        String backCabinetCount = backCabinetCountItem.getContent();
        String frontCabinetCount = frontCabinetCountItem.getContent();
        String displayArea = displayAreaItem.getContent();
        String brandAdsCount = brandAdsCountItem.getContent();
        String brandAdArea = brandAdAreaItem.getContent();
        String moisturizingRoomArea = moisturizingRoomAreaItem.getContent();
        String moisturizingCabinetVolume = moisturizingCabinetVolumeItem.getContent();
        String experienceArea = experienceAreaItem.getContent();
        String specialArea = specialAreaItem.getContent();

        requestData.backCabinetCount = backCabinetCount;
        requestData.frontCabinetCount = frontCabinetCount;
        requestData.displayArea = displayArea;
        requestData.brandAdsCount = brandAdsCount;
        requestData.brandAdArea = brandAdArea;
        requestData.cgtSmokeAreaOption = cgtSmokeAreaOption;
        requestData.moisturizingRoomArea = moisturizingRoomArea;
        requestData.moisturizingCabinetVolume = moisturizingCabinetVolume;
        requestData.experienceArea = experienceArea;
        requestData.specialArea = specialArea;
    }

    /**
     * Both branches pass the flag through unchanged to all ten rows, including the dialog-driven
     * cgtSmokeAreaItem.
     */
    public void setOnlyShow(boolean onlyShow) {
        if (onlyShow) {
            backCabinetCountItem.onlyShow(true);
            frontCabinetCountItem.onlyShow(true);
            displayAreaItem.onlyShow(true);
            brandAdsCountItem.onlyShow(true);
            brandAdAreaItem.onlyShow(true);
            cgtSmokeAreaItem.onlyShow(true);
            moisturizingRoomAreaItem.onlyShow(true);
            moisturizingCabinetVolumeItem.onlyShow(true);
            experienceAreaItem.onlyShow(true);
            specialAreaItem.onlyShow(true);
        } else {
            backCabinetCountItem.onlyShow(false);
            frontCabinetCountItem.onlyShow(false);
            displayAreaItem.onlyShow(false);
            brandAdsCountItem.onlyShow(false);
            brandAdAreaItem.onlyShow(false);
            cgtSmokeAreaItem.onlyShow(false);
            moisturizingRoomAreaItem.onlyShow(false);
            moisturizingCabinetVolumeItem.onlyShow(false);
            experienceAreaItem.onlyShow(false);
            specialAreaItem.onlyShow(false);
        }
    }
}
