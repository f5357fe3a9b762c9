/*
 * Holds references to the inputs and buttons of one editable account row. The constructor only
 * passes the item view to RecyclerView.ViewHolder, so every field is null until assigned.
 */
package app.giftcode.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

public final class AccountViewHolder extends RecyclerView.ViewHolder {
    public EditText idInput;
    public Spinner serverSpinner;
    public ImageButton subCopyButton;
    public EditText passwordInput;
    public ImageButton copyButton;
    public ImageButton deleteButton;
    public Button registerButton;

    public AccountViewHolder(View v) {
        super(v);
    }
}
