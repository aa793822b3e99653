// Stand-in for androidx GridLayoutManager: the RecyclerView stand-in lays its items out two per row.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    /**
     * Unlike androidx, which takes a span count, rows here always hold two items.
     */
    public GridLayoutManager(Context context) {
        super(context);
    }
}
