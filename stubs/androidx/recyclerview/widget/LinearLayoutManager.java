// Stand-in for androidx LinearLayoutManager: the RecyclerView stand-in lists its items one per row.
// The app only asks for vertical lists (orientation 1), so the orientation is not kept.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
    }

    public LinearLayoutManager(int orientation) {
    }
}
