/*
 * Lets the user choose a search term by typing it, tapping a stored history entry or tapping a hot
 * term loaded from the view model, then hands that term back to the launching screen and closes.
 * onCreate builds the history list from the local search-history store, sets up the hot list and
 * then starts the hot-term request. Every route ends in search, which puts the term on the result
 * intent and finishes. The hot-term subscription is kept in compositeDisposable and released in
 * onDestroy.
 */
package com.torvolia.ketaishangmao.ui.qcmall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.CgtSearchHotAdapter;
import com.torvolia.ketaishangmao.adapter.ProductSearchHistoryAdapter;
import com.torvolia.ketaishangmao.databinding.ActivityCgtSearchLayoutBinding;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.base.StateActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.greendao.dblib.bean.ProdSearchHistoryInfo;
import com.greendao.dblib.logic.ProdSearchHistoryInfoDaoInstance;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CgtSearchActivity extends StateActivity<QCCgtMallViewModel, ActivityCgtSearchLayoutBinding> {
    /**
     * Holds the hot-term subscription so onDestroy can dispose it if the request is still pending.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Backing list handed to hotAdapter in initHot; loadHot appends to this same instance, so
     * replacing it would leave the adapter showing an old list.
     */
    private List<String> hotList;
    private CgtSearchHotAdapter hotAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_cgt_search_layout);
        binding.consTitle.ivLeft.setOnClickListener((v)->{
            finish();
        });
        setHis();
        // initHot has to run before loadHot, because loadHot's callback writes to hotList and
        // hotAdapter, which are null until initHot creates them.
        initHot();
        loadHot();
        binding.ivDelete.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                binding.prodsearchEtName.setText("");
                binding.prodsearchEtName.requestFocus();
            }
        });

        // Only the keyboard's search action is handled. Input is trimmed, so "  abc " is searched
        // as "abc". Blank input still returns true, which consumes the action without searching.
        // Any other action returns false.
        binding.prodsearchEtName.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if(actionId== EditorInfo.IME_ACTION_SEARCH){
                final String name = binding.prodsearchEtName.getText().toString().trim();
                if(!TextUtils.isEmpty(name)){
                    // The term is saved with the current time in milliseconds, as a string, before
                    // search finishes the activity.
                    ProdSearchHistoryInfoDaoInstance.getInstance().insertProdSearchHistory(
                            new ProdSearchHistoryInfo(name, System.currentTimeMillis() + ""));
                    search(name);
                    handled = true;
                }else{
                    handled = true;
                }

            }
            return handled;
        });
        binding.prodsearchEtName.addTextChangedListener(textWatcher);
        // Focuses the field and asks for the soft keyboard; showSoftInput is skipped if the system
        // service is unavailable.
        binding.prodsearchEtName.requestFocus();
        InputMethodManager imm = (InputMethodManager) binding.prodsearchEtName.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(binding.prodsearchEtName, 0);
        }
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Runs on every edit, including the setText("") from the delete icon, so the icon's
            // visibility follows the text.
            updateButtonEnable();
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };


    private void updateButtonEnable() {
        // The clear icon shows only while the field has text. After clearing it becomes GONE until
        // the user types again.
        binding.ivDelete.setVisibility(TextUtils.isEmpty(binding.prodsearchEtName.getText())?View.GONE:View.VISIBLE);
    }

    private void loadHot() {
        // The success and error paths both call onProcessing(false), so the loading state ends
        // either way.
        onProcessing(true);
        Disposable disposable = viewModel.getTobaccoHotType().subscribe((result) -> {
            onProcessing(false);
            // A null or empty result hides the hot section. Otherwise results are appended to
            // hotList, which stays empty before this single call from onCreate.
            if(result!=null && result.size()>0){
                hotList.addAll(result);
                binding.consHot.setVisibility(View.VISIBLE);
                hotAdapter.notifyDataSetChanged();
            }else{
                binding.consHot.setVisibility(View.GONE);
            }
        }, (e) -> {
            onProcessing(false);
            binding.consHot.setVisibility(View.GONE);
            showErrorDialog(e);
        });
        compositeDisposable.add(disposable);
    }

    private void initHot() {
        hotList = new ArrayList<>();
        hotAdapter = new CgtSearchHotAdapter(R.layout.item_hot_cgt_search,hotList);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        binding.rvHot.setLayoutManager(layoutManager);
        binding.rvHot.setAdapter(hotAdapter);
        hotAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // position indexes the adapter's data list, which holds the hot terms as strings.
            String hot = (String) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.tv_content://点击搜索
                    search(hot);
                    break;
                case R.id.img_history_delete://删除搜索
                    // Drops the tapped term from the adapter's list and passes the same text to
                    // the single-entry history delete before redrawing.
                    hotAdapter.getData().remove(position);
                    //删除单条记录
                    ProdSearchHistoryInfoDaoInstance.getInstance().deleteProdSearchOneHistory(hot);

                    hotAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;

            }
        });
    }

    private void setHis() {
        final List<ProdSearchHistoryInfo> prodSearchHistoryInfos = ProdSearchHistoryInfoDaoInstance.getInstance().getProdSearchHistory();
        // With no stored history the section is hidden and the method returns early, so no adapter
        // or listeners are set up for it.
        if(prodSearchHistoryInfos==null || prodSearchHistoryInfos.size()==0){
            binding.consHis.setVisibility(View.GONE);
            return;
        }
        final ProductSearchHistoryAdapter adapter = new ProductSearchHistoryAdapter(R.layout.item_product_search_layout, prodSearchHistoryInfos);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        binding.rvHistory.setLayoutManager(layoutManager);
        binding.rvHistory.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ProdSearchHistoryInfo searchHistoryInfo = (ProdSearchHistoryInfo) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_content://点击搜索
                        final String name = searchHistoryInfo.getContent();
                        search(name);
                        break;
                    case R.id.img_history_delete://删除搜索
                        // The entry is removed from the on-screen list and from the store by its
                        // content text. notifyDataSetChanged then redraws the whole list.
                        adapter.getData().remove(position);
                        //删除单条记录
                        ProdSearchHistoryInfoDaoInstance.getInstance().deleteProdSearchOneHistory(searchHistoryInfo.getContent());

                        adapter.notifyDataSetChanged();
                        break;
                    default:
                        break;

                }
            }
        });

        binding.tvClean.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {

                // The store is wiped only when the dialog reports a confirmed choice (result
                // true).
                DialogUtil.getInstance().showNoticeDialog(CgtSearchActivity.this
                        , "确定要删除历史搜索记录吗？", "取消", "确定", result -> {
                    if (result) {
                        ProdSearchHistoryInfoDaoInstance.getInstance().deleteProdSearchHistyryList();
                        // Clears both the list captured from the store and the adapter's data
                        // before redrawing, so nothing stale stays on screen.
                        prodSearchHistoryInfos.clear();
                        adapter.getData().clear();
                        adapter.notifyDataSetChanged();
                    }
                });


            }
        });

    }

    private void search(String name){
        //调回来显示搜索数据
        Intent intent = getIntent();
        intent.putExtra("data",name);
        setResult(RESULT_OK,intent);
        finish();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes a still-running hot-term request so its callback does not touch views after the
        // activity is destroyed.
        compositeDisposable.clear();
    }
}
