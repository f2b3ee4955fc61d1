/*
 * Shows the current user's submitted stock-check records as a list. onCreate binds the layout,
 * reports load errors with a toast and asks the view model for the first page. onBindSubmitItem
 * binds each row. It sets the approval label and colour, the reason text and a nested photo list
 * built from the comma-separated image URLs.
 */
package com.torvolia.ketaishangmao.ui.stock;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.SubmitRecordsPhotoAdapter;
import com.torvolia.ketaishangmao.databinding.ActivitySubmitRecordsBinding;
import com.torvolia.ketaishangmao.databinding.ItemSubmitRecordsBinding;
import com.torvolia.ketaishangmao.model.data.StockCheckRecordInfo;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.widget.base.SimpleRecyclerViewAdapter;
import com.torvolia.ketaishangmao.widget.base.StateActivity;

import java.util.Arrays;
import java.util.List;

public class SubmitRecordsActivity extends StateActivity<SubmitRecordsViewModel, ActivitySubmitRecordsBinding>{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_submit_records);
        // The view model is fetched here before the error observer and the binding variables use
        // it.
        viewModel = ViewModelProviders.of(this).get(SubmitRecordsViewModel.class);
        viewModel.getError().observe(this, (e) -> ToastUtil.toastSimpleNetworkError(this, "获取数据异常"));
        binding.setView(this);
        binding.setViewModel(viewModel);
        viewModel.start();
    }

    public SimpleRecyclerViewAdapter.ItemBinding<ItemSubmitRecordsBinding, StockCheckRecordInfo.DataBean> onBindSubmitItem = (binding1, item) -> {
        binding1.setView(this);
        binding1.setViewModel(viewModel);
        binding1.setData(item);
        String approveFlag = item.getApproveFlag();
        // Only "0", "1" and "2" set the label text and colour; any other value sets neither here.
        switch (approveFlag) {
            case "0":
                binding1.tvApproveFlag.setText("驳回");
                binding1.tvApproveFlag.setTextColor(Color.parseColor("#FF9B26"));
                break;
            case "1":
                binding1.tvApproveFlag.setText("通过");
                binding1.tvApproveFlag.setTextColor(Color.parseColor("#0FB88D"));
                break;
            case "2":
                binding1.tvApproveFlag.setText("待审核");
                binding1.tvApproveFlag.setTextColor(Color.parseColor("#FF9B26"));
                break;
        }

        // The photo section is hidden when a record has no image URLs.
        if (TextUtils.isEmpty(item.getImgUrl())) {
            binding1.llSubmitPhoto.setVisibility(View.GONE);
        } else {
            binding1.llSubmitPhoto.setVisibility(View.VISIBLE);
        }

        // An empty reason is shown as a placeholder text instead of a blank.
        if (TextUtils.isEmpty(item.getReason())) {
            binding1.tvReason.setText("无");
        } else {
            binding1.tvReason.setText(item.getReason());
        }

        if (!TextUtils.isEmpty(item.getImgUrl())) {
            SubmitRecordsPhotoAdapter adapter = new SubmitRecordsPhotoAdapter(R.layout.item_submit_records_photo);
            // Splitting "a.jpg,b.jpg" gives two entries, and a new adapter is built on each bind.
            List<String> photoList = Arrays.asList(item.getImgUrl().split(","));
            adapter.addData(photoList);
            binding1.rvPicS.setAdapter(adapter);
        }
    };



}
