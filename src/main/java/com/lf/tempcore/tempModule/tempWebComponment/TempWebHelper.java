package com.lf.tempcore.tempModule.tempWebComponment;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView 设置与加载：页面内的链接在本 WebView 中打开
 */
public class TempWebHelper {
    private final WebView mWebView;

    public TempWebHelper(WebView webView, Context context) {
        mWebView = webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient());
    }

    public void loadWeb(String url) {
        mWebView.loadUrl(url);
    }
}
