/*
 * Starts a character lookup when the submit button is clicked. If the holder's passwordInput field
 * holds any text, that text goes to the adapter's getCharacters with a CharactersResponseHandler
 * bound to the same position and holder. Otherwise the adapter shows a fixed prompt under the
 * load-character title.
 */
package app.giftcode.ui;

import android.view.View;
import android.widget.EditText;

import com.cyranex.codelibrary.AccountAdapter;
import com.cyranex.codelibrary.R;

import kotlin.jvm.internal.Intrinsics;

public final class CharacterSubmitClickListener implements View.OnClickListener {
    public final AccountViewHolder holder;
    public final AccountAdapter owner;
    public final int position;

    public CharacterSubmitClickListener(int position, AccountAdapter owner, AccountViewHolder holder) {
        this.holder = holder;
        this.owner = owner;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AccountViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        AccountAdapter adapter = this.owner;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        EditText memberInput = holder.passwordInput;
        // Any non-empty text passes, including text made only of spaces, because the length is
        // checked without trimming.
        if (memberInput.getText().toString().length() > 0) {
            adapter.getCharacters(memberInput.getText().toString(), new CharactersResponseHandler(this.position, adapter, holder));
            return;
        }
        String title = adapter.activity.getString(R.string.load_character);
        Intrinsics.checkNotNullExpressionValue(title, "mActivity.getString(R.string.load_character)");
        // With empty input getCharacters is never called, and only this message appears.
        adapter.submitAccount(title, "회원번호를 입력해 주세요.");
    }
}
