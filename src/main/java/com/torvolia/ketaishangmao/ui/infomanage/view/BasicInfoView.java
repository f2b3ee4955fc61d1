/*
 * Form section for a retailer's basic business information, made of eight InputItemView rows.
 * Seven rows are filled by picking from InfoCollectHelper option lists; the eighth, the cigarette
 * customer level, is set from code. Each pick stores the chosen OptionItem in a matching field and
 * shows its value text in the row, and the business type pick also decides which segmentation list
 * is offered. Owners fill the section from an InfoCollectRequestEntity with setData, validate it
 * with checkData, copy choices back with collectData, and switch the rows between editable and
 * display-only with setOnlyShow.
 */
package com.torvolia.ketaishangmao.ui.infomanage.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.infomanage.InfoCollectHelper.OptionItem;
import com.torvolia.ketaishangmao.util.ToastUtil;

import java.util.List;

import static com.torvolia.ketaishangmao.ui.infomanage.InfoCollectHelper.BusinessTypeList;
import static com.torvolia.ketaishangmao.ui.infomanage.InfoCollectHelper.businessDistrictTypeList;
import static com.torvolia.ketaishangmao.ui.infomanage.InfoCollectHelper.getBusinessSegmentationListByType;
import static com.torvolia.ketaishangmao.ui.infomanage.InfoCollectHelper.marketTypeTypeList;
import static com.torvolia.ketaishangmao.ui.infomanage.InfoCollectHelper.seasonCustomerTypeList;
import static com.torvolia.ketaishangmao.ui.infomanage.InfoCollectHelper.showSingleOptionDialog;
import static com.torvolia.ketaishangmao.ui.infomanage.InfoCollectHelper.sincerityTeamList;
import static com.torvolia.ketaishangmao.ui.infomanage.InfoCollectHelper.townCountryClassifyList;

/**
 * Description:经营户基本信息
 */
public class BasicInfoView extends FrameLayout {
    public BasicInfoView(@NonNull Context context) {
        // Views created from code go through the two-argument constructor with no attributes.
        this(context, null);
    }

    public BasicInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // With this view as root, inflate attaches the layout and returns this view, so the bind
        // call below fills this view's own fields.
        View childView = inflate(context, R.layout.view_info_collect_basic_info, this);
        ButterKnife.bind(childView);
        // Listeners are attached after binding because the row fields are null until ButterKnife
        // assigns them.
        initListener();
    }

    /**
     * Assigned by the generated BasicInfoView$$ViewBinder; package-private so that class can write
     * them directly.
     */
    InputItemView businessTypeItem;
    InputItemView businessSegmentationItem;
    InputItemView businessDistrictTypeItem;
    InputItemView marketTypeItem;
    InputItemView townCountryClassifyItem;
    InputItemView cgtCustomerLevelItem;
    InputItemView seasonCustomerTypeItem;
    InputItemView sincerityTeamItem;

    /**
     * Each selected option stays null until it is picked in a dialog or restored by setData, and
     * checkData treats null as not chosen.
     */
    private OptionItem businessTypeOption;//业态类型
    private OptionItem businessSegmentationOption;//业态细分
    private OptionItem businessDistrictTypeOption;//商圈类型
    private OptionItem marketTypeOption;//市场类型
    private OptionItem townCountryClassifyOption;//城乡分类代码
    private OptionItem seasonCustomerTypeOption;//季节性客户类型
    private OptionItem sincerityTeamOption;//诚信互助小组

    private void initListener() {
        businessTypeItem.setItemClickListener(v -> {
            // Every row below follows the same pattern: open a single-choice dialog with a title
            // and an option list, then show the picked option's value and keep the option.
            showSingleOptionDialog(getContext(), "业态类型", BusinessTypeList, option -> {
                businessTypeItem.setContent(option.value);
                businessTypeOption = option;
                // Changing business type clears the segmentation choice and its text, because the
                // segmentation list depends on the type code and an earlier pick may not belong to
                // the new type.
                businessSegmentationOption=null;
                businessSegmentationItem.setContent("");
            });
        });
        businessSegmentationItem.setItemClickListener(v -> {
            // Segmentation cannot be picked until a business type exists, and the toast asks for
            // the type first.
            if (businessTypeOption==null){
                ToastUtil.TextToast(getContext(), "请先选择业态类型!");
                return;
            }
            // The dialog's choices come from the selected business type's code.
            List<OptionItem> businessSegmentationList = getBusinessSegmentationListByType(businessTypeOption.code);
            showSingleOptionDialog(getContext(), "业态细分", businessSegmentationList, option -> {
                businessSegmentationItem.setContent(option.value);
                businessSegmentationOption = option;
            });
        });
        businessDistrictTypeItem.setItemClickListener(v -> {
            showSingleOptionDialog(getContext(), "商圈类型", businessDistrictTypeList, option -> {
                businessDistrictTypeItem.setContent(option.value);
                businessDistrictTypeOption = option;
            });
        });
        marketTypeItem.setItemClickListener(v -> {
            showSingleOptionDialog(getContext(), "市场类型", marketTypeTypeList, option -> {
                marketTypeItem.setContent(option.value);
                marketTypeOption = option;
            });
        });
        townCountryClassifyItem.setItemClickListener(v -> {
            showSingleOptionDialog(getContext(), "城乡分类代码", townCountryClassifyList, option -> {
                townCountryClassifyItem.setContent(option.value);
                townCountryClassifyOption = option;
            });
        });
        seasonCustomerTypeItem.setItemClickListener(v -> {
            showSingleOptionDialog(getContext(), "季节性客户类型", seasonCustomerTypeList, option -> {
                seasonCustomerTypeItem.setContent(option.value);
                seasonCustomerTypeOption = option;
            });
        });
        sincerityTeamItem.setItemClickListener(v -> {
            showSingleOptionDialog(getContext(), "诚信互助小组", sincerityTeamList, option -> {
                sincerityTeamItem.setContent(option.value);
                sincerityTeamOption = option;
            });
        });
    }

    /**
     * The customer level row has no click listener; its text is set only here and is read back as
     * plain text by checkData and collectData.
     */
    public void setCgtCustomerLevel(String value) {
        cgtCustomerLevelItem.setContent(value);
    }

    /**
     * Checks run in a fixed order and stop at the first gap, so each call shows at most one toast:
     * first an empty customer level, then each unchosen option from businessTypeOption through
     * sincerityTeamOption. Returns true only when all eight are present.
     */
    public boolean checkData() {
        if (TextUtils.isEmpty(cgtCustomerLevelItem.getContent())) {
            ToastUtil.TextToast(getContext(), "未提供卷烟客户档位");
            return false;
        }
        if (businessTypeOption == null) {
            ToastUtil.TextToast(getContext(), "请选择业态类型");
            return false;
        }
        if (businessSegmentationOption == null) {
            ToastUtil.TextToast(getContext(), "请选择业态细分");
            return false;
        }
        if (businessDistrictTypeOption == null) {
            ToastUtil.TextToast(getContext(), "请选择商圈类型");
            return false;
        }
        if (marketTypeOption == null) {
            ToastUtil.TextToast(getContext(), "请选择市场类型");
            return false;
        }
        if (townCountryClassifyOption == null) {
            ToastUtil.TextToast(getContext(), "请选择城乡分类代码");
            return false;
        }
        if (seasonCustomerTypeOption == null) {
            ToastUtil.TextToast(getContext(), "请选择季节性客户类型");
            return false;
        }
        if (sincerityTeamOption == null) {
            ToastUtil.TextToast(getContext(), "请选择诚信互助小组");
            return false;
        }
        return true;
    }

    /**
     * Copies each option from the entity and shows its value; a null option clears the field but
     * leaves the row's existing text as it was.
     */
    public void setData(InfoCollectRequestEntity entity) {
        businessTypeOption = entity.businessTypeOption;
        if (businessTypeOption != null) {
            businessTypeItem.setContent(businessTypeOption.value);
        }
        businessSegmentationOption = entity.businessSegmentationOption;
        if (businessSegmentationOption != null) {
            businessSegmentationItem.setContent(businessSegmentationOption.value);
        }
        businessDistrictTypeOption = entity.businessDistrictTypeOption;
        if (businessDistrictTypeOption != null) {
            businessDistrictTypeItem.setContent(businessDistrictTypeOption.value);
        }
        marketTypeOption = entity.marketTypeOption;
        if (marketTypeOption != null) {
            marketTypeItem.setContent(marketTypeOption.value);
        }
        townCountryClassifyOption = entity.townCountryClassifyOption;
        if (townCountryClassifyOption != null) {
            townCountryClassifyItem.setContent(townCountryClassifyOption.value);
        }
        seasonCustomerTypeOption = entity.seasonCustomerTypeOption;
        if (seasonCustomerTypeOption != null) {
            seasonCustomerTypeItem.setContent(seasonCustomerTypeOption.value);
        }
        sincerityTeamOption = entity.sincerityTeamOption;
        if (sincerityTeamOption != null) {
            sincerityTeamItem.setContent(sincerityTeamOption.value);
        }
    }

    /**
     * Writes all seven options back, nulls included, and takes the customer level from the row's
     * current text.
     */
    public void collectData(InfoCollectRequestEntity entity) {
        entity.businessTypeOption = businessTypeOption;
        entity.businessSegmentationOption = businessSegmentationOption;
        entity.businessDistrictTypeOption = businessDistrictTypeOption;
        entity.marketTypeOption = marketTypeOption;
        entity.townCountryClassifyOption = townCountryClassifyOption;
        entity.seasonCustomerTypeOption = seasonCustomerTypeOption;
        entity.sincerityTeamOption = sincerityTeamOption;
        entity.cgtCustomerLevel = cgtCustomerLevelItem.getContent();
    }

    /**
     * 设置能否修改内容
     */
    public void setOnlyShow(boolean build) {
        // Passes the flag to the seven option rows only; the customer level row is left unchanged,
        // as it has no click listener in this view.
        if (build) {
            businessTypeItem.onlyShow(true);
            businessSegmentationItem.onlyShow(true);
            businessDistrictTypeItem.onlyShow(true);
            marketTypeItem.onlyShow(true);
            townCountryClassifyItem.onlyShow(true);
            seasonCustomerTypeItem.onlyShow(true);
            sincerityTeamItem.onlyShow(true);
        } else {
            businessTypeItem.onlyShow(false);
            businessSegmentationItem.onlyShow(false);
            businessDistrictTypeItem.onlyShow(false);
            marketTypeItem.onlyShow(false);
            townCountryClassifyItem.onlyShow(false);
            seasonCustomerTypeItem.onlyShow(false);
            sincerityTeamItem.onlyShow(false);
        }
    }
}
