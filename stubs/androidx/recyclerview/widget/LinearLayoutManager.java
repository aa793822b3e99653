// Stand-in for androidx LinearLayoutManager: only carries the orientation (1 = vertical) to the RecyclerView stand-in.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    final int mOrientation;

    public LinearLayoutManager(Context context) {
        this(1);
    }

    public LinearLayoutManager(int orientation) {
        mOrientation = orientation;
    }
}
