/*
 * Loads the current customer's period order when the view is created and again on every
 * pull-to-refresh, keeping the refresh spinner in step with the request. loadData reads the
 * customer from AppManager and calls XSMService.getOrdersByPeriod. It parses the response's "data"
 * string into an OrderDetail with the shared Gson and stores it through AppManager.putPeriodOrder.
 * A request error hides the Cgt group and shows the no-data text through showCgtData.
 */
package com.torvolia.ketaishangmao.ui.qcmall;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.FragmentCgtListSpecialBinding;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.bean.OrderDetail;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.XSMService;
import com.torvolia.ketaishangmao.widget.base.StateFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONException;

public class SpecialCgtListFragment extends StateFragment<QCCgtMallViewModel,FragmentCgtListSpecialBinding> {

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cgt_list_special,container,false);
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The swipe gesture and the first load both go through loadData, so a refresh repeats the
        // same request.
        binding.refreshLayout.setOnRefreshListener(this::loadData);
        loadData();
    }

    private void loadData() {
        CgtCustInfo cust = AppManager.getCgtCustInfo();
        // Switches processing on before the request starts, so both the base class state and the
        // spinner show from the first moment.
        onProcessing(true);

        // Results are moved to the main thread because both callbacks touch binding views.
        XSMService.getOrdersByPeriod(cust.getCustCode())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Switches processing off before parsing, so the spinner stops even when
                    // getString throws for a missing "data" key.
                    onProcessing(false);

                    try {
                        String data = result.getString("data");
                        // TextUtils.isEmpty is true for null and "", and in that case nothing is
                        // stored, so the previously stored period order is kept.
                        if (!TextUtils.isEmpty(data)) {
                            OrderDetail order = AppManager.getGson().fromJson(data, OrderDetail.class);
                            AppManager.putPeriodOrder(order);
                            // The constant comes first, so a null payment status simply fails the
                            // comparison instead of throwing.
                            if ("1".equals(order.getPmtStatus())) {
                                return;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }, throwable -> {
                    onProcessing(false);
                    throwable.printStackTrace();
                    // On any failure the list area is switched to its empty state.
                    showCgtData(false);

                });
    }

    /**
     * Sets the two views to opposite states: true shows groupCgt and hides tvNoData, false does
     * the reverse.
     */
    private void showCgtData(boolean hasData){
        binding.groupCgt.setVisibility(hasData ? View.VISIBLE : View.GONE);
        binding.groupCgt.invalidate();
        binding.tvNoData.setVisibility(hasData ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onProcessing(boolean processing) {
        super.onProcessing(processing);
        // Ties the processing state to the SwipeRefresh indicator, so the indicator also stops
        // when the request ends.
        binding.refreshLayout.setRefreshing(processing);
    }
}
