/*
 * Shows a report web page chosen by a type key, with an account appended and a single sign-on
 * token added as a query parameter. The factory methods put type, account and a click flag into
 * the arguments. Once the view exists, the web view is configured and then loaded. The token comes
 * from the locally stored shop record, or else from a network request whose result is also stored.
 * The scroll-bar and click-hint settings can be set before or after the view exists: the fields
 * keep the value and onViewCreated applies it. A tap on the note view retries loading after a
 * failure.
 */
package com.torvolia.ketaishangmao.activity.common;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.model.service.request.QueryParams;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.logic.ShopsInfoDaoInstance;
import com.hdl.elog.ELog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class BIH5Fragment extends Fragment {

    /**
     * Filled by the generated view binder in onCreateView and set back to null by
     * ButterKnife.unbind in onDestroyView.
     */
    WebView webview;

    public static final String TYPE_STOCK_ALY = "type_stock";
    public static final String TYPE_STOCK_ALY_V1 = "type_stock_v1";
    public static final String TYPE_SHOP_SCAN = "type_shop_scan";
    public static final String TYPE_SMART_STORE_CGT = "type_smart_store_cgt";
    public static final String TYPE_STORE_HOT = "type_store_hot";

    public interface OnWebViewClick {
        void click(String url);
    }

    private TextView tvNote;
    private static BIH5Fragment fragment;

    private String type;

    private String account;

    private String url;

    /**
     * Kept in a field so a value set before the view exists can be applied in onViewCreated.
     */
    private boolean isScrollBarShowing = true;
    private boolean isWebClickEnable = false;
    private OnWebViewClick clickListener;
    /**
     * Static, so every instance shares the same type-to-address table.
     */
    static Map<String, String> biMaps = new ArrayMap<String, String>();

    /**
     * Token that was last used to load the page; the click callback adds it to the same URL again.
     */
    private String currentSsoToken;
    private TextView tvClick;

    // 各类型对应的BI报表地址，使用时在末尾拼接账号
    static {
        biMaps.put(TYPE_STOCK_ALY, "https://bi.report-portal.example/page/dfa170def9cd14f07be9592e?provider=guanbi&ps=iframe2&pref.HostNavOnly=true&xd97f5016ea9e4eafba9a254=");
        biMaps.put(TYPE_STOCK_ALY_V1, "https://bi.report-portal.example/page/l1aa8e836d2bc457eb2bb4ad?provider=guanbi&ps=iframe2&pref.HostNavOnly=true&h5d1baa254c6f4ee1baee8ed=");
        biMaps.put(TYPE_SHOP_SCAN, "https://bi.report-portal.example/page/cdb1f68e401e7496a94043f3?provider=guanbi&ps=iframe2&pref.HostNavOnly=true&ge9e9d7486a154113a286c8c=");
        biMaps.put(TYPE_SMART_STORE_CGT, "https://bi.report-portal.example/page/if6c504d87e9049c6a5d24df?provider=guanbi&ps=iframe2&pref.HostNavOnly=true&p98ebe7476a064d0cb36a316=");
        biMaps.put(TYPE_STORE_HOT, "https://bi.report-portal.example/page/i8d95c35f1f634bfb9c0d962?provider=guanbi&ps=iframe2&pref.HostNavOnly=true&u2c04e036bf3840bb905db07=");
    }

    /**
     * 初始化fragment
     */
    public static BIH5Fragment newInstance(String type, String account) {
        // Values go into the arguments bundle rather than fields, so they survive the fragment
        // being recreated by the framework.
        BIH5Fragment fragment = new BIH5Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("account", account);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 初始化fragment
     * @param isWebClickCountEnable 是否显示点击进入按钮
     */
    public static BIH5Fragment newInstance(String type, String account, boolean isWebClickCountEnable) {
        // Same as the two-argument factory, but also stores the click flag, which loadData reads
        // back.
        BIH5Fragment fragment = new BIH5Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("account", account);
        bundle.putBoolean("isWebClickEnable", isWebClickCountEnable);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bi, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments no views are looked up and nothing loads, because loadData reads type
        // and account from them.
        if (getArguments()==null) return ;
        tvNote = getView().findViewById(R.id.tv_note);
        tvClick = getView().findViewById(R.id.tv_click);
        // initView must run first, so that JavaScript, DOM storage and the client are set before
        // loadData calls loadUrl.
        initView();
        loadData();
        tvNote.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                loadData();
            }
        });
        // Scroll first, then click: showing scroll bars hides the click view, and the click flag
        // then decides whether it is shown again.
        setWebViewScrollShowing(isScrollBarShowing);
        setWebClickEnable(isWebClickEnable);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 设置网页的滚动条是否展示
     * @param scrollShowing
     */
    public void setWebViewScrollShowing(boolean scrollShowing) {
        this.isScrollBarShowing = scrollShowing;
        // Before the view exists, only the field is updated.
        if (webview == null) return ;
        webview.setHorizontalScrollBarEnabled(scrollShowing);// 水平滚动条
        webview.setVerticalScrollBarEnabled(scrollShowing);// 垂直滚动条
        webview.setScrollContainer(scrollShowing);
        // The click view is hidden when scroll bars are on, but nothing here shows it again when
        // they are turned off.
        if (scrollShowing) {
            tvClick.setVisibility(View.GONE);
        }
    }

    /**
     * 设置网页是否可点击
     * @param isWebClickEnable
     */
    public void setWebClickEnable(boolean isWebClickEnable) {
        // Before the view exists only the flag is recorded; onViewCreated applies it later.
        this.isWebClickEnable = isWebClickEnable;
        if (tvClick == null) return;
        tvClick.setVisibility(isWebClickEnable ? View.VISIBLE : View.GONE);
        if (isWebClickEnable) {
            tvClick.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // While the note view is visible, the token has not been obtained or the page
                    // has not finished, so the tap is ignored.
                    if (tvNote.getVisibility() == View.VISIBLE) return;
                    if (clickListener!=null) {
                        clickListener.click(url+"&ssoToken="+currentSsoToken);
                    }
                }
            });
        }
    }

    private void loadData() {
        // Arguments are read again on each call, so a retry from the note view uses the same type,
        // account and flag.
        String userShopId = PreferenceManager.getInstance().getUserShopId();
        type = getArguments().getString("type");
        account = getArguments().getString("account");
        // The current field is the default, so a flag set through the setter stays in force when
        // the arguments carry none.
        isWebClickEnable = getArguments().getBoolean("isWebClickEnable", isWebClickEnable);

        // Works as a map lookup; url keeps its earlier value if the type is empty or not a key.
        if (!TextUtils.isEmpty(type)) {
            for (String key : biMaps.keySet()) {
                if (type.equals(key)) {
                    url = biMaps.get(key) + account;
                    break;
                }
            }
        }

        // Looks up the stored shop record for the current user and the saved shop id, to reuse a
        // token it already holds.
        ShopsInfo shopInfo = ShopsInfoDaoInstance.getInstance().getShopInfo(AppManager.getUserInfo().getUserId(), userShopId);
        if (shopInfo != null && !TextUtils.isEmpty(shopInfo.getSsoToken())) {
            currentSsoToken = shopInfo.getSsoToken();
            ELog.e("url = " + url);
            // The note view is not hidden here; onPageFinished hides it once the page loads.
            tvClick.setVisibility(View.VISIBLE);
            webview.loadUrl(url + "&ssoToken="+shopInfo.getSsoToken());
        } else {
            // account must parse as a long, or a NumberFormatException is thrown. For example,
            // "12345" % 300 = 45 gives the query value "ktytshop45".
            long user = Long.parseLong(account);
            long REMAINDER = 300;
            String shopNum = user % REMAINDER + "";
            QueryParams<String> queryParams = new QueryParams<>();
            queryParams.setEqual("ktytshop" + shopNum);
            // The request runs on an IO thread and its callbacks on the main thread, so they can
            // touch views.
            CommonService.instance().api().getBiSsoToken(JSONObject.toJSONString(queryParams))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(info -> {
                        // The token is cached only when a shop record already exists, so later
                        // loads can skip the request.
                        if (shopInfo != null) {
                            shopInfo.setSsoToken(info.getSsoToken());
                            ShopsInfoDaoInstance.getInstance().insertShopsInfo(shopInfo);
                        }
                        // The response can arrive after the fragment has left its activity or
                        // its view was destroyed, so views are not touched then.
                        if (getActivity() == null || webview == null) return;
                        currentSsoToken = info.getSsoToken();
                        tvClick.setVisibility(View.VISIBLE);
                        webview.loadUrl(url + "&ssoToken="+info.getSsoToken());
                        tvNote.setVisibility(View.GONE);
                        ELog.e("url = " + url);
                    }, error -> {
                        // On failure the note view becomes a visible retry prompt, and its click
                        // listener calls loadData again.
                        if (getActivity() == null) return;
                        tvNote.setText("获取访问失败，点击重新加载");
                        tvNote.setVisibility(View.VISIBLE);
                    });
        }
    }

    /**
     * A null listener is ignored and any earlier listener stays; a non-null one also turns the
     * click view on.
     */
    public void setOnWebViewClick(OnWebViewClick clickListener) {
        if (clickListener!=null) {
            setWebClickEnable(true);
            this.clickListener = clickListener;
        }
    }

    private void initView() {
        // Requires webview to be bound already, so this must run after onCreateView.
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        //设置默认的编码集
        settings.setDefaultTextEncodingName("utf-8");
        //设置是否启动本地存储功能
        settings.setDomStorageEnabled(true);
        //设置本地access权限
        settings.setAllowFileAccess(true);
        //设置网页关联
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link opens inside this web view; returning true stops the default
                // handling.
                if (!TextUtils.isEmpty(url))
                    view.loadUrl(url);
                return true;
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Shows the click view after any page finishes, whatever the click flag is.
                tvNote.setVisibility(View.GONE);
                tvClick.setVisibility(View.VISIBLE);
            }
        });
        
        //点击下载调用系统浏览器打开下载
        webview.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Downloads are handed to an outside app through a VIEW intent; the query checks
                // that some app can handle it before starting it.
                Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(url));
                if (getActivity().getPackageManager().queryIntentActivities(intent, 0).size() > 0){
                    startActivity(intent);
                } else {
                    Toast.makeText(getContext(),"请安装浏览器进行下载！",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets webview to null, which the token callback checks before touching views.
        ButterKnife.unbind(this);
    }
}
