/*
 * Shows a shop's dynamics page in a WebView. Once setPresenter has supplied the presenter,
 * loadData asks it for the data. showDynamicUrl then sets up the WebView clients and loads the
 * URL, adding user, shop and customer-code headers when a user is logged in. initViews must run
 * before that, because it creates the headers map and configures the web settings. newInstance
 * hands out one shared instance, which onDetach releases after destroying the WebView.
 */
package com.torvolia.ketaishangmao.fragment;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.coremodel.contract.ShopDetailContract;
import com.torvolia.ketaishangmao.coremodel.util.GridSectionAverageGapItemDecoration;
import com.torvolia.ketaishangmao.coremodel.util.ToastUtils;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.PhoneInfoUtil;
import com.google.common.base.Preconditions;

import java.util.HashMap;
import java.util.Map;

/**
 *
 *  动态数据
 */
@Deprecated
public class StoreDynamicsFragment extends com.torvolia.ketaishangmao.coremodel.base.BaseFragment implements ShopDetailContract.DynamicsView{
    private static String TAG = "StoreDynamicsFragment";
    /**
     * Shared instance behind newInstance; onDetach resets it, so the next call builds a fresh
     * fragment.
     */
    private static StoreDynamicsFragment fragment;
    RecyclerView mRecyclerView;
    WebView webview;

    /**
     * Callbacks are saved when the page asks for a file chooser: the array form comes from
     * onShowFileChooser, and the single-URI form from the openFileChooser variants.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;

    private ShopDetailContract.Presenter mPresenter;
    private LinearLayoutManager linearLayoutManager;
    private PhoneInfoUtil mPhoneInfoUtil;
    private static final int FILECHOOSER_RESULTCODE = 1;
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Request headers sent with the page load; they are created in initViews, so showDynamicUrl
     * must not run before it.
     */
    private Map<String, String> headers;
    private View notDataView = null;
    private String userId;
    /**
     * Returns the same instance on every call until that instance is detached.
     */
    public static StoreDynamicsFragment newInstance() {
        if(fragment==null){
            fragment = new StoreDynamicsFragment();
        }
        return fragment;
    }

    @Override
    protected void initVariables() {
    }

    @Override
    protected View initViews(Bundle savedInstanceState, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.frag_dyn, container, false);
        ButterKnife.bind(this, view);
        linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(new GridSectionAverageGapItemDecoration(5,5,5,5));
        // The empty-state view is inflated against the list's parent for layout params but is not
        // attached to it.
        notDataView = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        mPhoneInfoUtil = PhoneInfoUtil.getInstance(mActivity);
        headers = new HashMap<>();
        // JavaScript itself is switched on per URL in showDynamicUrl, not here.
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.getSettings().setUseWideViewPort(false);
        webview.getSettings().setSupportZoom(true);
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webview.getSettings().supportMultipleWindows(); //多窗口
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);  //关闭webview中缓存
        webview.getSettings().setAllowFileAccess(true); //设置可以访问文件
        webview.getSettings().setNeedInitialFocus(true); //当webview调用requestFocus时为webview设置节点
        webview.getSettings().setBuiltInZoomControls(true); //设置支持缩放
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        webview.getSettings().setLoadWithOverviewMode(true);

        webview.getSettings().setLoadsImagesAutomatically(true); //支持自动加载图片

        webview.getSettings().setDomStorageEnabled(true);//开启DOM storage API功能
        webview.getSettings().setDatabaseEnabled(true);   //开启数据库API功能
        webview.getSettings().setSavePassword(false);      //关闭保存密码
        // Web database storage goes to the app's cache directory.
        webview.getSettings().setDatabasePath(getActivity().getApplicationContext().getCacheDir().getAbsolutePath());
        return view;
    }

    @Override
    protected void loadData() {
        // Requires setPresenter to have been called first.
        mPresenter.sendLoadDynamicReq();
    }


    @Override
    public void showDynamicInf() {

    }


    @Override
    public void showDynamicUrl(String url) {
        LogUtil.info(TAG, "url->" + url);
        webview.getSettings().setJavaScriptEnabled(!url.startsWith("file://"));
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // URLs starting with "scheme:" are also sent to an external activity through
                // ACTION_VIEW; returning false still lets the WebView load every URL itself.
                if(url.startsWith("scheme:") || url.startsWith("scheme:")){
                    Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(url));
                    startActivity(intent);
                }
                return false;
            }

            public void onProgressChanged(WebView view, int progress) {

            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // A load error hides the loading dialog.
                setLoadingIndicator(false);
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书错误时取消加载
                handler.cancel();
            }
        });


        webview.setWebChromeClient(new WebChromeClient()
        {


            // Returning true tells the WebView the app handles the chooser; the callback is kept
            // in mUploadCallbackAboveL.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                mUploadCallbackAboveL = filePathCallback;
                return true;
            }


            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                mUploadMessage = valueCallback;
            }


            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                mUploadMessage = valueCallback;
            }


            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                mUploadMessage = valueCallback;
            }
        });

        // Downloads are not handled in the WebView; the URL is handed to whatever activity can
        // view it.
        webview.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                startActivity(intent); }
        });
        // Exposes this fragment to page script under the name "android".
        webview.addJavascriptInterface(this, "android");

        // With a logged-in user, the headers carry userId, plus shopId and custCode when those are
        // non-empty. For example, user "u1" with shop "s9" and no customer code loads with
        // {userId=u1, shopId=s9}. Without a user, the URL loads with no extra headers.
        if(AppManager.getUserInfo() != null){
            userId = AppManager.getUserInfo().getUserId();
            headers.put("userId" , userId);
            String shopId = PreferenceManager.getInstance().getUserShopId();
            if(!TextUtils.isEmpty(shopId)){
                headers.put("shopId", shopId);
            }
            if(AppManager.getCgtCustInfo() != null && !TextUtils.isEmpty(AppManager.getCgtCustInfo().getCustCode())) {
                headers.put("custCode", AppManager.getCgtCustInfo().getCustCode());
            }
            webview.loadUrl(url, headers);
        }else{
            webview.loadUrl(url);
        }
    }

    @Override
    public void setPresenter(ShopDetailContract.Presenter presenter) {
        // A null presenter is rejected by Preconditions with a NullPointerException.
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void setLoadingIndicator(boolean active) {
        // Does nothing once detached, since the dialog needs an activity.
        if(getActivity() == null){
            return;
        }
        if (active) {
            showLoadingDialog();
        } else {
            hideLoadingDialog();
        }
    }

    @Override
    public void showMissingTask(String task, int code) {
        // Toasts the task text with the code appended directly, e.g. "Load failed" and 500 give
        // "Load failed500", then hides the loading dialog.
        ToastUtils.showLongToast(task+code);
        setLoadingIndicator(false);
    }

    @Override
    public void onDetach() {
        // The WebView's cache and history are cleared before it is destroyed, then the fields are
        // unbound and the shared instance is dropped.
        super.onDetach();
        if (webview != null) {
            webview.clearCache(true);
            webview.clearHistory();
            webview.destroy();
        }
        ButterKnife.unbind(this);
        fragment = null;
    }
}
