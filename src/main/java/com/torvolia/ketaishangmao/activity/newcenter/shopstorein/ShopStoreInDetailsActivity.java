/*
 * Shows the items of one store-in order, lets the user check items off by scanning their serial
 * numbers, and submits the order. onCreate reads the order id, required id and status from the
 * launching intent built by of, and passes them to ShopStoreInDetailsViewModel.start, which loads
 * the item list. An observer then counts checked and unchecked items into two labels. A scan
 * result comes back through onActivityResult and is matched against the loaded list by serial
 * number; a match opens a confirmation dialog that marks that item checked and reloads the list.
 * Submitting asks for confirmation, sets the status to "1", returns RESULT_OK and finishes.
 */
package com.torvolia.ketaishangmao.activity.newcenter.shopstorein;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProviders;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.me.detailinfo.ScanLoginActivity;
import com.torvolia.ketaishangmao.databinding.ActivityShopStoreInDetailsBinding;
import com.torvolia.ketaishangmao.databinding.DataBindingActivity;
import com.torvolia.ketaishangmao.databinding.ItemShopStoreInDetailsBinding;
import com.torvolia.ketaishangmao.model.data.ShopStoreInItemInfo;
import com.torvolia.ketaishangmao.util.Common;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.base.SimpleRecyclerViewAdapter;

public class ShopStoreInDetailsActivity extends DataBindingActivity<ActivityShopStoreInDetailsBinding> {


    public static final String EXTRA_REQUIRED_ID = "requiredId";

    public static final String EXTRA_STATUS = "status";

    private ShopStoreInDetailsViewModel viewModel;
    private String status;
    private Dialog storeInDialog;

    private Dialog submitOrderDialog;

    /**
     * Builds the launch intent; id travels under Common.EXTRA and is later used by submitOrder,
     * while required is the key the view model uses to fetch the item list.
     */
    public static Intent of(Context context, String id, String required,  String status) {
        return new Intent(context, ShopStoreInDetailsActivity.class)
                .putExtra(Common.EXTRA, id)
                .putExtra(EXTRA_STATUS, status)
                .putExtra(EXTRA_REQUIRED_ID, required);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_shop_store_in_details);
        viewModel = ViewModelProviders.of(this).get(ShopStoreInDetailsViewModel.class);
        // Errors from any view-model request arrive here; a null error, or one without a message,
        // falls back to a generic network-error toast.
        viewModel.getError().observe(this, e -> {
            if (e == null || TextUtils.isEmpty(e.getMessage())) {
                ToastUtil.toastSimpleNetworkError(this, "获取数据异常");
            } else {
                ToastUtil.TextToast(this, e.getMessage());
            }
        });

        binding.setView(this);
        binding.setViewModel(viewModel);


        Bundle bundle = getIntent().getExtras();
        // Without extras, start is never called, so no list is loaded and status stays null, which
        // lets showStoreInDialog go past its first guard.
        if (bundle != null)
        {
            String id = bundle.getString(Common.EXTRA);

            String requiredId = bundle.getString(EXTRA_REQUIRED_ID);
            status = bundle.getString(EXTRA_STATUS);
            viewModel.start(id, requiredId, status);
        }

        //归纳已验与未验
        viewModel.getDatas().observe(this, shopStoreInItemInfos -> {
            if (shopStoreInItemInfos != null)
            {
                // Items whose check flag is "1" count as checked and the rest of the list is
                // unchecked, e.g. 5 items with 2 flagged show 已验：2 and 未验：3.
                int yCount = 0;
                for (ShopStoreInItemInfo shopStoreInItemInfo : shopStoreInItemInfos)
                {
                    if ("1".equals(shopStoreInItemInfo.getCheckFlag()))
                    {
                        yCount ++;
                    }
                }
                binding.spanTv.setText("已验：" + yCount);
                binding.spanTvWy.setText("未验：" + (shopStoreInItemInfos.size() - yCount));
            }
        });
    }


    //提交收货单
    public void submitDetails(View view) {
        // The dialog reference is kept so the success callback can dismiss it before the activity
        // finishes.
        submitOrderDialog = DialogUtil.getInstance()
                .showNoticeDialog(this, "请核对信息是否无误，提交后将不可更改。", "确定", willSubmit->{
                   if (willSubmit)
                   {
                       viewModel.submitOrder()
                               .subscribe(s -> {
                                   ToastUtil.TextToast(this, "提交操作成功");
                                   // Setting status to "1" marks the order as submitted in the
                                   // view model before the activity closes.
                                   viewModel.getStatus().setValue("1");
                                   // RESULT_OK tells the launching screen that the order was
                                   // submitted.
                                   setResult(RESULT_OK);
                                   if (submitOrderDialog != null)
                                   {
                                       submitOrderDialog.dismiss();
                                   }
                                   finish();
                               });
                   }
                });
    }



    /**
     * Binds each list row to its item; the activity is the lifecycle owner, so LiveData used by
     * the row binding updates while the screen is alive.
     */
    public final SimpleRecyclerViewAdapter.ItemBinding<ItemShopStoreInDetailsBinding, ShopStoreInItemInfo> itemBinding = (binding, data) -> {
        binding.setLifecycleOwner(this);
        binding.setInfo(data);
    };



    /**
     * The guards run in order: an order whose status is "1" is already submitted, and an item
     * flagged "1" is already checked; either case only shows a toast and opens no dialog.
     */
    private void showStoreInDialog(ShopStoreInItemInfo item)
    {
        if ("1".equals(status))
        {
            ToastUtil.TextToast(this, "该入库单已经提交，不允许修改");
            return;
        }

        if ("1".equals(item.getCheckFlag()))
        {
            ToastUtil.TextToast(this, item.getProdName() + " 已验");
            return;
        }


        storeInDialog = DialogUtil.getInstance().showShopStoreInDialog(this, item, new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // On success the whole list is fetched again, which reruns the checked and
                // unchecked count observer, and then the dialog closes.
                viewModel.updateStockItemCheckFlag(item.getItemId())
                        .subscribe(s -> {
                            ToastUtil.TextToast(ShopStoreInDetailsActivity.this, "操作成功");
                            viewModel.refresh();
                            storeInDialog.dismiss();

                        });
            }
        });
    }

    //点击扫码
    public void onScan(View view) {
        // The scanner's result comes back to onActivityResult below.
        Intent intent = new Intent(ShopStoreInDetailsActivity.this, ScanLoginActivity.class);
        intent.putExtra("type",1);
        startActivityForResult(intent, 1002);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result carrying a non-empty SCAN_RESULT string is treated as a scanned serial
        // number.
        if (data != null && resultCode == RESULT_OK)
        {
            //扫码
            String result = data.getStringExtra("SCAN_RESULT");
            if (!TextUtils.isEmpty(result))
            {
                // Only the matched item is used here; the index half of the pair is ignored.
                Pair<Integer, ShopStoreInItemInfo> pair = viewModel.getBySerialId(result);
                if (pair == null)
                {
                    ToastUtil.TextToast(this, "当前列表没有找到扫码数据，请重试");
                }else {
                    showStoreInDialog(pair.second);
                }
            }
        }
    }
}
