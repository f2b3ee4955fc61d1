/*
 * Shows the points exchange records. The view model loads the list, itemBinding binds each
 * SkyDetealInfo into an item row, and a notice text reports errors or an empty list, with
 * onNoticeClick reloading. The load starts before the observers attach, and LiveData still hands
 * them the latest value once they do.
 */
package com.torvolia.ketaishangmao.ui.integralmall;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ActivityIntegralConvertRecordBinding;
import com.torvolia.ketaishangmao.databinding.ItemIntegralConvertDetailsBinding;
import com.torvolia.ketaishangmao.model.adapter.SimpleHttpException;
import com.torvolia.ketaishangmao.model.bean.TitleInfo;
import com.torvolia.ketaishangmao.util.listener.OnViewClick;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.torvolia.ketaishangmao.widget.base.SimpleRecyclerViewAdapter;
import com.greendao.dblib.bean.SkyDetealInfo;

/***
 * @Function： 积分兑换记录
 */
public class IntegralConvertRecordActivity extends BaseActivity {
    private ActivityIntegralConvertRecordBinding binding;
    private IntegralConvertRecordViewModel viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_integral_convert_record);
        binding.setLifecycleOwner(this);
        viewModel = ViewModelProviders.of(this).get(IntegralConvertRecordViewModel.class);
        viewModel.getTitleInfo().postValue(new TitleInfo("兑换记录"));
        binding.setViewModel(viewModel);
        binding.setView(this);
        binding.setOnViewClick(new OnViewClick() {
            @Override
            public void onNoDoubleClick(View v) {
                onViewClick(v);
            }
        });
        viewModel.getData();
        onDataObserve();
    }

    /**
     * @Description: 点击监听
     */
    private void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_left) {
            finish();
        }
    }

    /**
     * @Description: 数据监听
     */
    private void onDataObserve() {
        viewModel.getError().observe(this, throwable -> {
            if (throwable instanceof SimpleHttpException) {
                // Server errors (SimpleHttpException) show their own message, and any other error
                // shows a generic network message; both are followed by the refresh prompt.
                binding.textView.setText(throwable.getMessage() + ",点击刷新数据");
            } else {
                binding.textView.setText("网络异常,点击刷新数据");
            }
        });
        viewModel.getIntegralList().observe(this, integralInfos -> {
            // Only a null or empty list changes the text; a non-empty list leaves the previous
            // notice text unchanged.
            if (integralInfos == null || integralInfos.size() == 0) binding.textView.setText("暂无记录,点击刷新数据");
        });
    }

    public void onNoticeClick() {
        // Reloads from page 1 through getData, which resets paging.
        viewModel.getData();
    }

    public SimpleRecyclerViewAdapter.ItemBinding<ItemIntegralConvertDetailsBinding, SkyDetealInfo> itemBinding =
            (binding, item) -> {
                // Setting the lifecycle owner lets LiveData bound in the item layout update the
                // row.
                binding.setLifecycleOwner(IntegralConvertRecordActivity.this);
                binding.setIntegralInfo(item);
            };
}
