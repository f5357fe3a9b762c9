/*
 * Gives Gson the full generic type List<? extends Account> for converting account lists.
 */
package app.giftcode.ui;

import com.cyranex.codelibrary.domain.Account;

import java.util.List;

public final class AccountListTypeToken extends com.google.gson.reflect.TypeToken<List<? extends Account>> {
}
