/*
 * Lists the shop's stock-in records through ShopStoreInViewModel and a data-bound recycler.
 * onCreate binds the layout, gets the view model, shows a network toast on each error emission,
 * and hands both itself and the model to the layout before starting the load. The layout reaches
 * itemBinding through the view variable to fill each row. A row click opens the details screen for
 * a result, and an OK result reloads the list.
 */
package com.torvolia.ketaishangmao.activity.newcenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.annimon.stream.function.Consumer;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.newcenter.shopstorein.ShopStoreInDetailsActivity;
import com.torvolia.ketaishangmao.activity.newcenter.shopstorein.ShopStoreInViewModel;
import com.torvolia.ketaishangmao.databinding.ActivityShopStoreInBinding;
import com.torvolia.ketaishangmao.databinding.DataBindingActivity;
import com.torvolia.ketaishangmao.databinding.ItemShopStoreInBinding;
import com.torvolia.ketaishangmao.model.data.ShopStoreInInfo;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.widget.base.SimpleRecyclerViewAdapter;

public class ShopStoreInActivity extends DataBindingActivity<ActivityShopStoreInBinding> {

    /**
     * Request code for the details screen; onActivityResult does not check it, so any OK result
     * triggers a refresh.
     */
    private static final int REQUEST_ITEM = 10010;

    private ShopStoreInViewModel viewModel;

    public static Intent of(Context context) {
        return new Intent(context, ShopStoreInActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_shop_store_in);

        viewModel = ViewModelProviders.of(this).get(ShopStoreInViewModel.class);
        // Observed with this activity as owner, so error toasts stop once it is destroyed.
        viewModel.getError().observe(this, throwable -> ToastUtil.toastSimpleNetworkError(this, "获取数据异常"));

        binding.setView(this);
        binding.setViewModel(viewModel);
        // Runs after setView and setViewModel, so the layout is already attached to the model when
        // loading begins.
        viewModel.start();
    }

    private final Consumer<ShopStoreInInfo> onItemClick = info -> {
        // Passes the record's id, requireId and status so the details screen can load that entry.
        startActivityForResult(ShopStoreInDetailsActivity.of(this, info.getId(), info.getRequireId(), info.getStatus()), REQUEST_ITEM);
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            viewModel.refresh();
        }
    }

    public final SimpleRecyclerViewAdapter.ItemBinding<ItemShopStoreInBinding, ShopStoreInInfo>
        itemBinding = (binding, info) -> {
            binding.setLifecycleOwner(this);
            binding.setInfo(info);
            binding.setOnClick(onItemClick);
    };


}
