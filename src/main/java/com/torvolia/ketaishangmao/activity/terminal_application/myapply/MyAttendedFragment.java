/*
 * Lists the activities the user has applied to, page by page, in a pull-to-refresh list. pageIndex
 * is shared state: refresh resets it to 1, load-more increments it before loadApplies runs, and a
 * failed later page decrements it again. showData appends each page to the shared data list,
 * clearing it first when the response is page 1, and enables load-more only while the total count
 * exceeds pages requested. onProcessing ends either the refresh or the load-more animation
 * depending on pageIndex.
 */
package com.torvolia.ketaishangmao.activity.terminal_application.myapply;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.terminal_application.TerminalApplicationActivity;
import com.torvolia.ketaishangmao.activity.terminal_application.TerminalViewModel;
import com.torvolia.ketaishangmao.databinding.FragmentMyAttendedBinding;
import com.torvolia.ketaishangmao.databinding.ItemMyApplyBinding;
import com.torvolia.ketaishangmao.model.service.response.TerminalDetails;
import com.torvolia.ketaishangmao.model.service.response.vo.PageListData;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.base.SimpleRecyclerViewAdapter;
import com.torvolia.ketaishangmao.widget.base.StateFragment;
import com.hdl.elog.ELog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MyAttendedFragment extends StateFragment<TerminalViewModel, FragmentMyAttendedBinding> {

    private SimpleRecyclerViewAdapter<TerminalDetails, ItemMyApplyBinding> mAdapter;


    /**
     * One-based page number of the most recent request.
     */
    int pageIndex = 1;
    int pageSize = 20;
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Backing list given to the adapter; it is filled in place and followed by
     * notifyDataSetChanged.
     */
    private final List<TerminalDetails> data = new ArrayList<>();
    public static MyAttendedFragment newInstance() {

        return new MyAttendedFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_attended, container, false);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mAdapter = new SimpleRecyclerViewAdapter<>();
        mAdapter.register(R.layout.item_my_apply,(binding, info) -> {

            binding.setInfo(info);

            String approvePublishEndTime = info.getApprovePublishEndTime();
            if(!TextUtils.isEmpty(approvePublishEndTime)){

                // The end time is read as epoch milliseconds: a value later than now shows the
                // in-progress label, otherwise the ended label; an empty value leaves the state
                // text untouched.
                long aLong = Long.parseLong(approvePublishEndTime);

                binding.tvState.setText(aLong>System.currentTimeMillis()?"进行中":"已结束");

            }

            binding.consShopSales.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {

                    startActivity(TerminalApplicationActivity.of(getContext(),info.getActivityId(),false));
                }
            });


        });
        mAdapter.setItems(data);
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rv.setAdapter(mAdapter);
        // The empty-state text shows until the first page arrives and showData sets its visibility
        // from the data size.
        binding.tvNoData.setVisibility((View.VISIBLE));

        loadApplies();



        binding.srLayout.setOnRefreshListener(refreshLayout -> {

            // Resetting to 1 makes the next response clear the list instead of appending to it.
            pageIndex=1;
            loadApplies();

        });
        binding.srLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page number advances before the request; the error handler rolls it back.
            pageIndex++;
            loadApplies();
        });

    }



    private void loadApplies(){

        Disposable subscribe = viewModel.getMyTerminalApply(pageIndex,pageSize)
                .subscribe(pageListData -> {


                    showData(pageListData);


                    ELog.e(pageListData);

                }, throwable -> {
                    // A failed page is requested again on the next load-more.
                    if (pageIndex > 1) {
                        binding.srLayout.finishLoadMore();
                        pageIndex--;
                    }
                    // The rollback happens before the error goes to the base class, so pageIndex
                    // again names the last page loaded.
                    onError(throwable);
                });
        compositeDisposable.add(subscribe);
    }

    private void showData(PageListData<TerminalDetails> pageListData){


        // Example with pageSize 20 and a count of 45: after page 2, 45 > 40 keeps load-more on;
        // after page 3, 45 > 60 is false and turns it off.
        SmartRefreshLayout srLayout = binding.srLayout;
        // more pages remain while the total count exceeds what has been requested so far
        srLayout.setEnableLoadMore(pageListData.getCount() > pageIndex * pageSize);

        List<TerminalDetails> list = pageListData.getList();

        // A null or empty list becomes an empty one so addAll below works and page 1 still clears
        // old rows.
        if(null==list||list.size()==0){

            list= new ArrayList<>();

        }



        // The clear uses the page index from the response, not the local pageIndex.
        if(pageListData.getIndex()==1){

            data.clear();

        }

        data.addAll(list);

        binding.tvNoData.setVisibility((data.size()>0?View.GONE:View.VISIBLE));

        mAdapter.notifyDataSetChanged();


    }

    /**
     * Chooses which animation to end from pageIndex alone, whatever b is: page 1 ends the refresh,
     * any later page the load-more.
     */
    @Override
    public void onProcessing(boolean b) {
        super.onProcessing(b);
        if(pageIndex==1){

            binding.srLayout.finishRefresh();

        }else {

            binding.srLayout.finishLoadMore();

        }



    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
    }
}
