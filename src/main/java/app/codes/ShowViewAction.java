/*
 * Defers a code click until it is invoked. It captures a fragment, a view and two code strings,
 * and its invoke passes them to handleCodeClick and returns Unit.
 */
package app.codes;

import android.view.View;

import com.cyranex.codelibrary.fragment.MainFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowViewAction extends Lambda implements Function0 {

    public final String code;
    public final String eventLinkCode;
    public final MainFragment fragment;
    public final View view;


    public ShowViewAction(MainFragment fragment, View view, String code, String eventLinkCode) {
        super(0);
        this.fragment = fragment;
        this.view = view;
        this.code = code;
        this.eventLinkCode = eventLinkCode;
    }


    @Override
    public final Object invoke() {
        this.fragment.handleCodeClick(this.view, this.code, this.eventLinkCode);
        return Unit.INSTANCE;
    }
}
