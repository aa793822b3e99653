// Stand-in for androidx FragmentTransaction: replace ops run synchronously on commit.
package androidx.fragment.app;

import java.util.ArrayList;

public abstract class FragmentTransaction {
    final FragmentManager mManager;
    final ArrayList<Integer> mIds = new ArrayList<>();
    final ArrayList<Fragment> mFragments = new ArrayList<>();
    boolean mAddToBackStack;

    FragmentTransaction(FragmentManager manager) {
        mManager = manager;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        mIds.add(containerViewId);
        mFragments.add(fragment);
        return this;
    }

    public FragmentTransaction addToBackStack(String name) {
        mAddToBackStack = true;
        return this;
    }

    public int commit() {
        for (int i = 0; i < mIds.size(); i++) {
            // Unlike androidx, each replace gets its own back-stack entry, so one back press
            // undoes only one replace.
            mManager.replace(mIds.get(i), mFragments.get(i), mAddToBackStack);
        }
        return mAddToBackStack ? mManager.mBackStack.size() - 1 : -1;
    }
}
