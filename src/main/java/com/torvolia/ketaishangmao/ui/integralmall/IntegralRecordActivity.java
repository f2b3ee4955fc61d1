/*
 * Shows the points detail list. onCreate inflates the data-bound layout and binds the
 * IntegralRecordViewModel, this view and a click handler. It then starts the first load, sets the
 * title and registers the observers. onDataObserve turns errors and empty results into a message
 * in textView that ends with a prompt to tap and refresh. onNoticeClick reloads the list.
 */
package com.torvolia.ketaishangmao.ui.integralmall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ActivityIntegralDetailsBinding;
import com.torvolia.ketaishangmao.databinding.ItemIntegralDetailsBinding;
import com.torvolia.ketaishangmao.model.adapter.SimpleHttpException;
import com.torvolia.ketaishangmao.model.bean.TitleInfo;
import com.torvolia.ketaishangmao.util.listener.OnViewClick;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.torvolia.ketaishangmao.widget.base.SimpleRecyclerViewAdapter;
import com.greendao.dblib.bean.SkyDetealInfo;

/**
 * 积分明细
 */
public class IntegralRecordActivity extends BaseActivity {

    private IntegralRecordViewModel viewModel;
    private ActivityIntegralDetailsBinding binding;
    private String type;
    /**
     * Row binder handed to the list adapter through the layout; giving each row this activity as
     * lifecycle owner lets its LiveData expressions update.
     */
    public SimpleRecyclerViewAdapter.ItemBinding<ItemIntegralDetailsBinding, SkyDetealInfo> itemBinding = (binding, item) -> {
        binding.setLifecycleOwner(this);
        binding.setIntegralInfo(item);
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_integral_details);
        binding.setLifecycleOwner(this);
        viewModel = ViewModelProviders.of(this).get(IntegralRecordViewModel.class);
        binding.setViewModel(viewModel);
        binding.setView(this);
        // The click handler forwards to onViewClick, which handles only the left header button.
        binding.setOnViewClick(new OnViewClick() {
            @Override
            public void onNoDoubleClick(View v) {
                IntegralRecordActivity.this.onViewClick(v);
            }
        });
        Intent intent = getIntent();
        if (intent != null){
            type = intent.getStringExtra("data");
        }
        viewModel.getData();
        viewModel.getTitleInfo().setValue(new TitleInfo("积分明细"));
        onDataObserve();
    }

    private void onViewClick(View v){
        if (v.getId() == R.id.ll_left){
            finish();
        }
    }

    private void onDataObserve(){
        // A SimpleHttpException supplies its own message to show; any other throwable falls back
        // to a generic network message.
        viewModel.getError().observe(this,throwable -> {
            if (throwable instanceof SimpleHttpException){
                binding.textView.setText(throwable.getMessage() + ",点击刷新数据");
                return;
            }
            binding.textView.setText("网络异常,点击刷新数据");
        });
        viewModel.getIntegralList().observe(this,sList -> {
            // Only a null or empty list changes the text; a non-empty list leaves textView as it
            // was.
            if (sList == null || sList.size() == 0){
                binding.textView.setText("暂无记录,点击刷新数据");
            }
        });
    }


    /**
     * Reloads from the first page, which also bumps refreshCount so any pending loadMore reply is
     * ignored.
     */
    public void onNoticeClick(){
        viewModel.getData();
    }
}
