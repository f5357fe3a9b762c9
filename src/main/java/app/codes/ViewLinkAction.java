/*
 * Defers a click on an event link until it is invoked. Invoking it calls handleCodeClick with the
 * link's getViewLink value.
 */
package app.codes;

import android.view.View;

import com.cyranex.codelibrary.domain.EventLink;
import com.cyranex.codelibrary.fragment.MainFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewLinkAction extends Lambda implements Function0 {

    public final EventLink link;
    public final MainFragment fragment;
    public final View view;


    public ViewLinkAction(MainFragment mainFragment, View view, EventLink eventLink) {
        super(0);
        this.fragment = mainFragment;
        this.view = view;
        this.link = eventLink;
    }


    @Override
    public final Object invoke() {
        String link = this.link.getViewLink();
        // An empty string goes as the third argument, whereas ShowViewAction forwards its own
        // eventLinkCode there.
        fragment.handleCodeClick(this.view, link, "");
        return Unit.INSTANCE;
    }
}
