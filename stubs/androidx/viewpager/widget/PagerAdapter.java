// Stand-in for androidx PagerAdapter; `a` is the obfuscated destroyItem.
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    public abstract int getCount();

    public abstract boolean isViewFromObject(View view, Object object);

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract void a(ViewGroup container, int position, Object object);
}
