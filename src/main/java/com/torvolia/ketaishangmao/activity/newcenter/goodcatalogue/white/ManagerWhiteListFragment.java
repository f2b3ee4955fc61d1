/*
 * Shows one status tab of white-list applications in a RecyclerView built in code. The status
 * given to newInstance is stored in the arguments and sent as an "equal" filter on applyStatus.
 * The first page of ten results is requested once, when the view is created. Each result fills a
 * two-line item with the applicant name and the bank card number; errors appear as a toast. The
 * subscription is kept so it can be disposed when the view goes away.
 */
package com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.white;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvolia.ketaishangmao.model.service.WhiteListService;
import com.torvolia.ketaishangmao.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 客户经理白名单列表的一页：按申请状态查询白名单申请
 */
public class ManagerWhiteListFragment extends Fragment {
    private Disposable disposable;

    /**
     * onCreateView reads "status" from the arguments, so the fragment relies on being created
     * through this factory.
     */
    public static ManagerWhiteListFragment newInstance(int status) {
        ManagerWhiteListFragment fragment = new ManagerWhiteListFragment();
        Bundle args = new Bundle();
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView rv = new RecyclerView(inflater.getContext());
        rv.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // Passing null data starts the adapter empty until the request returns.
        BaseQuickAdapter<WhiteListApplyInfo, BaseViewHolder> adapter = new BaseQuickAdapter<WhiteListApplyInfo, BaseViewHolder>(android.R.layout.simple_list_item_2, null) {
            @Override
            protected void convert(BaseViewHolder helper, WhiteListApplyInfo item) {
                helper.setText(android.R.id.text1, item.getApplyUname());
                helper.setText(android.R.id.text2, item.getBankCardNo());
            }
        };
        rv.setAdapter(adapter);
        JSONObject params = new JSONObject();
        JSONObject equal = new JSONObject();
        // The status is sent as a string; for example, 2 becomes "2".
        equal.put("applyStatus", String.valueOf(getArguments().getInt("status")));
        params.put("pageIndex", 1);
        params.put("pageSize", 10);
        params.put("equal", equal);
        // Only page 1 is fetched, and no further pages are loaded here; the network call runs on
        // the io scheduler and the callbacks run on the main thread.
        disposable = ((WhiteListService.Api) WhiteListService.instance().api()).getWhiteListApplyPage(params)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(pageList -> adapter.setNewData(pageList.getList()),
                        throwable -> ToastUtil.toastAppErrorMsg(getContext(), throwable));
        return rv;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing here drops any pending response, so it cannot reach the adapter after the view
        // is destroyed.
        disposable.dispose();
    }
}
