/*
 * Row holder for a native ad, keeping the NativeAdView in a field that is null until assigned.
 */
package app.giftcode.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public NativeAdView adView;

    public NativeAdViewHolder(View v) {
        super(v);
    }
}
