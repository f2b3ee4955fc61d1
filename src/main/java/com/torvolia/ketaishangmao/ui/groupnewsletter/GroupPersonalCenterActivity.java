/*
 * Shows the signed-in user's personal center for group news and links to the user's group list.
 * onCreate binds the layout, toasts any load error and starts a refresh, then exposes this
 * activity and the view model to the binding.
 */
package com.torvolia.ketaishangmao.ui.groupnewsletter;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.chat.qcj.MyGroupListActivity;
import com.torvolia.ketaishangmao.databinding.ActivityGroupPersonalCenterBinding;
import com.torvolia.ketaishangmao.databinding.DataBindingActivity;
import com.torvolia.ketaishangmao.util.ToastUtil;

public class GroupPersonalCenterActivity extends DataBindingActivity<ActivityGroupPersonalCenterBinding> {

    private GroupPersonalCenterViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_group_personal_center);
        binding.setView(this);
        viewModel = ViewModelProviders.of(this).get(GroupPersonalCenterViewModel.class);
        viewModel.getError().observe(this, throwable -> ToastUtil.toastSimpleNetworkError(this,"获取数据异常"));
        // The refresh begins before the view model is set on the binding.
        viewModel.refresh();
        binding.setView(this);
        binding.setViewModel(viewModel);
    }

    /**
     * Opens the group list screen through MyGroupListActivity's own start helper.
     */
    public void startMyGroup(){
        MyGroupListActivity.startActivity(this);
    }
}
