/*
 * Shows one web page in a WebView. The URL is the app config's input URL, or the web_url string
 * when that is empty. onAttach keeps the context and onCreateView inflates the binding.
 * onViewCreated then wires JavaScript, the WebErrorHandler client, pull-to-refresh reload and the
 * outside-link button, all before the first load.
 */
package com.cyranex.codelibrary.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.cyranex.codelibrary.AppOpenManager;
import com.cyranex.codelibrary.R;
import com.cyranex.codelibrary.databinding.FragmentWebBinding;

import app.codes.WebErrorHandler;
import app.giftcode.ui.WebLinkClickListener;
import kotlin.jvm.internal.Ref;

/**
 * The web page (the app properties' inputUrl, else R.string.web_url) in a WebView that pulls to
 * refresh; a page that fails shows WebErrorHandler's alert; the link button opens the page outside.
 */
public class WebFragment extends Fragment {
    public FragmentWebBinding binding;
    public Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWebBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String inputUrl = AppOpenManager.config.getInputUrl();
        // A mutable holder rather than a plain String, so WebErrorHandler and the first loadUrl
        // below read the same element.
        Ref.ObjectRef<String> urlRef = new Ref.ObjectRef<>();
        urlRef.element = inputUrl.isEmpty() ? getString(R.string.web_url) : inputUrl;
        WebView webView = binding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebErrorHandler(this, urlRef));
        // reload repeats whatever page the WebView currently shows, which may differ from
        // urlRef.element after navigation.
        binding.swipeRefresh.setOnRefreshListener(webView::reload);
        binding.btnWebOutside.setOnClickListener(new WebLinkClickListener(this, 1));
        webView.loadUrl(urlRef.element);
    }
}
