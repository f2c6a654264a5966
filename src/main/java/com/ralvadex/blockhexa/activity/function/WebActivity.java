/*
 * Shows one of two bundled HTML documents, the privacy policy or the service terms, in a
 * full-screen WebView with a title and back button. initView builds the layout and sets up the
 * WebView. initData then reads the intent extra, sets the shared url field and the title, and
 * loads that page. The url field is also what the WebViewClient reloads when a link is tapped, so
 * the view stays on the chosen document.
 */
package com.ralvadex.blockhexa.activity.function;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.base.ActivityManager;
import com.ralvadex.blockhexa.base.BaseActivity;
import com.ralvadex.blockhexa.databinding.ActivityWebBinding;
import com.ralvadex.blockhexa.ui.CustomToast;
import com.ralvadex.blockhexa.utils.statusbar.StatusBarUtils;

public class WebActivity extends BaseActivity {
    protected ActivityWebBinding mBinding;
    protected OnSingleClickListener singleListener;
    protected final String serviceUrl = "file:android_asset/service.html";//服务条款
    protected final String privacyUrl = "file:android_asset/privacy.html";//隐私协议
    /**
     * Defaults to the service terms, but initData always overwrites it before the first load.
     */
    private String url = serviceUrl;

    @Override
    protected void initView() {
        mBinding = ActivityWebBinding.inflate(LayoutInflater.from(this));
        setContentView(mBinding.getRoot());
        // The button group from the layout is not used on this screen, so it is removed from the
        // layout entirely.
        mBinding.buttonGroup.setVisibility(View.GONE);
        StatusBarUtils.setBarColor(this, true, R.color.my_bg_4b7eff);
        // 设置与Js交互的权限
        WebSettings webSettings = mBinding.mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSettings.setDomStorageEnabled(true);
        // 设置WebChromeClient---监听加载进度
        mBinding.mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress runs from 0 to 100. At 100 the bar is hidden, and nothing here makes it
                // visible again for later loads in this activity.
                if (newProgress >= 100) {
                    mBinding.mProgressBar.setVisibility(View.GONE);
                } else {
                    mBinding.mProgressBar.setProgress(newProgress);
                }
            }
        });
        mBinding.mWebView.setWebViewClient(new WebViewClient() {
            // 点击页面的链接时重新加载当前页面
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true tells the WebView the navigation was handled here, so the tapped
                // link's own address is never loaded.
                view.loadUrl(url);
                return true;
            }
        });
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        //点击事件
        singleListener = new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (v.getId() == R.id.usBackBtn) {
                    onBackPressed();
                }
            }
        };
        mBinding.usBackBtn.setOnClickListener(singleListener);

        // Only the exact value "privacy" selects the privacy policy. "service", any other value or
        // a missing extra all fall through to the service terms.
        String value = getIntent().getStringExtra(ActivityManager.activityKey);
        if ("privacy".equals(value)) {
            url = privacyUrl;
            mBinding.tvTitle.setText(R.string.privacy_policy);
        } else {
            url = serviceUrl;
            mBinding.tvTitle.setText(R.string.service_terms);
        }
        mBinding.mWebView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any toast still showing from the shared CustomToast instance so it does not stay
        // on screen after this activity closes.
        CustomToast.getInstance().cancelToast();
    }
}
