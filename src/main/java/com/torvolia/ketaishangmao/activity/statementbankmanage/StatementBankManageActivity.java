/*
 * Shows the user's saved receiving bank cards in a swipeable list and keeps that list in sync with
 * the server. The cached JSON from AppManager is shown first in initView, and getCardManageList
 * then fetches the server list, caches it again and hands it to the adapter. Tapping a row,
 * confirming a left-swipe delete, or coming back from the add or select screens sends an update or
 * delete request, or simply returns, and each of these paths ends by calling getCardManageList
 * again. Each request type keeps one RequestHandle, so a newer call of that type cancels the older
 * one, and onDestroy cancels all three.
 */
package com.torvolia.ketaishangmao.activity.statementbankmanage;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.StatementBankManaAdapter;
import com.torvolia.ketaishangmao.databinding.ActivityStatemengbankmanageLayoutBinding;
import com.torvolia.ketaishangmao.model.bean.StatementBankInfo;
import com.torvolia.ketaishangmao.model.bean.TitleInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnViewClick;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.TouchMoveCutListView;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.torvolia.ketaishangmao.widget.base.BaseViewModel;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description :收款卡管理页面
 *
 */

public class StatementBankManageActivity extends BaseActivity{

    /**
     * Data-binding object from onCreate, used by every callback to toggle between the add-card
     * prompt and the card list.
     */
    private ActivityStatemengbankmanageLayoutBinding binding;

    /**
     * Created in initView. The network callbacks call it without a null check, so initView must
     * run before any request is sent.
     */
    private StatementBankManaAdapter mAdapter;

    //卡片管理列表
    private RequestHandle cardManageRequest;

    //修改收款卡信息
    private RequestHandle updateStatementBank;

    //删除收款卡信息
    private RequestHandle deleteStatementBank;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DataBindingUtil.setContentView(this, R.layout.activity_statemengbankmanage_layout);
        // Title text and right-side icon are pushed through the shared view model so the bound
        // layout can render the header.
        BaseViewModel viewModel= ViewModelProviders.of(this).get(BaseViewModel.class);
        viewModel.getTitleInfo().setValue(new TitleInfo("收款卡管理", R.drawable.ic_add_black));
        binding.setLifecycleOwner(this);
        binding.setView(this);
        binding.setViewModel(viewModel);
        binding.setOnViewClick(new OnViewClick() {
            @Override
            public void onNoDoubleClick(View view) {
                onViewClick(view);
            }
        });
        // initView comes first because getCardManageList's success callback reads
        // mAdapter.getBankData().
        initView();
        getCardManageList();
    }

    /**
     * 处理点击事件
     */
    private void onViewClick(View view){
        switch (view.getId()){
            case R.id.ll_left:
                finish();
                break;
            case R.id.bankmanage_ll_addbank:
            case R.id.iv_right_fir://添加收款行
                // Both the add prompt and the header icon use request code 1717, but
                // onActivityResult ignores the code and reloads the list on any return.
                IntentUtils.gotoActivity(mActivity, AddBankInfoActivity.class, 1717);
                break;
            default:
                break;
        }
    }

    /**
     *显示删除对话框的
     */
    private void showDeleteDialog(final int position){
        AlertDialog.Builder builder = new AlertDialog.Builder(StatementBankManageActivity.this);
        builder.setMessage("您确定要删除这张收款卡吗?");
        builder.setNegativeButton("取消", new AlertDialog.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 取消
                dialog.dismiss();
            }
        });

        builder.setPositiveButton("确定", new AlertDialog.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //删除该条收款卡信息
                deleteStatementBankInfo(mAdapter.getItem(position));
            }
        });
        builder.create();
        builder.show();
    }


    /**
     * 初始化View
     *
     */
    private void initView(){
        binding.bankmanageTvTip.setText("");
        // The cached JSON string is parsed and shown at once, so cards appear before the server
        // replies.
        LogUtil.error("initData",""+AppManager.getStatementBankInfo());
        List<StatementBankInfo> bankInfos=AppManager.getGson().fromJson(AppManager.getStatementBankInfo(),new TypeToken<List<StatementBankInfo>>(){}.getType());
        // A non-empty cache shows the list and hides the add prompt. Otherwise an empty list is
        // used so the adapter is never built with null.
        if (bankInfos!=null&&bankInfos.size()>0){
            binding.bankmanageLlAddbank.setVisibility(View.GONE);
            binding.statementbankLvItem.setVisibility(View.VISIBLE);
        }else{
            bankInfos=new ArrayList<>();
        }
        mAdapter=new StatementBankManaAdapter(StatementBankManageActivity.this,bankInfos,R.layout.statementbankmana_item_layout);
        binding.statementbankLvItem.setAdapter(mAdapter);
        mAdapter.setOnItemClick(new StatementBankManaAdapter.ItemClick() {
            @Override
            public void onItemClick(int pos, StatementBankInfo item) {
                //默认选中为收款卡
                updateStatementBankInfo(item);
            }

            @Override
            public void onSelectClick(int pos, StatementBankInfo item) {
                Intent intent=new Intent(mActivity,SelectStatementTypeActivity.class);
                Bundle b=new Bundle();
                b.putSerializable("item",item);
                intent.putExtras(b);
                // Uses the same request code 1717 as adding a card, so returning from the
                // selection screen also triggers a reload.
                startActivityForResult(intent,1717);
            }
        });
        //删除银行卡
        binding.statementbankLvItem.setRemoveListener(new TouchMoveCutListView.RemoveListener() {
            @Override
            public void removeItem(TouchMoveCutListView.RemoveDirection direction, int position) {
                // Only a LEFT swipe asks to delete. Every other direction is ignored.
                switch (direction){
                    case LEFT: //删除的是结算卡
                        showDeleteDialog(position);
                        break;

                    default:
                        break;
                }
            }
        });
    }


    /**
     * 卡片管理获取数据列表
     */
    private void getCardManageList(){
        RequestParams params = new RequestParams();
        // Requires a signed-in user: getUserInfo() is dereferenced without a null check.
        params.put("userId", AppManager.getUserInfo().getUserId());
        // Cancelling any unfinished list request keeps a slower, older response from overwriting a
        // newer one.
        if (cardManageRequest!=null&&!cardManageRequest.isFinished()){
            cardManageRequest.cancel(true);
        }
        cardManageRequest = AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-pay/api/clearing/getBankcardList", params,
                new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        try{
                            // A response without "data" changes nothing: the visibility, the cache
                            // and the adapter stay as they were.
                            if (response != null && response.has("data")){
                                String data = response.getString("data");
                                List<StatementBankInfo> bankInfos=AppManager.getGson().fromJson(data,new TypeToken<List<StatementBankInfo>>(){}.getType());
                                if (bankInfos!=null&&bankInfos.size()>0){
                                    binding.bankmanageLlAddbank.setVisibility(View.GONE);
                                    binding.statementbankLvItem.setVisibility(View.VISIBLE);
                                    // Auto-selection uses the adapter's size before addBankInfo
                                    // below. For example, with an empty adapter and 1 card
                                    // returned, that card is sent to updateStatementBankInfo. With
                                    // 2 cards returned, or with the adapter already holding cards,
                                    // no update is sent.
                                    if (mAdapter.getBankData().size()==0&&bankInfos.size()==1){//只有一条数据的向，默认选择
                                        updateStatementBankInfo(bankInfos.get(0));
                                    }
                                }else{
                                    binding.bankmanageLlAddbank.setVisibility(View.VISIBLE);
                                    binding.statementbankLvItem.setVisibility(View.GONE);
                                }
                                //保存结算卡的信息
                                AppManager.putStatementBankInfo(data);
                                mAdapter.addBankInfo(bankInfos);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String code, String msg) {
                        LogUtil.info("myauthinfo",msg);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                        ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
                    }
                });

    }

    /**
     * 修改收款卡信息
     */
    private void updateStatementBankInfo(StatementBankInfo bankInfo){
        RequestParams params = new RequestParams();
        //用户Id
        params.put("userId", AppManager.getUserInfo().getUserId());
        //卡Id
        params.put("seqId", bankInfo.getSeqId());
        // The same fixed value "1" is sent for every card updated from this screen.
        params.put("validFlag", "1");
        //结算卡
        params.put("clearing", AppManager.getGson().toJson(bankInfo.getClearing()));
        // Same cancel-then-replace rule as the list request, so only the most recent update's
        // callback runs.
        if (updateStatementBank!=null&&!updateStatementBank.isFinished()){
            updateStatementBank.cancel(true);
        }
        updateStatementBank = AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-pay/api/clearing/updateBankcard", params,new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        try{
                            // The list is reloaded as soon as any success arrives, whatever the
                            // response body holds.
                            getCardManageList();
                            if (response != null && response.has("data")){
                                String data = response.getString("data");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String code, String msg) {
                        LogUtil.info("myauthinfo",msg);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                        ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
                    }
                });

    }

    /**
     * 删除收款卡信息
     */
    private void deleteStatementBankInfo(StatementBankInfo item){
        RequestParams params = new RequestParams();
        //卡Id
        params.put("seqId", item.getSeqId());
        if (deleteStatementBank!=null&&!deleteStatementBank.isFinished()){
            deleteStatementBank.cancel(true);
        }
        deleteStatementBank = AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-pay/api/clearing/deleteBankcard", params,new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        // The row is removed locally first so it disappears at once, and the
                        // reload then replaces the list with the server's state.
                        mAdapter.removeItem(item);
                        getCardManageList();
                    }

                    @Override
                    public void onError(String code, String msg) {
                        LogUtil.info("myauthinfo",msg);
                        // Server-side errors show the server's own message, unlike the update
                        // path, which only logs it.
                        ToastUtil.TextToast(mActivity, ""+msg);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                        ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
                    }
                });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Requests still in flight are cancelled so their callbacks don't touch the views of a
        // destroyed activity.
        if (cardManageRequest!=null&&!cardManageRequest.isFinished()){
            cardManageRequest.cancel(true);
        }
        if (updateStatementBank!=null&&!updateStatementBank.isFinished()){
            updateStatementBank.cancel(true);
        }
        if (deleteStatementBank!=null&&!deleteStatementBank.isFinished()){
            deleteStatementBank.cancel(true);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for every request and result code, including when the user backs out without
        // changing anything.
        getCardManageList();
    }
}
