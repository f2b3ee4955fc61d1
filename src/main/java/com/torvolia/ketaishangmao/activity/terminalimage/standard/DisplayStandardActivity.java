/*
 * Shows the shop name, the customer code and a list of five display-standard categories, and opens
 * the right page for the category that is tapped. viewModel.start fills the category list.
 * itemBinding, reached through the binding's view, binds each row: the standard-view row opens the
 * H5 standard page, and each other row opens StandardViewActivity with a type code.
 */
package com.torvolia.ketaishangmao.activity.terminalimage.standard;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ActivityDisplayStandardBinding;
import com.torvolia.ketaishangmao.databinding.ItemDisplayStandardBinding;
import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.model.bean.DisplayStandardInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.HttpConstants;
import com.torvolia.ketaishangmao.widget.base.SimpleRecyclerViewAdapter;
import com.torvolia.ketaishangmao.widget.base.StateActivity;

/**
 * 终端形象规范首页
 */
public class DisplayStandardActivity extends StateActivity<DisplayStandardViewModel, ActivityDisplayStandardBinding> {


    /**
     * Rows are told apart by their name string resource, so a new category needs a case here as
     * well as an entry in the view model's row lists.
     */
    public final SimpleRecyclerViewAdapter.ItemBinding<ItemDisplayStandardBinding, DisplayStandardInfo> itemBinding = (binding, data) -> {
        binding.setInfo(data);
        binding.consItem.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                switch (data.getName()) {
                    case R.string.standard_view://标准查看
                        String standardUrl = HttpConstants.APP_URL + "web/h5/#/displayStandard";
                        IntentUtils.gotoH5Activity(DisplayStandardActivity.this, standardUrl, "标准查看");
                        break;
                    // Door head sends type "1" and in store sends type "2"; StandardViewActivity
                    // gives each of these a single tab.
                    case R.string.doorhead://门头
                        IntentUtils.gotoActivity(DisplayStandardActivity.this, StandardViewActivity.class, "1");
                        break;
                    case R.string.in_store://店内
                        IntentUtils.gotoActivity(DisplayStandardActivity.this, StandardViewActivity.class, "2");
                        break;
                    // The codes do not follow row order: floor cabinet sends "4" and back cabinet
                    // sends "3". These match the tab sets StandardViewActivity builds for each
                    // code.
                    case R.string.floor_cabinet://地柜
                        IntentUtils.gotoActivity(DisplayStandardActivity.this, StandardViewActivity.class, "4");
                        break;
                    case R.string.back_cabinet://背柜
                        IntentUtils.gotoActivity(DisplayStandardActivity.this, StandardViewActivity.class, "3");
                        break;
                }
            }
        });
        binding.imageView.setImageResource(data.getIcon());
        // A total of "0" hides the number badge. The standard-view row is always built with "0",
        // so its badge never shows.
        if (data.getTotal().equals("0")) {
            binding.tvImgNumber.setVisibility(View.INVISIBLE);
        } else
            binding.tvImgNumber.setVisibility(View.VISIBLE);
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_display_standard);
        binding.setView(this);
        binding.setViewModel(viewModel);

        binding.consTitle.ivLeft.setOnClickListener(onViewClick);

        // Both requests start before the header text is filled in; their results arrive later
        // through the view model's LiveData.
        viewModel.start();

        binding.tvStoreName.setText(AccountManager.getInstance().getLocalUserShopInfo().getShopName());

        // The label prefix is always shown; the customer code is added after it only when the code
        // is not empty.
        if (!TextUtils.isEmpty(AppManager.getCgtCustInfo().getCustCode())) {
            binding.tvCgtNum.setText("烟证号：" + AppManager.getCgtCustInfo().getCustCode());
        } else {
            binding.tvCgtNum.setText("烟证号：");
        }
    }

    private View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // Only the title bar's back icon is wired to this listener, and it closes the screen.
            if (v.getId() == R.id.iv_left) {
                finish();
            }
        }
    };

}
