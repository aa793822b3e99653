// Stand-in for androidx ViewPager: builds every page at once and shows only the current one (no swiping).
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {
    private PagerAdapter mAdapter;
    private Object[] mItems = new Object[0];
    private int mCurItem;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        for (int i = 0; i < mItems.length; i++) {
            mAdapter.destroyItem(this, i, mItems[i]);
        }
        mAdapter = adapter;
        mItems = new Object[adapter == null ? 0 : adapter.getCount()];
        for (int i = 0; i < mItems.length; i++) {
            mItems[i] = adapter.instantiateItem(this, i);
        }
        // Keeps the old index; androidx resets it to 0 when replacing an adapter.
        setCurrentItem(mCurItem);
    }

    public PagerAdapter getAdapter() {
        return mAdapter;
    }

    // Every page is kept alive, whatever the limit.
    public void setOffscreenPageLimit(int limit) {
    }

    public int getCurrentItem() {
        return mCurItem;
    }

    public void setCurrentItem(int item) {
        mCurItem = Math.max(0, Math.min(item, mItems.length - 1));
        for (int i = 0; i < getChildCount(); i++) {
            View page = getChildAt(i);
            boolean current = mItems.length > 0 && mAdapter.isViewFromObject(page, mItems[mCurItem]);
            // Hides other pages; androidx lays them side by side and scrolls instead.
            page.setVisibility(current ? VISIBLE : GONE);
        }
    }
}
