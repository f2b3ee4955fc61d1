/*
 * Shows the goods list and totals for one headline record, with a date picker and two tabs that
 * switch between product categories. onCreate reads the HeadlineInfo extra, marks it read if
 * needed and runs query(), which asks the view model using the customer code, headline id,
 * selected date and the queryCigar flag. Each result refills the shared goods list that backs the
 * adapter and recomputes the totals line. Picking a date or switching tabs updates that shared
 * state and queries again. Every subscription goes into compositeDisposable, which is cleared in
 * onDestroy.
 */
package com.torvolia.ketaishangmao.ui.message.mess;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.annimon.stream.Stream;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ActivityZYTFDetailsBinding;
import com.torvolia.ketaishangmao.databinding.AppBindingAdapter;
import com.torvolia.ketaishangmao.databinding.ItemZytfGoodsBinding;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.data.HeadlineInfo;
import com.torvolia.ketaishangmao.model.data.response.MessageIZYTFEntity;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.BigDecimalUtils;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.base.SimpleRecyclerViewAdapter;
import com.torvolia.ketaishangmao.widget.base.StateActivity;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ZYTFDetailsActivity extends StateActivity<MessageConversationViewModel, ActivityZYTFDetailsBinding> {
    /**
     * Holds the query and mark-read subscriptions so onDestroy can dispose them together.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private HeadlineInfo headlineInfo;
    private String selectTime, id;
    private SimpleRecyclerViewAdapter<MessageIZYTFEntity.GoodsInfo, ItemZytfGoodsBinding> adapter;

    private final List<String> titles = Arrays.asList("卷烟", "雪茄");
    private boolean queryCigar = false;
    private CgtCustInfo cgtCustInfo;


    private View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
            switch (view.getId()) {
                case R.id.iv_left:
                    finish();
                    break;

                case R.id.tvTime:
                    choseTime();
                    break;
            }
        }
    };

    /**
     * Builds the launch intent, storing the HeadlineInfo under the "data" key that onCreate reads
     * back with getSerializableExtra.
     */
    public static Intent of(Context context, HeadlineInfo info) {
        Intent intent = new Intent(context, ZYTFDetailsActivity.class);
        intent.putExtra("data", info);
        return intent;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setBindLayout(R.layout.activity_z_y_t_f_details);
        // cgtCustInfo must be loaded before the mark-read call and query() below, because both
        // read its customer code.
        cgtCustInfo = AppManager.getCgtCustInfo();
        // initView runs before query() so the adapter exists when showZYTFDetails notifies it.
        initView();

        Intent intent = getIntent();
        if (intent != null) {
            headlineInfo = (HeadlineInfo) intent.getSerializableExtra("data");
            if (headlineInfo != null) id = headlineInfo.getHsMainUuid();
        }

        if (headlineInfo != null && !TextUtils.isEmpty(headlineInfo.getInfoSlotId())
        && !headlineInfo.isRead()) {
            // The mark-read request runs only for an unread record with a slot id, and it does not
            // wait for the details query below.
            setReadAndJumpWithType(cgtCustInfo.getCustCode(), headlineInfo.getInfoSlotId());
        }

        query();
    }

    private void initView() {
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.tvTime.setOnClickListener(onViewClick);

        adapter = new SimpleRecyclerViewAdapter<>();
        // Binds each goods row: the image is loaded from a base path plus the item's image URL,
        // and the price gets a size range.
        adapter.register(R.layout.item_zytf_goods, (binding, info) -> {
            binding.setInfo(info);

            ImageOptions options = ImageOptions.create().picPath("https://files.example/app/", info.getImageUrl())
                    .errorImage(R.mipmap.no_pic)
                    .radius(8);
            ImageLoaderUtil.load(binding.proImg, options);

            binding.stvCstPrice.setText("￥" + info.getCstPrice());

            if (!TextUtils.isEmpty(info.getCstPrice())) {
                // The range bound is the number of integer digits plus one, so it follows the
                // one-character "￥" prefix. For example, "123.5" truncates to 123, which has 3
                // digits and gives "1~4:16".
                int size = ("" + Double.valueOf(info.getCstPrice()).intValue()).length();
                AppBindingAdapter.setSizeGroup(binding.stvCstPrice, "1~" + (size + 1) + ":16");
            }
        });
        // goods is a field initialised before onCreate runs, so the adapter holds the same list
        // instance that showZYTFDetails later clears and refills.
        adapter.setItems(goods);
        binding.rv.setAdapter(adapter);

        for (int i = 0; i < titles.size(); i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(titles.get(i)));
        }

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only a real change of category flips queryCigar and re-queries, so selecting the
                // tab that already matches the flag triggers no request.
                if (tab.getPosition() == 0) {
                    if (!queryCigar) return;
                    queryCigar = false;
                } else {
                    if (queryCigar) return;
                    queryCigar = true;
                }
                query();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 选择时间
     */
    private void choseTime() {
        DialogUtil.getInstance().showDatePicker(ZYTFDetailsActivity.this, date -> {
            // The picked date is formatted as yyyy-MM-dd. The id is then blanked, so the next
            // query sends an empty id along with this date.
            selectTime = new SimpleDateFormat("yyyy-MM-dd").format(date.getTime());
            binding.tvTime.setText(selectTime);
            id = "";
            query();
        });
    }

    private void query() {
        showLoadingDialog();
        Disposable disposable = viewModel.getHeadlineZYTFDetails(cgtCustInfo.getCustCode(), id, selectTime, queryCigar)
                .subscribe(entity -> {
                    hideLoadingDialog();

                    if (entity == null) entity = new MessageIZYTFEntity();
                    // The date the server returns replaces selectTime, so later tab switches query
                    // with the date currently shown.
                    selectTime = entity.getOrderDate();
                    binding.tvTime.setText(selectTime);

                    showZYTFDetails(entity);
                }, throwable -> {
                    hideLoadingDialog();
                    // On failure, an empty entity clears the list and resets the totals before the
                    // error dialog appears.
                    showZYTFDetails(new MessageIZYTFEntity());
                    showErrorDialog(throwable);
                });
        compositeDisposable.add(disposable);
    }

    private void setReadAndJumpWithType(String custCode, String infoSlotId) {
        Disposable disposable = viewModel.setHeadlineRead(custCode, infoSlotId).subscribe(o -> {
        }, ZYTFDetailsActivity::accept);
        compositeDisposable.add(disposable);
    }

    /**
     * Errors from the mark-read request are swallowed here, so a failed update shows nothing to
     * the user.
     */
    private static void accept(Throwable throwable) {

    }

    private List<MessageIZYTFEntity.GoodsInfo> goods = new ArrayList<>();

    private void showZYTFDetails(MessageIZYTFEntity entity) {
        binding.setInfo(entity);

        List<MessageIZYTFEntity.GoodsInfo> prodList = entity.getProdList();
        // A null or empty product list clears the rows and sets an all-zero summary, without
        // computing any totals.
        if (prodList == null || prodList.size() == 0) {
            goods.clear();

            adapter.notifyDataSetChanged();
            binding.tvTotal.setText("0品规/0元/0条");
            return;
        }

        goods.clear();
        goods.addAll(prodList);

        adapter.notifyDataSetChanged();
        // 品规数、总金额和总条数
        double total = Stream.of(prodList).mapToDouble(l -> {
            if (TextUtils.isEmpty(l.getCstPrice())) return 0d;
            double pri = 0d;
            try {
                pri = Double.parseDouble(l.getCstPrice()) * Double.parseDouble(l.getQty());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return pri;
        }).sum();

        int count = Stream.of(prodList).mapToInt(l -> {
            if (TextUtils.isEmpty(l.getQty())) return 0;
            // Quantities are truncated to whole numbers before summing, so "2.7" counts as 2.
            return Double.valueOf(l.getQty()).intValue();
        }).sum();

        // The summary shows the row count, the total amount rounded to two decimals and the summed
        // quantity.
        binding.tvTotal.setText(String.format("%d品规/%s元/%d条", prodList.size(), BigDecimalUtils.round("" + total, 2), count));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing the pending subscriptions stops their callbacks from touching the binding
        // after the activity is gone.
        compositeDisposable.clear();
    }
}
