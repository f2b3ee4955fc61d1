/*
 * Entry screen for stock taking. It offers a whole-catalogue stock take, a single-item one, the
 * list of stock sheets, and a collapsible list of product categories loaded on creation. Every
 * choice except the sheet list ends in makeStockId, which opens MakeStockActivity for "-9" and
 * MakeStockPage2Activity for any other id. The load subscription is held in compositeDisposable
 * and cleared on destroy.
 */
package com.torvolia.ketaishangmao.ui.makestock;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.productstorage.MakeProdStockListActivity;
import com.torvolia.ketaishangmao.databinding.ActivityMakeStockMainBinding;
import com.torvolia.ketaishangmao.databinding.DataBindingActivity;
import com.torvolia.ketaishangmao.databinding.ItemHorizontalTextGroup14spBinding;
import com.torvolia.ketaishangmao.model.service.ProductService;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.RecycleViewDivider;
import com.torvolia.ketaishangmao.widget.base.SimpleRecyclerViewAdapter;
import com.greendao.dblib.bean.ProductTypeInfo;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MakeStockMainActivity extends DataBindingActivity<ActivityMakeStockMainBinding> {
    private SimpleRecyclerViewAdapter<ProductTypeInfo, ItemHorizontalTextGroup14spBinding> adapter;
    private boolean isClassyVisible = false;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final List<ProductTypeInfo> productTypeInfo = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_make_stock_main);
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.tvStockAll.setOnClickListener(onViewClick);
        binding.tvStockSingle.setOnClickListener(onViewClick);
        binding.tvStockList.setOnClickListener(onViewClick);
        // The title text and the arrow both toggle the category list.
        binding.textView.setOnClickListener(view -> {
            setClassyVisible(!isClassyVisible);
        });
        binding.ivArrowClassify.setOnClickListener(view -> {
            setClassyVisible(!isClassyVisible);
        });
        initView();
        loadData();
    }

    /**
     * One listener handles back, the two stock-take shortcuts and the sheet list, switching on
     * view id; any other id does nothing.
     */
    private View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            switch (view.getId()) {
                //返回键
                case R.id.iv_left:
                    MakeStockMainActivity.this.finish();
                    break;
                case R.id.tvStockAll://全部产品
                    makeStockId("-9");
                    break;
                case R.id.tvStockSingle://单品
                    makeStockId("-2");
                    break;
                case R.id.tvStockList://盘点单列表
                    IntentUtils.gotoActivity(MakeStockMainActivity.this, MakeProdStockListActivity.class);
                    break;
            }
        }
    };

    private void initView() {
        adapter = new SimpleRecyclerViewAdapter<>();
        // Each row shows a category name and starts a stock take with that category's id.
        adapter.register(R.layout.item_horizontal_text_group_14sp, (ItemHorizontalTextGroup14spBinding itemBinding, ProductTypeInfo productTypeInfo) -> {
            itemBinding.item.setTitle(productTypeInfo.getProdTypeName());
            itemBinding.item.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    makeStockId(productTypeInfo.getProdTypeId());
                }
            });
        });
        binding.rvClassy.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is handed the activity's list, which loadData refills in place before
        // notifying the adapter.
        adapter.setItems(productTypeInfo);
        binding.rvClassy.setAdapter(adapter);
        // Applies the initial collapsed state, and on this first call adds the row divider.
        setClassyVisible(isClassyVisible);
    }

    private void loadData() {
        showLoadingDialog();
        // Success replaces the list contents, leaving the list empty for a null or empty result;
        // success and failure both hide the loading dialog first.
        Disposable disposable = ProductService.getProductTypes().subscribe((List<ProductTypeInfo> list) -> {
            hideLoadingDialog();
            productTypeInfo.clear();
            if (list != null && list.size() > 0) {
                productTypeInfo.addAll(list);
            }
            adapter.notifyDataSetChanged();
        }, (Throwable e) -> {
            hideLoadingDialog();
            showErrorDialog(e);
        });
        compositeDisposable.add(disposable);
    }

    //盘点id：-9是全部产品盘点，-2是单品盘点，其余为产品分类id
    private void makeStockId(String makeStockId) {
        // "-2" and category ids both fall through to MakeStockPage2Activity with the id passed on
        // unchanged.
        if (makeStockId.equals("-9")) {
            startActivity(MakeStockActivity.of(MakeStockMainActivity.this, makeStockId));
        } else {
            MakeStockPage2Activity.startActivity(this, makeStockId);
        }
    }

    private void setClassyVisible(boolean classyVisible) {
        isClassyVisible = classyVisible;
        // The arrow points down while the list is shown and right while it is gone.
        binding.ivArrowClassify.setImageResource(classyVisible ? R.mipmap.ic_arrow_down : R.mipmap.ic_arrow_right);
        binding.rvClassy.setVisibility(classyVisible ? View.VISIBLE : View.GONE);
        //分割线只添加一次，避免每次切换时叠加
        if (binding.rvClassy.getItemDecorationCount() == 0) {
            binding.rvClassy.addItemDecoration(new RecycleViewDivider(MakeStockMainActivity.this, LinearLayoutManager.VERTICAL, 1, R.color.background));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing disposes the category request if it is still pending, so its callbacks do not
        // run against this finished screen.
        compositeDisposable.clear();
    }
}
