package app.codes;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cyranex.codelibrary.fragment.MainFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the url captured at construction with ACTION_VIEW, started from the given activity rather
 * than the fragment.
 */
public final class TermsLinkListener implements View.OnClickListener
{
    public final MainFragment fragment;

    public final Activity activity;

    public final String url;

    public TermsLinkListener(final MainFragment fragment, final Activity activity, final String url) {
        this.fragment = fragment;
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onClick(final View view) {
        final MainFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        final Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        final String url = this.url;
        Intrinsics.checkNotNullParameter(url, "$action");
        // When no app can handle the URI, startActivity throws ActivityNotFoundException.
        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }
}
