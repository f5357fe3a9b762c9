/*
 * Holds the icon, two text views, card and copy button of a gift code row. The constructor only
 * passes the item view up, so fields stay null until assigned.
 */
package app.giftcode.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class GiftCodeViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;

    public TextView titleText;

    public TextView descText;

    public CardView cardView;

    public Button copyButton;

    public GiftCodeViewHolder(View v) {
        super(v);
    }
}
