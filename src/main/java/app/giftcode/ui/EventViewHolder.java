/*
 * Row holder for an event card that only carries view references: three buttons, several text
 * fields, the root view and a CardView. The constructor assigns none of them, so they stay null
 * until set from outside.
 */
package app.giftcode.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class EventViewHolder extends RecyclerView.ViewHolder {
    public Button primaryButton;
    public Button secondaryButton;
    public Button tertiaryButton;
    public TextView titleText;
    public View rootView;
    public TextView subtitleText;
    public TextView statusText;
    public TextView dateText;
    public TextView valueText;
    public CardView cardView;

    public EventViewHolder(View view) {
        super(view);
    }
}
