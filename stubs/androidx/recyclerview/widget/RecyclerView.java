// Stand-in for androidx RecyclerView: a vertical LinearLayout holding one bound holder view per item (no recycling).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    private Adapter<?> mAdapter;
    private LayoutManager mLayout;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.mView = null;
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.mView = this;
        }
        rebuild();
    }

    public void setLayoutManager(LayoutManager layout) {
        mLayout = layout;
        rebuild();
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    void rebuild() {
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        boolean grid = mLayout instanceof GridLayoutManager;
        LinearLayout row = null;
        int shown = 0;
        // Unlike androidx, every item is created and bound at once, however long the list, and
        // each rebuild replaces all the views, so per-item view state is lost.
        for (int pos = 0; pos < mAdapter.getItemCount(); pos++) {
            View item = mAdapter.bind(this, pos);
            if (item == null) {
                continue;
            }
            if (!grid) {
                addView(item);
            } else {
                if (shown++ % 2 == 0) {
                    row = new LinearLayout(getContext());
                    addView(row);
                }
                row.addView(item, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
        }
    }

    public abstract static class LayoutManager {
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = -1;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return mPosition;
        }

        // Nothing is recycled here.
        public final void setIsRecyclable(boolean recyclable) {
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView mView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return -1;
        }

        /**
         * Rebuilds at once here, whereas androidx rebinds on the next layout pass.
         */
        public final void notifyDataSetChanged() {
            if (mView != null) {
                mView.rebuild();
            }
        }

        // Creates and binds the holder of one position; null when the adapter makes none for its type.
        final View bind(ViewGroup parent, int position) {
            VH holder = onCreateViewHolder(parent, getItemViewType(position));
            if (holder == null) {
                return null;
            }
            holder.mPosition = position;
            onBindViewHolder(holder, position);
            return holder.itemView;
        }
    }
}
