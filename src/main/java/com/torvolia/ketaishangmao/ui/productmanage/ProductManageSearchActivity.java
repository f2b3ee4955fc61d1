/*
 * Product search screen that shows saved search terms as a wrapping row of items and accepts a new
 * term from the keyboard's search key. A term picked from history or typed in either goes back to
 * the caller as a result or, when the screen was opened in cigarette mode, opens the cigarette
 * search result screen. Either way this screen then closes. Typed terms are saved through the
 * search history DAO singleton. The clean button, after a confirmation dialog, deletes every
 * stored record and empties the list.
 */
package com.torvolia.ketaishangmao.ui.productmanage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.ProductSearchHistoryAdapter;
import com.torvolia.ketaishangmao.ui.cgtneworder.CigaretteSearchResultActivity;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.listener.OnNoticeDialogClick;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.greendao.dblib.bean.ProdSearchHistoryInfo;
import com.greendao.dblib.logic.ProdSearchHistoryInfoDaoInstance;

import java.util.List;

/**
 * 产品搜索
 */
public class ProductManageSearchActivity extends BaseActivity {

    /**
     * These four fields are filled by the view binder during ButterKnife.bind in onCreate and set
     * back to null in onDestroy.
     */
    EditText prodsearchEtName;
    ImageView prodsearchTvCancel;
    TextView tvClean;
    RecyclerView rvHistory;
    /**
     * Read once from the launch intent extra "isCigarette", defaulting to false. It decides
     * whether a chosen term is returned to the caller or forwarded to the cigarette result screen.
     */
    private boolean isCigarette;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prodmanasearch_layout);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout. It must also come before initView, which uses the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        isCigarette = getIntent().getBooleanExtra("isCigarette",false);

        //历史搜索记录
        List<ProdSearchHistoryInfo> prodSearchHistoryInfos = ProdSearchHistoryInfoDaoInstance.getInstance().getProdSearchHistory();
        final ProductSearchHistoryAdapter adapter = new ProductSearchHistoryAdapter(R.layout.item_product_search_layout,prodSearchHistoryInfos);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        // ROW direction places history items side by side, so short terms share a line instead of
        // each taking a full row.
        layoutManager.setFlexDirection(FlexDirection.ROW);
        rvHistory.setLayoutManager(layoutManager);
        rvHistory.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // The item is read before the switch so the delete branch still has its content
                // after the row is removed from the list.
                ProdSearchHistoryInfo prodSearchHistoryInfo = (ProdSearchHistoryInfo) quickAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.img_history_delete://删除搜索记录
                        // The in-memory row is removed by position, but the database record is
                        // deleted by matching its content text.
                        adapter.getData().remove(position);
                        ProdSearchHistoryInfoDaoInstance.getInstance().deleteProdSearchOneHistory(prodSearchHistoryInfo.getContent());
                        // A full data-set refresh is used rather than an item-removed
                        // notification, so the whole history list is redrawn.
                        adapter.notifyDataSetChanged();
                        break;

                    case R.id.tv_content:
                        String content = prodSearchHistoryInfo.getContent();
                        // In normal mode the text goes back under the key "prodmanage_data" with
                        // RESULT_OK, for the caller's onActivityResult to read.
                        if(!isCigarette){
                            Intent intent = new Intent();
                            intent.putExtra("prodmanage_data", content);
                            setResult(RESULT_OK, intent);
                            finish();
                        }else {
                            // In cigarette mode the term is handed to the result screen. finish
                            // removes this screen, so pressing back from the results skips it.
                            IntentUtils.gotoActivity(mActivity, CigaretteSearchResultActivity.class,content);
                            finish();

                        }

                        break;
                }
            }
        });

        //关闭界面
        prodsearchTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //设置键盘搜索键监听器
        prodsearchEtName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled. Returning false for any other action lets the
                // editor apply its default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String trim = prodsearchEtName.getText().toString().trim();

                    //存进历史搜索数据库, 每条记录存储对应的时间戳和该搜索记录的内容
                    if(!TextUtils.isEmpty(trim)){
                        // The timestamp is stored as the decimal string of
                        // System.currentTimeMillis().
                        ProdSearchHistoryInfoDaoInstance.getInstance().insertProdSearchHistory(new ProdSearchHistoryInfo(trim, System.currentTimeMillis() + ""));
                    }
                    if(!isCigarette){
                        Intent intent = new Intent();
                        intent.putExtra("prodmanage_data", trim);
                        setResult(RESULT_OK, intent);
                        finish();

                    }else {
                        IntentUtils.gotoActivity(mActivity,CigaretteSearchResultActivity.class,trim);
                        finish();

                    }
                    return true;

                }
                return false;
            }

        });

        tvClean.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                //清空搜索记录
                DialogUtil.getInstance().showNoticeDialog(mActivity, "确定要删除历史搜索记录吗？", "取消", "确定", new OnNoticeDialogClick() {
                    @Override
                    public void operate(boolean isSurOperate) {
                        // Only a true result wipes the records. A false result leaves the database
                        // and the list untouched.
                        if(isSurOperate){
                            // The database is emptied first, then both the loaded list and the
                            // adapter's data, and only then is the view redrawn.
                            ProdSearchHistoryInfoDaoInstance.getInstance().deleteProdSearchHistyryList();
                            prodSearchHistoryInfos.clear();
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();
                        }
                    }
                });

            }
        });


    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields once the activity is destroyed.
        ButterKnife.unbind(this);
    }
}
