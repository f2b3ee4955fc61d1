/*
 * Serves as the entry screen for terminal images, showing the store name and tobacco licence
 * number and linking to the "my images" list and the display standard screen. It needs the tobacco
 * customer info from AppManager and closes at once without it. The view model is bound to the
 * layout and asked for the approved count and retail info on each resume and on each
 * pull-to-refresh, and it is released in onDestroy.
 */
package com.torvolia.ketaishangmao.activity.terminalimage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.terminalimage.myimage.MyImageActivity;
import com.torvolia.ketaishangmao.activity.terminalimage.myimage.TerminalImageViewModel;
import com.torvolia.ketaishangmao.activity.terminalimage.standard.DisplayStandardActivity;
import com.torvolia.ketaishangmao.databinding.ActivityTerminalImageBinding;
import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.base.StateActivity;

public class TerminalImageActivity extends StateActivity<TerminalImageViewModel, ActivityTerminalImageBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_terminal_image);
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.cvMyImage.setOnClickListener(onViewClick);
        binding.cvImageStandard.setOnClickListener(onViewClick);
        binding.setViewModel(viewModel);

        // The listeners and binding above are set before this check, but the return stops the
        // screen from reading fields of a null customer info below.
        if (AppManager.getCgtCustInfo() == null) {
            getToastInfo("请先授权新商盟！");
            finish();
            return;
        }

        binding.tvStoreName.setText(AccountManager.getInstance().getLocalUserShopInfo().getShopName());
        // A null or empty customer code shows only the "烟证号：" label with nothing after it.
        if (!TextUtils.isEmpty(AppManager.getCgtCustInfo().getCustCode())) {
            binding.tvCgtNum.setText("烟证号：" + AppManager.getCgtCustInfo().getCustCode());
        } else {
            binding.tvCgtNum.setText("烟证号：");
        }

        // Pull-to-refresh repeats the two requests that onResume makes.
        binding.srLayout.setOnRefreshListener(() -> {
            viewModel.getImageApprovedNum();
            viewModel.queryRetailInfo();
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Making the requests here rather than in onCreate reloads the figures each time the user
        // comes back from a child screen.
        viewModel.getImageApprovedNum();
        viewModel.queryRetailInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.release();
    }

    /**
     * A single debounced listener serves the back arrow and both cards, routing on the view id;
     * any other id does nothing.
     */
    private View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.iv_left:
                    finish();
                    break;
                case R.id.cv_my_image:
                    IntentUtils.gotoActivity(TerminalImageActivity.this, MyImageActivity.class);
                    break;
                case R.id.cv_image_standard:
                    IntentUtils.gotoActivity(TerminalImageActivity.this, DisplayStandardActivity.class);
                    break;
            }
        }
    };
}
