/*
 * One-shot scroll listener that waits for a RecyclerView to come to rest with a target item on
 * screen. It then plays MainFragment's card animation on that item and unregisters itself. On each
 * state change it takes the first fully visible and last visible adapter positions from the
 * LinearLayoutManager and tests whether the target index lies between them.
 */
package app.codes;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyranex.codelibrary.fragment.MainFragment;

import kotlin.collections.IndexedValue;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public final IndexedValue<Object> targetPosition;
    public final MainFragment fragment;
    public RecyclerScrollListener(final LinearLayoutManager layoutManager, final IndexedValue<? extends Object> targetPosition, final MainFragment fragment) {
        super();
        this.layoutManager = layoutManager;
        this.targetPosition = (IndexedValue<Object>)targetPosition;
        this.fragment = fragment;
    }
    @Override
    public final void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Arguments request a completely visible child with no partial fallback, so this is the
        // first child fully on screen; -1 stands for none.
        final View firstVisible = this.layoutManager.findOneVisibleChild(0, this.layoutManager.getChildCount(), true, false);
        int firstPosition;
        if (firstVisible == null) {
            firstPosition = -1;
        }
        else {
            firstPosition = this.layoutManager.getPosition(firstVisible);
        }
        // This bound accepts partial visibility, so a target cut off at the bottom counts as
        // visible while one cut off at the top does not.
        final int lastPosition = this.layoutManager.findLastVisibleItemPosition();
        int visible;
        // Example: first 3, last 8 and target 5 gives visible; target 2 or 9 does not. With no
        // fully visible child, first is -1 and any target up to last counts.
        if (firstPosition <= (visible = this.targetPosition.getIndex()) && visible <= lastPosition) {
            visible = 1;
        }
        else {
            visible = 0;
        }
        // Other states than SCROLL_STATE_IDLE return before any action is taken.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        if (visible == 0) {
            return;
        }
        final RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(this.targetPosition.getIndex());
        // With no holder bound at that position, the listener stays registered and tries again at
        // the next idle state.
        if (holder == null) {
            return;
        }
        final View itemView = holder.itemView;
        if (itemView == null) {
            return;
        }
        MainFragment.animateCardPress(itemView, false);
        // Removed only after the animation starts, so each registration animates at most once.
        recyclerView.removeOnScrollListener(this);
    }
}
