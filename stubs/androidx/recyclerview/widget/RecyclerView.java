// Stand-in for androidx.recyclerview.widget.RecyclerView: lays out every item of its adapter (created and bound through the adapter) in one scrollable vertical list; rebinds on a data change.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;

public class RecyclerView extends ViewGroup {
    public static final int VERTICAL = 1;
    public static final int SCROLL_STATE_IDLE = 0, SCROLL_STATE_SETTLING = 2;
    private Adapter adapter;
    private LayoutManager layoutManager;
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private final ArrayList<OnScrollListener> scrollListeners = new ArrayList<>();
    private int contentHeight;
    private boolean dirty;

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setLayoutManager(LayoutManager layout) {
        if (layoutManager != null) {
            layoutManager.recyclerView = null;
        }
        layoutManager = layout;
        if (layout != null) {
            // This stub just re-points the manager, whereas the real class throws when the manager
            // is already attached to another RecyclerView.
            layout.recyclerView = this;
        }
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.attached.remove(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.attached.add(this);
        }
        markDirty();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /** Like the real one, the rows are (re)made at the next layout pass. */
    void markDirty() {
        dirty = true;
        requestLayout();
        invalidate();
    }

    /** Creates and binds a view holder for every position. */
    @SuppressWarnings("unchecked")
    private void rebuild() {
        dirty = false;
        removeAllViewsInLayout();
        holders.clear();
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            int type = adapter.getItemViewType(i);
            // A holder is made and bound for every item, and none are recycled; the real view
            // creates and binds only the rows near the screen.
            ViewHolder holder = adapter.onCreateViewHolder(this, type);
            holder.position = i;
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            LayoutParams params = lp instanceof LayoutParams ? (LayoutParams) lp
                    : lp == null ? new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT) : new LayoutParams(lp);
            params.holder = holder;
            holders.add(holder);
            adapter.onBindViewHolder(holder, i);
            addViewInLayout(holder.itemView, -1, params, true);
        }
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        // Any position within the adapter gives a holder here; the real one returns null for items
        // that are not currently laid out.
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        scrollListeners.remove(listener);
    }

    void dispatchScrollState(int state) {
        for (OnScrollListener l : new ArrayList<>(scrollListeners)) {
            l.onScrollStateChanged(this, state);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        // This stub clamps y to the content and scrolls; the real RecyclerView does not support
        // scrollTo and only logs a warning.
        super.scrollTo(0, Math.max(0, Math.min(y, contentHeight - getHeight())));
    }

    @Override
    protected int computeVerticalScrollRange() {
        return contentHeight;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // As the real one re-reads the item count on each layout, a changed count also remakes the rows.
        if (dirty || (adapter != null && adapter.getItemCount() != holders.size())) {
            rebuild();
        }
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int total = getPaddingTop() + getPaddingBottom();
        int maxWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthSpec, 0, unspecified, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            total += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            maxWidth = Math.max(maxWidth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
        }
        contentHeight = total;
        int width = MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED
                ? maxWidth + getPaddingLeft() + getPaddingRight() : MeasureSpec.getSize(widthSpec);
        int height = MeasureSpec.getSize(heightSpec);
        switch (MeasureSpec.getMode(heightSpec)) {
            case MeasureSpec.UNSPECIFIED:
                height = total;
                break;
            case MeasureSpec.AT_MOST:
                height = Math.min(total, height);
                break;
            default:
                break;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int y = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            y += lp.topMargin;
            int x = getPaddingLeft() + lp.leftMargin;
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            y += child.getMeasuredHeight() + lp.bottomMargin;
        }
        contentHeight = y + getPaddingBottom();
        scrollTo(0, getScrollY());
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    public static class LayoutParams extends MarginLayoutParams {
        ViewHolder holder;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof MarginLayoutParams) {
                MarginLayoutParams m = (MarginLayoutParams) source;
                setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
            }
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final ArrayList<RecyclerView> attached = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            for (RecyclerView rv : new ArrayList<>(attached)) {
                rv.markDirty();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        /** The adapter position of an item view, or -1. */
        public int getPosition(View view) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            return lp instanceof LayoutParams && ((LayoutParams) lp).holder != null ? ((LayoutParams) lp).holder.position : -1;
        }

        public int getChildCount() {
            return recyclerView == null ? 0 : recyclerView.getChildCount();
        }

        public View getChildAt(int index) {
            return recyclerView == null ? null : recyclerView.getChildAt(index);
        }

        /** Scrolls the target row into place (by the scroller's snap preference) on the next main-looper turn, then reports IDLE. */
        public void startSmoothScroll(final LinearSmoothScroller scroller) {
            final RecyclerView rv = recyclerView;
            if (rv == null) {
                return;
            }
            rv.dispatchScrollState(SCROLL_STATE_SETTLING);
            // The stub jumps in one step on the next main-looper turn, whereas the real scroller
            // animates over time at the speed the scroller gives.
            rv.post(() -> {
                ViewHolder holder = rv.findViewHolderForAdapterPosition(scroller.getTargetPosition());
                if (holder != null) {
                    View v = holder.itemView;
                    int snap = scroller.getVerticalSnapPreference();
                    int y = rv.getScrollY();
                    int inner = rv.getHeight() - rv.getPaddingTop() - rv.getPaddingBottom();
                    int start = v.getTop() - rv.getPaddingTop();
                    int end = v.getBottom() - rv.getPaddingTop() - inner;
                    if (snap == LinearSmoothScroller.SNAP_TO_START) {
                        y = start;
                    } else if (snap == LinearSmoothScroller.SNAP_TO_END) {
                        y = end;
                    } else if (start < y) {
                        y = start;
                    } else if (end > y) {
                        y = end;
                    }
                    rv.scrollTo(0, y);
                }
                rv.dispatchScrollState(SCROLL_STATE_IDLE);
            });
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }
    }
}
