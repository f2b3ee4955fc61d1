/*
 * Online mall screen with two tabs, on-shelf and not-on-shelf products, each a RecyclerView inside
 * a ViewPager. Each tab's adapter is fed by a LiveData list from ProductOnlineMallViewModel. The
 * type picker popup sends the chosen types to the view model as a filter and shows up to two type
 * names as the title. Shelving opens the shelf edit screen for a result, and RESULT_OK triggers a
 * full refresh.
 */
package com.torvolia.ketaishangmao.ui.productmanage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Supplier;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ActivityOnlineMallBinding;
import com.torvolia.ketaishangmao.databinding.ItemOnlineMallProductBinding;
import com.torvolia.ketaishangmao.util.PopShowUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.widget.base.SimpleRecyclerViewAdapter;
import com.torvolia.ketaishangmao.widget.base.StateActivity;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.bean.ProductTypeInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProductOnlineMallActivity extends StateActivity<ProductOnlineMallViewModel, ActivityOnlineMallBinding> {
    /**
     * Request code for the shelf edit screen. onActivityResult checks for it to decide whether to
     * reload.
     */
    private final static int REQUEST_CODE_SHELF_EDIT = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_online_mall);
        binding.setView(this);

        // The factory gives each tab its own adapter with the same item layout and binding. A
        // single shared adapter would show the same list on both pages.
        Supplier<SimpleRecyclerViewAdapter<ProductInfo, ItemOnlineMallProductBinding>> adapterFactory =
                () -> {
                    SimpleRecyclerViewAdapter<ProductInfo, ItemOnlineMallProductBinding> adapter =
                            new SimpleRecyclerViewAdapter<>();
                    // Each item binding receives this activity, the view model and the product, so
                    // the item layout can call their methods.
                    adapter.register(R.layout.item_online_mall_product, (b, item) -> {
                        b.setView(this);
                        b.setViewModel(viewModel);
                        b.setData(item);
                        // The pattern matches the digits between the yen sign and the decimal
                        // point. For example, in "¥128.50" it picks out "128", which is passed
                        // with size 14f.
                        b.textView117.setSizeGroup("(?<=\u00a5)\\d+(?=\\.)", 14f);
                    });
                    // Starts empty, so each page shows nothing until its LiveData delivers a list.
                    adapter.setItems(new ArrayList<>());
                    return adapter;
                };

        SimpleRecyclerViewAdapter<ProductInfo, ItemOnlineMallProductBinding> onShelfAdapter = adapterFactory.get();
        SimpleRecyclerViewAdapter<ProductInfo, ItemOnlineMallProductBinding> notOnShelfAdapter = adapterFactory.get();

        // The list order sets the tab order: index 0 is on shelf and index 1 is not on shelf.
        // getPageTitle relies on this order.
        List<RecyclerView> pages = Stream.of(
                Arrays.asList(onShelfAdapter, notOnShelfAdapter))
                .map(pageAdapter -> {
                    RecyclerView view = new RecyclerView(this);
                    view.setLayoutManager(new LinearLayoutManager(this));
                    view.setAdapter(pageAdapter);
                    return view;
                })
                .toList();
        binding.viewPager.setAdapter(new PagerAdapter(pages));
        // The tabs take their titles from PagerAdapter.getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Observing is tied to this activity's lifecycle. Each emitted list replaces the adapter's
        // items wholesale.
        viewModel.getOnShelfProducts().observe(this, onShelfAdapter::setItems);
        viewModel.getNotOnShelfProducts().observe(this, notOnShelfAdapter::setItems);

        viewModel.refresh();
    }

    public void showProductTypePicker(View anchor) {
        PopShowUtil.getInstance()
                .showGoodsType(this, viewModel.getTypeInfos(), typeInfos -> {
                    Observable.fromIterable(typeInfos)
                            .filter(item -> !TextUtils.isEmpty(item.getProdTypeName()))
                            .map(ProductTypeInfo::getProdTypeName)
                            .toList()
                            .map(typeNames -> {
                                // At most two names are shown. For example, ["A","B","C"] becomes
                                // ["A","B等"] and then "A,B等", while ["A","B"] stays "A,B". No
                                // names join to "", and setTitle then falls back to the default
                                // title.
                                if (typeNames.size() > 2) {
                                    typeNames.set(1, typeNames.get(1) + "等");
                                    typeNames = typeNames.subList(0, 2);
                                }
                                return typeNames;
                            })
                            .map(typeNames -> TextUtils.join(",", typeNames))
                            .subscribe(this::setTitle);
                    // Only types with a non-empty id become the filter. Selecting none gives an
                    // empty list, which the view model treats as showing all products.
                    viewModel.filter(Stream.of(typeInfos)
                            .filter(item -> !TextUtils.isEmpty(item.getProdTypeId()))
                            .toList());
                }).showAsDropDown(anchor);
    }

    private void setTitle(String title) {
        this.binding.textView113.setText(TextUtils.isEmpty(title) ? getString(R.string.title_online_mall) : title);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancel, leaves the lists as they are.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_SHELF_EDIT:
                    viewModel.refresh();
                    break;
            }
        }
    }

    public void startShelfEdit(ProductInfo item) {
        startActivityForResult(ShelfProductEditActivity.of(this, item), REQUEST_CODE_SHELF_EDIT);
    }

    public void shelfProduct(ProductInfo item) {
        // A null item or a stock of zero or less shows a toast instead of opening the editor. For
        // example, a stock of 0 blocks shelving.
        if (item != null && item.getStocke() > 0) {
            startShelfEdit(item);
        } else {
            ToastUtil.TextToast(this, "产品库存不足，不能上架。");
        }
    }

    /**
     * Holds the two prebuilt RecyclerViews and attaches or detaches them on demand. Pages are
     * never recreated.
     */
    final class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {
        private List<RecyclerView> pages;

        PagerAdapter(List<RecyclerView> pages) {
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The same view instance is reused each time. It is added to the container here and
            // removed in destroyItem, so it must not be attached anywhere else.
            View view = pages.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(pages.get(position));
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Any position other than 0 is titled not-on-shelf, which matches the two-page list.
            return position == 0 ? "已上架" : "未上架";
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page key, so an identity comparison
            // is enough.
            return view == object;
        }
    }
}
