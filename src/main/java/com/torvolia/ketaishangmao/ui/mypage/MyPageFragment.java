/*
 * Hosts the member page. It binds the view model and the fragment itself into data binding, so the
 * layout can read user data and call the public navigation methods. The data is reloaded each time
 * the page is resumed or shown again. Check-in runs through the view model, which opens a dialog
 * when it succeeds and a toast when it fails. The other methods only open activities or web pages,
 * and the points-mall page gets the cached user's phone number in its address.
 */
package com.torvolia.ketaishangmao.ui.mypage;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.me.MyOrderListActivity;
import com.torvolia.ketaishangmao.activity.me.detailinfo.DetailActivity;
import com.torvolia.ketaishangmao.databinding.DialogCheckedInSuccessBinding;
import com.torvolia.ketaishangmao.databinding.FragmentMypageBinding;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.ui.about.AboutActivity;
import com.torvolia.ketaishangmao.ui.helpcenter.HelpActivity;
import com.torvolia.ketaishangmao.ui.integralmall.SKYCadActivity;
import com.torvolia.ketaishangmao.ui.systemsetting.SystemSetActivity;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.network.HttpConstants;
import com.torvolia.ketaishangmao.widget.base.StateFragment;

public class MyPageFragment extends StateFragment<MyPageViewModel, FragmentMypageBinding> {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The parent is passed only for layout parameters; the fragment framework attaches the
        // view itself, so attachToRoot must stay false.
        return inflater.inflate(R.layout.fragment_mypage, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setViewModel(viewModel);
        // Setting the fragment as a binding variable is what lets click expressions in the layout
        // reach the start and goto methods below.
        binding.setView(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment switched with show and hide transactions gets no onResume, so this callback
        // also refreshes it when it becomes visible. A page that is resumed and shown at the same
        // moment may refresh twice.
        if (!hidden) {
            viewModel.refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.refresh();
    }

    public void checkedIn() {
        // Each call sets up a new observation of its own check-in request. The success value is
        // not read; success only opens the dialog.
        viewModel.checkedIn().observe(this, pair -> {
            // The binding is inflated with no parent because the dialog takes its root view later
            // through setContentView.
            DialogCheckedInSuccessBinding dialogBinding = DataBindingUtil
                    .inflate(LayoutInflater.from(getContext()), R.layout.dialog_checked_in_success, null, false);
            Dialog dialog = new Dialog(getContext());
            //noinspection ConstantConditions
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(dialogBinding.getRoot());
            // The dialog is handed to the binding so the layout can close it, and the positive
            // button is wired to dismiss it.
            dialogBinding.setDialog(dialog);
            dialogBinding.setOnPositiveButtonClick(dialog::dismiss);
            dialog.show();
        }, e -> {
            ToastUtil.toastAppErrorMsg(getContext(), e);
        });
    }

    /**
     * 查看会员id码
     */
    public void startMemberIdCode(String userId) {
        startActivity(MemberIdCodeActivity.of(getContext(), userId));
    }

    /**
     * 进入个人信息页面
     */
    public void startPersonalInfo(String userId) {
        startActivity(DetailActivity.of(getContext(), userId));
    }

    /**
     * 进入会员订单页
     */
    public void startOrder(int type) {
        startActivity(MyOrderListActivity.type(getContext(), type));
    }

    /**
     * 进入SKY卡页面
     */
    public void startSKYCard() {
        startActivity(SKYCadActivity.class);
    }

    /**
     * 进入用户协议
     */
    public void startUserAgreement() {
        // Opens the agreement as a web page in the app, with the given text as the page title.
        IntentUtils.gotoH5Activity(getContext(), "https://apigw-proxy.example/web/file/clouderp-sys-web/htmls/helpCenter/qcjprotocol.html", "用户协议");
    }

    /**
     * 进入帮助中心
     */
    public void startHelpCenter() {
        Intent intent = new Intent(getActivity(), HelpActivity.class);
        intent.putExtra("type", "help");
        startActivity(intent);
    }

    /**
     * 进入系统设置界面
     */
    public void startSetting() {
        startActivity(SystemSetActivity.class);
    }

    /**
     * 关于我们
     */
    public void startAbout() {
        startActivity(AboutActivity.class);
    }

    /**
     * 积分商城
     */
    public void gotoIntegralShop() {
        // The cached user's mobile number is added to the query as it is, with no encoding. A
        // cached user must be present, or this line fails.
        String urlNew= HttpConstants.BASE_URL_USER +  "/qcy/clouderp-admin/pointsMall/takeGoodsShop?userPhone="+ AppManager.getUserInfo().getMobile();
        IntentUtils.gotoH5Activity(getContext(), urlNew, "积分商城");
    }



}
