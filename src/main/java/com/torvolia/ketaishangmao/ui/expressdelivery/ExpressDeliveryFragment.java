/*
 * Lists a shop's express packages in a pull-to-refresh list and lets a scanned barcode look up,
 * confirm or register a package. The fragment tag chooses inbound or outbound mode. refresh
 * requests page one of the package list and the courier company list. Each package response is
 * filtered by mode and copied into the orders list the adapter shares, then drives the empty-state
 * view and the host's visibility. The attaching Activity must implement DeliveryPackageFilterHost,
 * which receives the company list. Status updates and new inserts call refresh again when they
 * succeed.
 */
package com.torvolia.ketaishangmao.ui.expressdelivery;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.annimon.stream.function.Consumer;
import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.me.detailinfo.ScanCodeActivity;
import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.model.adapter.SimpleHttpCallback;
import com.torvolia.ketaishangmao.model.data.DeliveryCompany;
import com.torvolia.ketaishangmao.model.data.EmptyDataException;
import com.torvolia.ketaishangmao.model.data.ExpressOrder;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.ExpressDeliveryService;
import com.torvolia.ketaishangmao.util.RequestParamsUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.UiUtils;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.util.rx.Completables;
import com.torvolia.ketaishangmao.util.rx.Maybes;
import com.torvolia.ketaishangmao.util.rx.Singles;
import com.torvolia.ketaishangmao.widget.LoadingDialog;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.integration.android.IntentIntegrator;
import com.loopj.android.http.RequestParams;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class ExpressDeliveryFragment extends Fragment implements DeliveryPage {

    /**
     * Sent as pageSize on every package request; both callers ask only for pageIndex 1, so only
     * the first page of this size is ever fetched.
     */
    private static final int PACKAGES_LIMIT = 30;

    /**
     * Compared with getTag(). Any tag other than TAG_INBOUND gives the adapter TYPE_OUT, while the
     * response filter treats only TAG_OUTBOUND as outbound.
     */
    public static final String TAG_INBOUND = "in_bound";
    public static final String TAG_OUTBOUND = "out_bound";

    RecyclerView deliveryList;
    View emptyLayoutGroup;
    SwipeRefreshLayout refreshLayout;

    private DeliveryPackageFilterHost host;

    /**
     * The adapter holds this same instance, so it must be cleared and refilled in place, never
     * reassigned.
     */
    private final List<ExpressOrder> orders = new ArrayList<>();
    /**
     * Replaced on each refresh and passed to every PackageInfoDialog built here.
     */
    private final List<DeliveryCompany> companies = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the Activity does not implement DeliveryPackageFilterHost.
        host = (DeliveryPackageFilterHost) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.partial_express_delivery, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run first: it fills deliveryList, emptyLayoutGroup and refreshLayout, which the
        // following lines dereference.
        ButterKnife.bind(this, view);
        refreshLayout.setOnRefreshListener(this::refresh);
        // The row click opens the package dialog for that order.
        deliveryList.setAdapter(new PackagesAdapter(orders, this::showPackageInfoDialog, TAG_INBOUND.equals(getTag()) ? PackagesAdapter.TYPE_IN : PackagesAdapter.TYPE_OUT));
        deliveryList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every row, the first included, gets a 10 dp top gap converted to pixels for this
                // context.
                outRect.top = UiUtils.dipToPx(getContext(), 10);
            }
        });
        refresh();
    }

    private void refresh() {
        // Unfiltered first page. Which of these null criteria reach the request is up to
        // RequestParamsUtil.ofNonNullable.
        fetchFilterResult(null, null, null, null, 1, null);
        // Runs alongside the package request, and either response may arrive first.
        AppHttpRequests.getInstance().sendRequestGet("/qcy/clouderp-store/api/shop/getDeliveryCompanyList", new RequestParams(), new SimpleHttpCallback() {

            @Override
            public void onSuccess(String responseString) {
                try {
                    // A parse failure is only printed, leaving the previous company list and the
                    // host's copy as they were.
                    List<DeliveryCompany> companies = AppManager.getGson().fromJson(responseString, new TypeToken<List<DeliveryCompany>>(){}.getType());
                    ExpressDeliveryFragment.this.companies.clear();
                    ExpressDeliveryFragment.this.companies.addAll(companies);
                    host.setDeliveryCompanyList(companies);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                ToastUtil.toastAppErrorMsg(ExpressDeliveryFragment.this.getContext(), throwable);
            }

        });
    }

    private void showPackageInfoDialog(ExpressOrder order) {
        // Status "1" opens a confirmation that moves the package to status "2", which outbound
        // rows show as signed. Any other status opens a read-only preview.
        if ("1".equals(order.getStatus())) {
            new PackageInfoDialog(getContext(), order, getString(R.string.title_outbound_confirm), companies)
                    .updateStatus(dialog -> ExpressDeliveryService.updatePackageStatus(order.getId(), "2")
                            .compose(Completables.bindStatus(new LoadingDialog(getContext())))
                            .doOnError(e -> ToastUtil.toastSimpleNetworkError(getContext(), "更新快递状态失败"))
                            .subscribe(() -> {
                                // The dialog closes only on success, and the list is then
                                // reloaded; on failure doOnError has already toasted, and the
                                // empty error handler keeps RxJava from treating the error as
                                // unhandled.
                                dialog.dismiss();
                                refresh();
                            }, e -> {})
                    )
                    .show();
        } else {
            new PackageInfoDialog(getContext(), order, getString(R.string.title_confirm_inbound), companies)
                    .preview()
                    .show();
        }
    }

    /**
     * Looks up a scanned code in the user's shop. A found package goes to showPackageInfoDialog,
     * an EmptyDataException becomes an empty Maybe that opens the insert dialog on completion, and
     * any other error shows a failure toast.
     */
    private void queryOrCreateExpressPackage(String packageCode) {
        AccountManager.getInstance().getUserShopId().to(Singles.optional()).flatMap(shopId -> {
            if (shopId.isPresent()) {
                return ExpressDeliveryService.getPackage(packageCode, shopId.get(), AppManager.getUserInfo().getUserId());
            }
            // With no shop id the chain fails with a plain Throwable, which is not
            // EmptyDataException, so only the failure toast appears.
            return Single.error(new Throwable("No shop id."));
        }).toMaybe()
                .onErrorResumeNext(e -> e instanceof EmptyDataException ? Maybe.empty() : Maybe.error(e))
                .compose(Maybes.bindStatus(new LoadingDialog(getContext())))
                .subscribe(this::showPackageInfoDialog, e -> ToastUtil.toastSimpleNetworkError(getContext(), "操作失败"),
                        () -> new PackageInfoDialog(getContext(), null, getString(R.string.title_confirm_inbound), companies)
                                .insert(packageCode, (d, order) -> insertExpressPackage(order, d::dismiss))
                                .show());
    }

    /**
     * Saves a new package under the shop id from PreferenceManager.
     */
    private void insertExpressPackage(ExpressOrder order, Runnable runnable) {
        ExpressDeliveryService.savePackageInfo(PreferenceManager.getInstance().getUserShopId(),
                AppManager.getUserInfo().getUserId(), order)
                .compose(Completables.bindStatus(new LoadingDialog(getContext())))
                .subscribe(() -> {
                    // runnable (the insert dialog's dismiss) runs only on success, so a failed
                    // save keeps the dialog open with its input.
                    runnable.run();
                    refresh();
                }, e -> ToastUtil.toastSimpleNetworkError(getContext(), "操作失败"));
    }

    /**
     * Dates are sent at day precision in yyyy-MM-dd form, so any time of day is dropped, and an
     * empty filter string is passed as null.
     */
    private void fetchFilterResult(DateTime beginTime, DateTime endTime, String status, String deliverCompanyCode, Integer pageIndex, String filter) {
        String shopId = PreferenceManager.getInstance().getUserShopId();
        AppHttpRequests.getInstance().sendRequestGet("/qcy/clouderp-store/api/shop/getPackageList",
                RequestParamsUtil.ofNonNullable("shopId", shopId, "beginDate", beginTime != null ? beginTime.toString("yyyy-MM-dd") : null,
                        "endDate", endTime != null ? endTime.toString("yyyy-MM-dd") : null, "status", status,
                        "deliverCompanyCode", deliverCompanyCode, "pageIndex", pageIndex,
                        "pageSize", PACKAGES_LIMIT, "filter", TextUtils.isEmpty(filter) ? null : filter),
                new SimpleHttpCallback() {

                    @Override
                    public void onSuccess(String responseString) {
                        try {
                            List<ExpressOrder> orders = AppManager.getGson().fromJson(responseString, new TypeToken<List<ExpressOrder>>(){}.getType());
                            List<ExpressOrder> list = new ArrayList<>();
                            for (ExpressOrder order : orders) {
                                // Outbound keeps every order, while any other tag keeps only
                                // status "1". For statuses "1", "2", "1", the inbound tab lists
                                // two orders and the outbound tab lists all three.
                                if (TAG_OUTBOUND.equals(ExpressDeliveryFragment.this.getTag()) || "1".equals(order.getStatus())) {
                                    list.add(order);
                                }
                            }
                            // A parse failure is only printed, so the list and the refresh
                            // indicator stay as they were.
                            updatePagePackageInfo(list);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ToastUtil.toastAppErrorMsg(ExpressDeliveryFragment.this.getContext(), throwable);
                    }

                });
    }

    private void updatePagePackageInfo(List<ExpressOrder> list) {
        orders.clear();
        orders.addAll(list);
        //noinspection ConstantConditions
        deliveryList.getAdapter().notifyDataSetChanged();
        // Runs after the notify so the item count reflects the new list.
        checkEmptyData();
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void startScanCode() {
        // forSupportFragment routes the scan result back to this fragment's onActivityResult, and
        // the orientation is locked during capture.
        IntentIntegrator.forSupportFragment(this).setOrientationLocked(true).setCaptureActivity(ScanCodeActivity.class).initiateScan();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results carrying the zxing SCAN action are handled; other results, or a null
        // intent, are ignored.
        if (data != null && "com.google.zxing.client.android.SCAN".equals(data.getAction())) {
            String bentoNo = IntentIntegrator.parseActivityResult(requestCode, resultCode, data).getContents();
            // Null or empty contents show an invalid-barcode toast instead of querying.
            if (!TextUtils.isEmpty(bentoNo)) {
                queryOrCreateExpressPackage(bentoNo);
            } else {
                ToastUtil.TextToast(getContext(), "您扫描的条形码有误。");
            }
        }
    }

    private void checkEmptyData() {
        // The adapter's count is orders.size(). The host is told to show its own views only when
        // there is at least one package.
        boolean isEmpty = deliveryList.getAdapter().getItemCount() <= 0;
        host.setVisible(!isEmpty);
        emptyLayoutGroup.setVisibility(isEmpty ? View.VISIBLE : View.GONE);

        // The empty-state message and the scan button label are chosen per tab each time. They are
        // looked up through getView(), so the view must exist.
        boolean isInbound = TAG_INBOUND.equals(getTag());
        ((TextView) getView().findViewById(R.id.textView)).setText(isInbound ? "暂无入库信息" : "暂无出库信息");
        ((TextView) getView().findViewById(R.id.btn_scan_code)).setText(isInbound ? "立即扫码入库" : "立即扫码出库");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-applies this fragment's empty state and host visibility each time it is shown again.
        if (!hidden) {
            checkEmptyData();
        }
    }

    @Override
    public void filter(String filter, DateTime beginData, DateTime endDate, String companyCode, String status) {
        // Every filter change restarts at page 1 and replaces the list.
        fetchFilterResult(beginData, endDate, status, companyCode, 1, filter);
    }

    /**
     * Renders orders by position. type fixes how the status label is chosen for every row.
     */
    static class PackagesAdapter extends RecyclerView.Adapter<PackagesAdapter.ViewHolder> {

        private static final int TYPE_IN = 1;
        private static final int TYPE_OUT = 2;

        /**
         * The same list the fragment refills; the adapter never copies it.
         */
        private List<ExpressOrder> orders;
        private Consumer<ExpressOrder> onItemClickListener;
        private int type;

        PackagesAdapter(List<ExpressOrder> orders, Consumer<ExpressOrder> onItemClickListener, int type) {
            this.orders = orders;
            this.onItemClickListener = onItemClickListener;
            this.type = type;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_express_delivery_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            @SuppressWarnings("UnnecessaryLocalVariable") ExpressOrder order = orders.get(position);
            // Assumes every order has a createTime; the date is shown at day precision.
            holder.dateText.setText(order.getCreateTime().toString("yyyy-MM-dd"));
            switch (type) {
                // Inbound rows always read stored, whatever the status.
                case TYPE_IN:
                    holder.deliveryStatusText.setText("已入库");
                    holder.deliveryStatusText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.btn_color));
                    break;
                case TYPE_OUT:
                    // Outbound rows read signed for only at status "2"; any other status reads not
                    // signed, in a literal colour rather than a resource colour.
                    if ("2".equals(order.getStatus())) {
                        holder.deliveryStatusText.setText("已签收");
                        holder.deliveryStatusText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.btn_color));
                    } else {
                        holder.deliveryStatusText.setText("未签收");
                        holder.deliveryStatusText.setTextColor(0xFFFF3E24);
                    }
                    break;
            }
            holder.numberText.setText(order.getPackageCode());
            holder.courierCompanyText.setText(order.getDeliverCompanyName());
            holder.selfNumberText.setText(order.getShelveCode());
            holder.contactNumberText.setText(order.getCustomerMobile());
            // Null or whitespace-only remarks show as empty. The explicit empty text is needed
            // because a recycled holder would otherwise keep the previous row's remark.
            if (order.getRemark() != null && !TextUtils.isEmpty(order.getRemark().trim())) {
                holder.remarkText.setText(order.getRemark().trim());
            } else {
                holder.remarkText.setText("");
            }
            // Re-set on every bind so the click delivers the order now at this position.
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.accept(order);
                }
            });
        }

        @Override
        public int getItemCount() {
            return orders.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            TextView dateText;
            TextView deliveryStatusText;
            TextView numberText;
            TextView courierCompanyText;
            TextView selfNumberText;
            TextView contactNumberText;
            TextView remarkText;

            ViewHolder(View itemView) {
                super(itemView);
                // Runs the generated holder binder, which fills the seven text fields from this
                // row view.
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
