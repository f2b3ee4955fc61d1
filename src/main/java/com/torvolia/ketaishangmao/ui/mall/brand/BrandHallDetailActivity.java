/*
 * Shows one manufacturer's brand hall: header details, counts, settle and follow state, and two
 * tabs with an about page and that brand's cigarette specifications. onCreate binds the views,
 * then initData reads the factory id and the customer's orgCode. If orgCode is empty the activity
 * closes; otherwise initData builds the tabs, reports a page view and requests the detail. The
 * response is kept in the detail field and rendered by showDetail, which also installs the follow
 * and culture-image click handlers. Follow and unfollow requests change the stored detail's fans
 * status and render it again.
 */
package com.torvolia.ketaishangmao.ui.mall.brand;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.me.RuleActivity;
import com.torvolia.ketaishangmao.model.data.BrandHallDetail;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.util.SpanUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 品牌馆详情
 */
public class BrandHallDetailActivity extends BaseActivity {
    /**
     * Filled by the generated ViewBinder in onCreate. Names and types must stay in step with that
     * binder and the layout ids.
     */
    ImageView backImage;
    NestedScrollView scrollView;
    View headLayout;
    ImageView logoImage;
    TextView nameText;
    TextView addressText;
    TextView followStateText;
    TextView settleStateText;
    TextView viewsCountText;
    TextView fansCountText;
    TextView specificationCountText;
    TextView currentMonthCountText;
    TextView currentYearCountText;
    ImageView cultureImage;
    TabLayout tabLayout;
    ViewPager2 viewPager;

    /**
     * Manufacturer id read from the launch intent. It is sent as mfrId in the detail and page-view
     * requests and is passed to the specification tab.
     */
    private String factoryId;
    /**
     * Customer org code taken from AppManager. initData finishes the activity when it is empty, so
     * every later request runs with a non-empty value.
     */
    private String orgCode;
    /**
     * Last detail received. It is null until the first detail response arrives, and it is read
     * only by handlers that showDetail installs after setting it.
     */
    private BrandHallDetail detail;

    /**
     * The extra key must match the one initData reads.
     */
    public static void startActivity(Context context, String factoryId) {
        Intent intent = new Intent(context, BrandHallDetailActivity.class);
        intent.putExtra("factoryId", factoryId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind, which looks views up in the inflated
        // layout. Binding must finish before initView and initData touch the fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_hall_detail);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        backImage.setOnClickListener(v -> finish());
    }

    private void initData() {
        // A missing extra leaves factoryId null. The null is still sent in the requests and passed
        // to the tab fragment.
        factoryId = getIntent().getStringExtra("factoryId");
        // getCgtCustInfo is null-checked before its org code is read, so orgCode stays null when
        // there is no customer info.
        if (AppManager.getCgtCustInfo() != null) {
            orgCode = AppManager.getCgtCustInfo().getOrgCode();
        }
        // Covers both a null and an empty org code. The user is told the customer info is missing,
        // and the activity closes before any tab is built or any request is sent.
        if (TextUtils.isEmpty(orgCode)) {
            ToastUtil.TextToast(this, "获取卷烟客户信息为null");
            finish();
            return;
        }
        // The tabs are set up first. The page-view request and the detail request then go out
        // independently, and the order in which they complete is not fixed.
        initTabLayout();

        incrementViews();

        getBrandDetail();
    }


    private void initTabLayout() {
        // Both fragments are created up front and handed out by index, so titles and fragments
        // must stay in the same order. Position 0 is the about page, and position 1 is the
        // specification list for this orgCode and factoryId.
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = Arrays.asList("关于我们", "卷烟品规");

        fragments.add(BrandAboutFragment.newInstance());
        fragments.add(BrandCgtFragment.newInstance(orgCode, factoryId));

        viewPager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the prebuilt instance rather than creating a new one, so repeated
                // requests for a position get the same fragment object.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        // The mediator labels each tab from titles by position, so titles needs at least as many
        // entries as fragments. attach links tab selection and page swipes.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(titles.get(position))).attach();

        viewPager.setCurrentItem(0);
    }

    /**
     * Shared image helper. A failed load shows the no_pic placeholder.
     */
    private void showImage(ImageView view, String picPath) {
        ImageLoaderUtil.load(view, ImageOptions.create()
                .picPath(picPath)
                .errorImage(R.mipmap.no_pic));
    }

    //品牌详情
    private void getBrandDetail() {
        // The filter is nested under equal as {equal: {orgCode, mfrId}} and passed as a
        // JSONObject, not wrapped in a RequestBody as in the follow calls.
        showLoadingDialog();
        JSONObject params = new JSONObject();
        JSONObject content = new JSONObject();
        content.put("orgCode", orgCode);
        content.put("mfrId", factoryId);
        params.put("equal", content);
        // The request is subscribed on the io scheduler and observed on the main thread, so both
        // callbacks can touch views. Each callback hides the loading dialog, so it never stays
        // open after a failure.
        addDisposable(CommonService.instance().api().getBrandDetail(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(detail -> {
                    hideLoadingDialog();
                    showDetail(detail);
                }, throwable -> {
                    hideLoadingDialog();
                    ToastUtil.toastAppErrorMsg(getContext(), throwable);
                })
        );
    }

    private void showDetail(BrandHallDetail detail) {
        // The object must be stored first, because follow and takeOff read getMfrId from this
        // field.
        this.detail = detail;
        showImage(logoImage, detail.getLogoUrl());
        nameText.setText(detail.getMfrName());
        addressText.setText(detail.getAddress());
        viewsCountText.setText("浏览量：" + detail.getPageViews());
        fansCountText.setText("粉丝数：" + detail.getMfrFansNum());
        // Each count block has two lines: the number with its newline, styled black, bold and size
        // 16, then the label. For a skuCount of 12 the view shows 12 above 总品规数.
        specificationCountText.setText(new SpanUtils()
                .append(detail.getSkuCount() + "\n").setForegroundColor(Color.BLACK).setBold().setFontSize(16, true)
                .append("总品规数").create());
        currentMonthCountText.setText(new SpanUtils().append(detail.getNewGoodsCountMonth() + "\n").setForegroundColor(Color.BLACK).setBold().setFontSize(16, true)
                .append("本月上新").create());
        currentYearCountText.setText(new SpanUtils().append(detail.getNewGoodsCountYear() + "\n").setForegroundColor(Color.BLACK).setBold().setFontSize(16, true)
                .append("今年上新").create());
        showImage(cultureImage, detail.getCultureLogo());
        //是否入驻
        if (1 == detail.getSettleInStatus()) {
            settleStateText.setText("已入驻");
            settleStateText.setBackgroundResource(R.drawable.bg_has_settle);
            settleStateText.setTextColor(Color.parseColor("#FF9900"));
        } else {
            settleStateText.setText("未入驻");
            settleStateText.setTextColor(Color.parseColor("#F23D00"));
            settleStateText.setBackgroundResource(R.drawable.bg_not_settle);
        }
        //是否关注
        if (1 == detail.getFansStatus()) {
            followStateText.setText("已关注");
            followStateText.setTextColor(Color.parseColor("#999999"));
            followStateText.setBackgroundResource(R.drawable.bg_f7f8fa_color_round_corner_10dp);
        } else {
            followStateText.setText("+关注");
            followStateText.setTextColor(Color.WHITE);
            followStateText.setBackgroundResource(R.drawable.bg_main_color_rectangle_round);
        }
        // The listener is reinstalled on every render and reads the fans status at click time. A
        // followed brand asks for confirmation before unfollowing, while an unfollowed brand is
        // followed at once.
        followStateText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (detail.getFansStatus() == 1) {
                    new AlertDialog.Builder(BrandHallDetailActivity.this)
                            .setTitle("提示")
                            .setMessage("确定要取消关注？")
                            .setPositiveButton("确定", (dialog, which) -> takeOff())
                            .setNegativeButton("取消", (dialog, which) -> dialog.dismiss()).show();
                } else {
                    follow();
                }
            }
        });
        cultureImage.setOnClickListener(v -> {
            // An empty or null culture URL makes the tap do nothing. Otherwise the page opens with
            // the manufacturer name as its title.
            if (!TextUtils.isEmpty(detail.getCultureUrl())) {
                toH5(detail.getCultureUrl(), detail.getMfrName());
            }
        });
    }


    private void toH5(String url, String title) {
        // RuleActivity receives the address under url and the heading under title.
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        Intent intent = new Intent(this, RuleActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    //关注
    private void follow() {
        // Reachable only from the handler that showDetail installs, so detail is already set. The
        // body {pojo: {mfrId}} is posted as JSON, with the id taken from the detail rather than
        // from factoryId.
        showLoadingDialog();
        JSONObject params = new JSONObject();
        JSONObject content = new JSONObject();
        content.put("mfrId", detail.getMfrId());
        params.put("pojo", content);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        addDisposable(CommonService.instance().api().followBrand(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(s -> {
                    hideLoadingDialog();
                    ToastUtil.TextToast(this, "关注成功");
                    // The status is changed locally instead of refetching. showDetail re-renders
                    // the same object, so the button switches to the followed style, while the
                    // counts keep their earlier values.
                    detail.setFansStatus(1);
                    showDetail(detail);
                }, throwable -> {
                    hideLoadingDialog();
                    ToastUtil.toastAppErrorMsg(this, throwable);
                })
        );
    }

    //取消关注
    private void takeOff() {
        // Runs only from the confirmation dialog's positive button. It mirrors follow but calls
        // the unfollow endpoint.
        showLoadingDialog();
        JSONObject params = new JSONObject();
        JSONObject content = new JSONObject();
        content.put("mfrId", detail.getMfrId());
        params.put("pojo", content);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        addDisposable(CommonService.instance().api().takeOffBrand(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(s -> {
                    hideLoadingDialog();
                    ToastUtil.TextToast(this, "取消关注成功");
                    // Setting 0 flips the button back to the follow style on re-render.
                    detail.setFansStatus(0);
                    showDetail(detail);
                }, throwable -> {
                    hideLoadingDialog();
                    ToastUtil.toastAppErrorMsg(this, throwable);
                })
        );
    }

    //增加浏览量
    private void incrementViews() {
        // Sent once per activity creation with the intent's factoryId, before the detail has
        // arrived.
        showLoadingDialog();
        JSONObject params = new JSONObject();
        JSONObject content = new JSONObject();
        content.put("mfrId", factoryId);
        params.put("pojo", content);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        addDisposable(CommonService.instance().api().incrementBrandViews(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(s -> {
                            // The response value is ignored. Success only closes the loading
                            // dialog, while a failure also shows the error message.
                            hideLoadingDialog();
                        }, throwable -> {
                            hideLoadingDialog();
                            ToastUtil.toastAppErrorMsg(this, throwable);
                        }
                )
        );
    }
}
