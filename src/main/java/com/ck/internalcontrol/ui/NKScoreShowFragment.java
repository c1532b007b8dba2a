/*
 * Fragment whose whole view is a WebView built in code, loading the URL handed to getInstance.
 */
package com.ck.internalcontrol.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * "得分看板" page of the scoring screen: shows the score board H5 page at the given url.
 */
public class NKScoreShowFragment extends Fragment {

    private static final String KEY_URL = "url";

    /**
     * The URL goes into the arguments Bundle rather than a field, so it survives the fragment
     * being recreated by the system.
     */
    public static NKScoreShowFragment getInstance(String url) {
        NKScoreShowFragment fragment = new NKScoreShowFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_URL, url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        WebView webView = new WebView(getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this view instead of handing it to an
        // outside browser.
        webView.setWebViewClient(new WebViewClient());
        // getArguments() is non-null only for instances made through getInstance, so the fragment
        // must be created that way.
        webView.loadUrl(getArguments().getString(KEY_URL));
        return webView;
    }
}
