/*
 * Row holder with a single name TextView, which the constructor leaves null for outside code to
 * set.
 */
package app.giftcode.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleTextViewHolder extends RecyclerView.ViewHolder {
    public TextView nameText;

    public SimpleTextViewHolder(View view) {
        super(view);
    }
}
