// Stand-in for androidx PagerAdapter.
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    public abstract int getCount();

    public abstract boolean isViewFromObject(View view, Object object);

    /**
     * Abstract here; androidx supplies a default that throws UnsupportedOperationException unless
     * overridden.
     */
    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract void destroyItem(ViewGroup container, int position, Object object);
}
