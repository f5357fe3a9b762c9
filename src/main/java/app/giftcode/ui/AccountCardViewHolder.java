/*
 * Holds the views of an account card row: an action button, five text views, a divider and the
 * card. The constructor only passes the item view up, so every field is null until assigned.
 */
package app.giftcode.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class AccountCardViewHolder extends RecyclerView.ViewHolder {
    public Button actionButton;

    public TextView titleText;

    public View divider;

    public TextView expireText;

    public TextView countText;

    public TextView statusText;

    public TextView infoText;

    public CardView cardView;

    public AccountCardViewHolder(View v) {
        super(v);
    }
}
