/*
 * Shows the authorized retail customer's name and details in switchable tabs hosted in fl_content,
 * and lets the user revoke that authorization. onCreate builds a fixed list of three fragments
 * that pairs by index with three tab labels, then opens the service tab with select(1). select
 * recolours the labels and icons and hands the index to startFragmentAdd, which adds each fragment
 * on its first use and afterwards only hides and shows, so a fragment is not recreated when its
 * tab is revisited. Revocation runs from the confirm dialog to cancelAuth and ShopService; on
 * success it posts CgtUpdateEvent, clears cached goods and closes the screen.
 */
package com.torvolia.ketaishangmao.ui.mypage;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ActivityCgtInfoBinding;
import com.torvolia.ketaishangmao.databinding.DataBindingActivity;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.ShopService;
import com.torvolia.ketaishangmao.ui.mypage.cgtinfo.CgtBaseInfoFragment;
import com.torvolia.ketaishangmao.ui.mypage.cgtinfo.CgtInfoH5Fragment;
import com.torvolia.ketaishangmao.ui.mypage.cgtinfo.CgtServiceInfoFragment;
import com.torvolia.ketaishangmao.ui.qcmall.event.CgtUpdateEvent;
import com.torvolia.ketaishangmao.util.AppErrorParseUtil;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.H5Helper;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.LoadingCgtDialog;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;

import java.util.Arrays;
import java.util.List;

public class CgtInfoActivity extends DataBindingActivity<ActivityCgtInfoBinding> {

    /**
     * The fragment now visible in fl_content; it stays null until the first startFragmentAdd, and
     * that null is what makes the first call add without hiding anything.
     */
    private Fragment current_fragment;

    /**
     * Indexed 0 base, 1 service, 2 credit web page; the order must match tabs and the switch cases
     * in select.
     */
    private List<Fragment> views;

    /**
     * Tab labels in the same index order as views, so one index picks both a label and a fragment.
     */
    private List<TextView> tabs;

    /**
     * -1 means nothing is selected yet, so the first select(1) is never skipped; it is written by
     * startFragmentAdd, not by select.
     */
    private int selectedPos = -1;

    /**
     * 加载弹框
     */
    private LoadingCgtDialog dialogLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_cgt_info);

        binding.tvCancel.setOnClickListener(onViewClick);

        // The fragments are created once here and reused for the life of the activity; the credit
        // page gets its address from H5Helper.getCreditInfoUrl().
        views = Arrays.asList(
                CgtBaseInfoFragment.newInstance(),
                CgtServiceInfoFragment.newInstance(),
                CgtInfoH5Fragment.newInstance(H5Helper.getCreditInfoUrl())
        );
        tabs = Arrays.asList(binding.tvBase, binding.tvService, binding.tvCredit);

        binding.tvBase.setOnClickListener(onViewClick);
        binding.ivBase.setOnClickListener(onViewClick);

        binding.tvService.setOnClickListener(onViewClick);
        binding.ivService.setOnClickListener(onViewClick);

        binding.tvCredit.setOnClickListener(onViewClick);
        binding.ivCredit.setOnClickListener(onViewClick);

        binding.ivBack.setOnClickListener(onViewClick);
        // Because selectedPos is -1 and current_fragment is null at this point, the service
        // fragment is added to fl_content rather than shown.
        select(1);

        // Precondition: AppManager must already hold the customer info, since its name is read
        // without a null check.
        CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();

        binding.tvName.setText(cgtCustInfo.getCustName());

        //该客户编码隐藏注销按钮，不允许注销授权
        if (!TextUtils.isEmpty(cgtCustInfo.getCustCode()) && "512001000001".equals(cgtCustInfo.getCustCode())) {
            binding.tvCancel.setVisibility(View.GONE);
        }
    }

    private void showImage(String picPath, ImageView imageView) {
        ImageLoaderUtil.load(imageView, ImageOptions.create().picPath(picPath).errorImage(R.mipmap.no_pic));
    }

    /**
     * Returns at once when pos is already selected, so repeated taps on the open tab start no
     * transaction; pos must be 0 to 2, the size of tabs.
     */
    private void select(int pos) {
        if (selectedPos == pos) {
            return;
        }

        for (TextView tab : tabs) {
            tab.setTextColor(Color.parseColor("#73000000"));
        }
        tabs.get(pos).setTextColor(Color.parseColor("#E0000000"));
        // Every icon goes back to its default image first, so after the switch exactly one icon is
        // highlighted.
        binding.ivBase.setImageResource(R.mipmap.ic_cgt_base_default);
        binding.ivService.setImageResource(R.mipmap.ic_cgt_service_default);
        binding.ivCredit.setImageResource(R.mipmap.ic_cgt_credit_default);
        switch (pos) {
            case 0:
                binding.ivBase.setImageResource(R.mipmap.ic_cgt_base);
                break;
            case 1:
                binding.ivService.setImageResource(R.mipmap.ic_cgt_service);
                break;
            case 2:
                binding.ivCredit.setImageResource(R.mipmap.ic_cgt_credit);
                break;
            default:
                break;
        }
        // startFragmentAdd also stores pos in selectedPos, which the early return above relies on.
        startFragmentAdd(pos);
    }

    /**
     * One listener serves all tabs, icons, the cancel link and the back icon, dispatching by view
     * id; a tab's label and its icon lead to the same action.
     */
    private View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            switch (view.getId()) {
                case R.id.tvBase:
                case R.id.ivBase:
                    select(0);
                    break;
                case R.id.tvService:
                case R.id.ivService:
                    select(1);
                    break;
                case R.id.tvCredit:
                case R.id.ivCredit:
                    // The credit tab does not switch fragments; it opens the credit page through
                    // H5Helper, so no tap here selects index 2.
                    H5Helper.toCreditInfo(CgtInfoActivity.this);
                    break;
                case R.id.tvCancel:
                    showCancelDialog();
                    break;
                case R.id.iv_back:
                    finish();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 注销提示dialog
     */
    private void showCancelDialog() {
        // Only a confirm result reaches cancelAuth; choosing the cancel button does nothing.
        DialogUtil.getInstance().showMessageOperateDialog(
                this,
                "您将取消卷烟零售户授权，是否继续？",
                "取消",
                "确定",
                isConfirm -> {
                    if (isConfirm) {
                        cancelAuth();
                    }
                }
        );
    }

    /**
     * 注销授权接口
     */
    private void cancelAuth() {
        // The loading dialog is kept in the field so both callbacks below can hide it.
        dialogLoading = DialogUtil.getInstance().getDialogLoading(this, "取消授权中...");
        dialogLoading.showLoadingDialog();
        // Both callbacks wrap their work in runOnUiThread, so views and toasts are touched on the
        // main thread whatever thread cancelAuth emits on.
        ShopService.cancelAuth().subscribe(
                s -> runOnUiThread(
                        () -> {
                            // CgtUpdateEvent tells other subscribers about the revocation; cached
                            // goods are then cleared before the screen closes.
                            EventBusInstance.getInstance().post(new CgtUpdateEvent());
                            dialogLoading.hideLoadingDialog();
                            AppManager.clearCgtGoods();
                            ToastUtil.TextToast(this, "取消授权成功");
                            finish();
                        }
                ),
                err -> runOnUiThread(
                        () -> {
                            dialogLoading.hideLoadingDialog();
                            // The screen stays open on failure, showing the message
                            // AppErrorParseUtil extracts from the error.
                            ToastUtil.TextToast(this, AppErrorParseUtil.getAppThrowableMsg(err));
                        }
                )
        );
    }

    /**
     * Makes views[selectedPos] the visible fragment in one transaction. Example: at start
     * select(1) adds service; tapping base hides service and adds base; tapping service again
     * hides base and shows the already-added service fragment.
     */
    private void startFragmentAdd(int selectedPos) {
        // The parameter shadows the field, so this. is needed to record the selection.
        this.selectedPos = selectedPos;
        Fragment currentFragment = views.get(selectedPos);
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        // On the first call the target is added and becomes current, so the next check sees them
        // equal and no second commit is attempted.
        if (current_fragment == null) {
            transaction.add(R.id.fl_content,
                    currentFragment).commit();
            current_fragment = currentFragment;
        }
        if (current_fragment != currentFragment) {
            // 先判断是否被add过
            if (!currentFragment.isAdded()) {
                // 隐藏当前的fragment，add下一个到Activity中
                transaction.hide(current_fragment).add(R.id.fl_content,
                        currentFragment).commit();
            } else {
                // 隐藏当前的fragment，显示下一个
                transaction.hide(current_fragment).show(currentFragment)
                        .commit();
            }
            // Recording the shown fragment here is what lets the next call hide the right one.
            current_fragment = currentFragment;
        }
    }
}
