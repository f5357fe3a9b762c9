/*
 * WebViewClient for WebFragment. It stops the pull-to-refresh spinner as soon as a page starts
 * loading. On a load error it shows an alert saying the site is not responding and asking the user
 * to check that it can be reached. The site named in that message comes from the shared urlRef
 * box.
 */
package app.codes;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import com.cyranex.codelibrary.fragment.WebFragment;
import com.cyranex.codelibrary.databinding.FragmentWebBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class WebErrorHandler extends WebViewClient {

    public final WebFragment fragment;
    public final Ref.ObjectRef<String> urlRef;

    public WebErrorHandler(final WebFragment fragment, final Ref.ObjectRef<String> urlRef) {
        super();
        this.fragment = fragment;
        this.urlRef = urlRef;
    }

    @Override
    public final void onPageStarted(final WebView webView, final String url, final Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        // binding is late-initialised; a page start before the fragment sets it throws
        // UninitializedPropertyAccessException.
        final FragmentWebBinding binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The spinner is cleared when loading starts, not when the page finishes.
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public final void onReceivedError(final WebView webView, final int errorCode, final String description, final String failingUrl) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(failingUrl, "failingUrl");

        // The message uses urlRef.element as it stands at error time, not the failingUrl argument.
        final String message = this.urlRef.element + " 사이트가 응답하지 않습니다. 접근 가능한 상태인지 확인해 주세요.";
        final WebFragment fragment = this.fragment;

        Intrinsics.checkNotNullParameter(message, "message");

        // mContext must be set before any error arrives, or the dialog cannot be built.
        final Context mContext = fragment.mContext;
        if (mContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        final AlertController.AlertParams params = builder.P;
        // The title is a notice heading; the dialog has no buttons, so the user closes it with
        // back or an outside tap.
        params.mTitle = "알림창";
        params.mMessage = message;
        builder.create().show();
    }
}
