// Stand-in for androidx's obfuscated FragmentPagerAdapter `c0`: each page is a fragment run by the given manager.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class c0 extends PagerAdapter {
    final FragmentManager mManager;

    public c0(FragmentManager manager) {
        mManager = manager;
    }

    public void e(int position) {
    }

    public abstract Fragment getItem(int position);

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Calls getItem every time; androidx pager adapters reuse a fragment already held for the
        // position.
        Fragment f = getItem(position);
        mManager.add(container, container.getId(), f);
        return f;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        mManager.remove((Fragment) object, true);
    }
}
