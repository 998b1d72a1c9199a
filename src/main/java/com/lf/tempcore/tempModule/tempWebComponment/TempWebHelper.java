/*
 * Sets up a WebView for script-enabled, wide-viewport pages and loads an address into it. Before
 * loading, it rewrites addresses under BaseUriConfig.BASE_URL onto the host given by a system
 * property, and it sends a POST instead of a GET when a body is given.
 */
package com.lf.tempcore.tempModule.tempWebComponment;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import materials.building.chengdu.com.myapplication.config.BaseUriConfig;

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
        // A plain WebViewClient makes link taps load inside this WebView instead of handing them
        // to another app.
        webView.setWebViewClient(new WebViewClient());
    }

    public void loadWeb(String url) {
        loadWeb(url, null);
    }

    /** BASE_URL 下的地址按系统属性 shop.base.url 替换；postData（表单正文）不为空时以 POST 打开 */
    public void loadWeb(String url, String postData) {
        String base = System.getProperty("shop.base.url");
        // The prefix is swapped only when shop.base.url is set and url starts with BASE_URL. The
        // rest of the path is kept, so BASE_URL + "a/b.htm" becomes base + "a/b.htm".
        boolean onShop = base != null && url != null && url.startsWith(BaseUriConfig.BASE_URL);
        url = onShop ? base + url.substring(BaseUriConfig.BASE_URL.length()) : url;
        if (postData == null) mWebView.loadUrl(url);
        else mWebView.postUrl(url, postData.getBytes());
    }
}
