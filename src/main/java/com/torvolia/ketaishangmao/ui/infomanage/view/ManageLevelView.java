/*
 * Shows three choice rows whose values are picked from single-option dialogs; each pick stores the
 * chosen OptionItem and writes its value into the row. The stored options are the section's data:
 * setData loads them from an InfoCollectRequestEntity, collectData writes them back, and checkData
 * requires all three to be set. setOnlyShow switches the rows between read-only display and their
 * attribute-defined state.
 */
package com.torvolia.ketaishangmao.ui.infomanage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.ui.infomanage.InfoCollectHelper;
import com.torvolia.ketaishangmao.util.ToastUtil;

public class ManageLevelView extends FrameLayout {
    InputItemView isTwoShopItem;
    InputItemView isThreeShopItem;
    InputItemView isUseSystemItem;

    private InfoCollectHelper.OptionItem isTwoShopOption;
    private InfoCollectHelper.OptionItem isThreeShopOption;
    private InfoCollectHelper.OptionItem isUseSystemItemOption;

    public ManageLevelView(Context context) {
        this(context, null);
    }

    public ManageLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(context, R.layout.view_info_collect_manage_level, this);
        // Inflating with this as root returns this view, so bind fills the three fields through
        // the generated binder; it must come before initListener, which uses them.
        ButterKnife.bind(view);
        initListener();
    }

    /**
     * Each dialog callback updates the row text and the matching option field together, so the two
     * stay in step.
     */
    private void initListener(){

        isTwoShopItem.setItemClickListener(v ->
                InfoCollectHelper.showSingleOptionDialog(getContext(), "是否“两全”门店",
                        InfoCollectHelper.isTwoShopList, optionItem -> {
                            isTwoShopItem.setContent(optionItem.value);
                            isTwoShopOption = optionItem;
                        }));

        isThreeShopItem.setItemClickListener(v ->
                InfoCollectHelper.showSingleOptionDialog(getContext(), "是否“三全”门店",
                        InfoCollectHelper.isThreeShopList, optionItem -> {
                            isThreeShopItem.setContent(optionItem.value);
                            isThreeShopOption = optionItem;
                        }));

        isUseSystemItem.setItemClickListener(v ->
                InfoCollectHelper.showSingleOptionDialog(getContext(), "是否使用零售终端管理系统",
                        InfoCollectHelper.isUseSystemList, optionItem -> {
                            isUseSystemItem.setContent(optionItem.value);
                            isUseSystemItemOption = optionItem;
                        }));
    }

    /**
     * Checks in a fixed order and stops at the first unset option, so at most one toast appears;
     * result is never changed, so reaching the end means all three are set.
     */
    public boolean checkData(){
        boolean result = true;
        if (isTwoShopOption == null) {
            ToastUtil.TextToast(getContext(), "请选择是否“两全”门店");
            return false;
        }
        if (isThreeShopOption == null){
            ToastUtil.TextToast(getContext(), "请选择是否“三全”门店");
            return false;
        }
        if (isUseSystemItemOption == null){
            ToastUtil.TextToast(getContext(), "请选择是否使用零售终端管理系统");
            return false;
        }
        return result;
    }

    /**
     * A null option in entity clears the stored choice but leaves the row's current text as it
     * was, so checkData will then report it missing.
     */
    public void setData(InfoCollectRequestEntity entity) {

        this.isTwoShopOption = entity.isTwoShopOption;
        if (isTwoShopOption != null) {
            isTwoShopItem.setContent(isTwoShopOption.value);
        }

        this.isThreeShopOption = entity.isThreeShopOption;
        if (isThreeShopOption != null) {
            isThreeShopItem.setContent(isThreeShopOption.value);
        }

        this.isUseSystemItemOption = entity.isUseSystemItemOption;
        if (isUseSystemItemOption != null) {
            isUseSystemItem.setContent(isUseSystemItemOption.value);
        }
    }

    /**
     * Copies the options as they are, including null for unpicked ones; call checkData first if
     * all three must be set.
     */
    public void collectData(InfoCollectRequestEntity entity) {

        entity.isTwoShopOption = isTwoShopOption;
        entity.isThreeShopOption  = isThreeShopOption;
        entity.isUseSystemItemOption = isUseSystemItemOption;
    }

    /**
     * Passing false makes each row replay its attribute settings through InputItemView.handle().
     */
    public void setOnlyShow(boolean show){
        if (show){
            isTwoShopItem.onlyShow(true);
            isThreeShopItem.onlyShow(true);
            isUseSystemItem.onlyShow(true);
        }else {
            isTwoShopItem.onlyShow(false);
            isThreeShopItem.onlyShow(false);
            isUseSystemItem.onlyShow(false);
        }
    }

}
