/*
 * Click handler that opens its stored url through a VIEW intent started from its stored activity,
 * leaving the choice of handling app to the system.
 */
package app.codes;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cyranex.codelibrary.fragment.MainFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PolicyLinkListener implements View.OnClickListener {

    public final MainFragment fragment;
    public final Activity activity;
    public final String url;

    public PolicyLinkListener(final MainFragment fragment, final Activity activity, final String url) {
        this.fragment = fragment;
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onClick(final View view) {
        final MainFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        final Activity activity = this.activity;
        // The fragment is only null-checked; the stored activity, not the fragment, starts the
        // intent.
        Intrinsics.checkNotNullParameter(activity, "$activity");
        final String url = this.url;
        Intrinsics.checkNotNullParameter(url, "$action");
        // Uri.parse accepts any string; when no installed app handles the resulting VIEW intent,
        // startActivity throws ActivityNotFoundException.
        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }
}
