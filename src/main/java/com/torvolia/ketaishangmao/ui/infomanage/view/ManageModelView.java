/*
 * A form section that collects a shop's operating details in seven input rows: four are filled
 * from single-choice dialogs, two from multi-choice dialogs and one is a typed brand name. The
 * constructor inflates the layout, binds the rows and attaches the dialog listeners. Each dialog
 * result is stored in an option field and shown as the row's text. setData fills those fields and
 * rows from a request entity, checkData checks that each one is set, and collectData writes them
 * back to an entity.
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

import java.util.List;

/**
 * 经营模式
 */
public class ManageModelView extends FrameLayout {
    /**
     * These rows are package-private so the generated ViewBinder in the same package can assign
     * them during ButterKnife.bind. They stay null until then.
     */
    InputItemView businessTimeItem;
    InputItemView isChainItem;
    InputItemView chainPropertyITem;
    InputItemView chainScopeItem;
    InputItemView chainBrandNameItem;
    InputItemView orderMethodItem;
    InputItemView payWayItem;

    /**
     * These hold the user's current selections; null means nothing has been chosen yet, which
     * checkData reports as missing.
     */
    private InfoCollectHelper.OptionItem businessTimeOption;
    private InfoCollectHelper.OptionItem isChainOption;
    private InfoCollectHelper.OptionItem chainPropertyOption;
    private InfoCollectHelper.OptionItem chainScopeOption;
    /**
     * Each multi-choice confirmation replaces the whole list rather than adding to it.
     */
    private List<InfoCollectHelper.OptionItem> orderMethodOptions;
    private List<InfoCollectHelper.OptionItem> payWayOptions;

    public ManageModelView(Context context) {
        this(context, null);
    }

    public ManageModelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as root attaches the layout to the FrameLayout and returns it, so the bind
        // call below binds this view itself.
        View view = inflate(context, R.layout.view_info_collect_manage_model, this);
        ButterKnife.bind(view);
        // This must follow bind, because the listeners dereference the row fields, which are null
        // before binding.
        initListener();
    }

    private void initListener() {
        businessTimeItem.setItemClickListener(v -> {
            // Choosing an item updates both the row text and the stored option, so what the row
            // shows matches what checkData and collectData read.
            InfoCollectHelper.showSingleOptionDialog(getContext(), "营业时间", InfoCollectHelper.businessTimeList, optionItem -> {
                businessTimeItem.setContent(optionItem.value);
                businessTimeOption = optionItem;
            });
        });
        isChainItem.setItemClickListener(v -> {
            InfoCollectHelper.showSingleOptionDialog(getContext(), "是否连锁", InfoCollectHelper.isChainList, optionItem -> {
                isChainItem.setContent(optionItem.value);
                isChainOption = optionItem;
            });
        });
        chainPropertyITem.setItemClickListener(v -> {
            InfoCollectHelper.showSingleOptionDialog(getContext(), "连锁性质", InfoCollectHelper.chainPropertyList, optionItem -> {
                chainPropertyITem.setContent(optionItem.value);
                chainPropertyOption = optionItem;
            });
        });
        chainScopeItem.setItemClickListener(v -> {
            InfoCollectHelper.showSingleOptionDialog(getContext(), "连锁范围", InfoCollectHelper.chainScopeList, optionItem -> {
                chainScopeItem.setContent(optionItem.value);
                chainScopeOption = optionItem;
            });
        });
        orderMethodItem.setItemClickListener(v -> {
            InfoCollectHelper.showMultiOptionDialog(getContext(), "订货方式（可多选）", InfoCollectHelper.orderMethodList, optionItemList -> {
                // Joins the chosen values with commas and no trailing separator. Picking A and B
                // gives "A,B" and a single pick gives "A". An empty list gives an empty string,
                // which checkData still rejects.
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < optionItemList.size(); i++) {
                    builder.append(optionItemList.get(i).value);
                    if (i != optionItemList.size() - 1) {
                        builder.append(",");
                    }
                }
                orderMethodItem.setContent(builder.toString());
                orderMethodOptions = optionItemList;
            });
        });
        payWayItem.setItemClickListener(v -> {
            InfoCollectHelper.showMultiOptionDialog(getContext(), "结算方式（可多选）", InfoCollectHelper.payWayList, optionItemList -> {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < optionItemList.size(); i++) {
                    builder.append(optionItemList.get(i).value);
                    if (i != optionItemList.size() - 1) {
                        builder.append(",");
                    }
                }
                payWayItem.setContent(builder.toString());
                payWayOptions = optionItemList;
            });
        });
    }

    /**
     * Checks the fields in display order and stops at the first gap, showing one toast for it and
     * returning false. True means all seven rows are filled.
     */
    public boolean checkData() {
        if (businessTimeOption == null) {
            ToastUtil.TextToast(getContext(), "请选择营业时间");
            return false;
        }
        if (isChainOption == null) {
            ToastUtil.TextToast(getContext(), "请选择是否连锁");
            return false;
        }
        if (chainPropertyOption == null) {
            ToastUtil.TextToast(getContext(), "请选择连锁性质");
            return false;
        }
        if (chainScopeOption == null) {
            ToastUtil.TextToast(getContext(), "请选择连锁范围");
            return false;
        }
        // The brand name has no stored option, so the row's own text is checked; null and "" both
        // fail. The toast reuses the row's title.
        if (TextUtils.isEmpty(chainBrandNameItem.getContent())) {
            ToastUtil.TextToast(getContext(), "请输入" + chainBrandNameItem.getTitle());
            return false;
        }
        // An empty list counts as unselected, the same as null.
        if (orderMethodOptions == null || orderMethodOptions.isEmpty()) {
            ToastUtil.TextToast(getContext(), "请选择订货方式");
            return false;
        }
        if (payWayOptions == null || payWayOptions.isEmpty()) {
            ToastUtil.TextToast(getContext(), "请选择结算方式");
            return false;
        }
        return true;
    }

    /**
     * Copies the entity's values into the fields and rows. A null option or list still overwrites
     * the field, but leaves the row's displayed text as it was. The brand name is passed to its
     * row unconditionally.
     */
    public void setData(InfoCollectRequestEntity requestEntity) {
        businessTimeOption = requestEntity.businessTimeOption;
        if (businessTimeOption != null) {
            businessTimeItem.setContent(businessTimeOption.value);
        }
        isChainOption = requestEntity.isChainOption;
        if (isChainOption != null) {
            isChainItem.setContent(isChainOption.value);
        }
        chainPropertyOption = requestEntity.chainPropertyOption;
        if (chainPropertyOption != null) {
            chainPropertyITem.setContent(chainPropertyOption.value);
        }
        chainScopeOption = requestEntity.chainScopeOption;
        if (chainScopeOption != null) {
            chainScopeItem.setContent(chainScopeOption.value);
        }
        chainBrandNameItem.setContent(requestEntity.chainBrandName);
        orderMethodOptions = requestEntity.orderMethodOptions;
        // Uses the same comma join as the dialog callback, so a restored list displays like a
        // fresh selection.
        if (orderMethodOptions != null) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < orderMethodOptions.size(); i++) {
                builder.append(orderMethodOptions.get(i).value);
                if (i != orderMethodOptions.size() - 1) {
                    builder.append(",");
                }
            }
            orderMethodItem.setContent(builder.toString());
        }
        payWayOptions = requestEntity.payWayOptions;
        if (payWayOptions != null) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < payWayOptions.size(); i++) {
                builder.append(payWayOptions.get(i).value);
                if (i != payWayOptions.size() - 1) {
                    builder.append(",");
                }
            }
            payWayItem.setContent(builder.toString());
        }
    }

    /**
     * Assigns the stored options and list references straight to the entity, so the entity and
     * this view share the same list objects. Only the brand name is read fresh from its row. No
     * checking happens here; checkData is the separate validation step.
     */
    public void collectData(InfoCollectRequestEntity requestEntity) {
        String chainBrandName = chainBrandNameItem.getContent();
        requestEntity.businessTimeOption = businessTimeOption;
        requestEntity.isChainOption = isChainOption;
        requestEntity.chainPropertyOption = chainPropertyOption;
        requestEntity.chainScopeOption = chainScopeOption;
        requestEntity.chainBrandName = chainBrandName;
        requestEntity.orderMethodOptions = orderMethodOptions;
        requestEntity.payWayOptions = payWayOptions;
    }

    /**
     * Passes the same flag to all seven rows, including the brand-name row.
     */
    public void setOnlyShow(boolean onlyShow) {
        if (onlyShow) {
            businessTimeItem.onlyShow(true);
            isChainItem.onlyShow(true);
            chainPropertyITem.onlyShow(true);
            chainScopeItem.onlyShow(true);
            chainBrandNameItem.onlyShow(true);
            orderMethodItem.onlyShow(true);
            payWayItem.onlyShow(true);
        } else {
            businessTimeItem.onlyShow(false);
            isChainItem.onlyShow(false);
            chainPropertyITem.onlyShow(false);
            chainScopeItem.onlyShow(false);
            chainBrandNameItem.onlyShow(false);
            orderMethodItem.onlyShow(false);
            payWayItem.onlyShow(false);
        }
    }
}
