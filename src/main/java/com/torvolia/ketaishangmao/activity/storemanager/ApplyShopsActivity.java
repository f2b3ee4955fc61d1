/*
 * Screen where a signed-in user starts a shop application. On apply it loads the user's shop
 * records from the local database, or from ShopService when none are stored. It then looks for a
 * record whose emp type equals "003". A match shows a limit-reached dialog, no match opens
 * FillShopsInformationActivity, and a failure shows a retry toast. A loading dialog covers the
 * whole lookup.
 */
package com.torvolia.ketaishangmao.activity.storemanager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.annimon.stream.Optional;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.ShopService;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.greendao.dblib.logic.ShopsInfoDaoInstance;

import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.Single;

public class ApplyShopsActivity extends BaseActivity {

    /**
     * These three fields are filled by the generated ButterKnife binder when
     * ButterKnife.bind(this) runs in onCreate.
     */
    TextView tvBack;
    LinearLayout llLeft;
    View btnApply;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_shops);
        ButterKnife.bind(this);
        tvBack.setText("申请店铺");
        llLeft.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                finish();
            }
        });
        btnApply.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                ApplyShopsActivity.this.apply();
            }
        });
    }

    public void apply() {
        // The user id is the lookup key for shop records, so a missing user ends the screen
        // instead of applying.
        if (AppManager.getUserInfo() == null || AppManager.getUserInfo().getUserId() == null) {
            ToastUtil.TextToast(this, "获取当前用户数据出错！");
            finish();
            return;
        }
        String shopsId = AppManager.getUserInfo().getUserId();
        // The DAO is queried right away when Single.just is built, on the calling thread. Only a
        // null result falls back to the remote fetch. An empty list still counts as present, which
        // makes the chain complete with nothing and go straight to the form.
        addDisposable(Single.just(Optional.ofNullable(ShopsInfoDaoInstance.getInstance().getShopsInfos(shopsId)))
                .flatMap(shopsInfos -> shopsInfos.isPresent() ? Single.just(shopsInfos.get()) : ShopService.getShopInfoByUser(shopsId))
                .flatMapObservable(Observable::fromIterable)
                .filter(shopsInfo -> "003".equals(shopsInfo.getEmpType()))
                .firstElement()
                .compose(bindView())
                .subscribe(shopsInfo -> {
                    // Success means at least one "003" record was found. firstElement stops at the
                    // first match and ignores the rest.
                    new AlertDialog.Builder(this)
                            .setMessage("您当前拥有店铺的数量已达上限，如需继续申请请联系示例客服处理。")
                            .setPositiveButton(R.string.confirm, (dialogInterface, i) -> finish())
                            .show();
                }, throwable -> {
                    // An error from the DAO, the remote fetch or the filter ends up here and
                    // leaves the screen open so the user can retry.
                    throwable.printStackTrace();
                    ToastUtil.TextToast(this, "获取当前店铺信息失败，请重试。");
                }, () -> {
                    // Completion without an element means no record matched, so the user moves on
                    // to fill in the shop details.
                    startActivity(new Intent(this, FillShopsInformationActivity.class));
                    finish();
                }));
    }

    /**
     * Shows the loading dialog on subscribe. doFinally hides it on success, error, empty
     * completion or disposal alike.
     */
    private <T> MaybeTransformer<T, T> bindView() {
        return upstream -> upstream
                .doOnSubscribe(disposable -> showLoadingDialog())
                .doFinally(() -> hideLoadingDialog());
    }

}
