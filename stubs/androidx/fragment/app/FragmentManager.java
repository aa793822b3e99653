// Stand-in for androidx FragmentManager: runs transactions at once, keeps the back stack, passes on resume/pause.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FragmentManager {
    final FragmentActivity mHost;
    final Fragment mParent;
    final ArrayList<Fragment> mAdded = new ArrayList<>();
    final ArrayList<Entry> mBackStack = new ArrayList<>();

    static final class Entry {
        final int id;
        final ArrayList<Fragment> removed;

        Entry(int id, ArrayList<Fragment> removed) {
            this.id = id;
            this.removed = removed;
        }
    }

    FragmentManager(FragmentActivity host, Fragment parent) {
        mHost = host;
        mParent = parent;
    }

    public FragmentTransaction beginTransaction() {
        return new BackStackRecord(this);
    }

    // Container views are looked up in the activity, or in the parent fragment's view for a child manager.
    ViewGroup container(int id) {
        View v = mParent == null ? mHost.findViewById(id) : mParent.mView.findViewById(id);
        if (!(v instanceof ViewGroup)) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(id));
        }
        return (ViewGroup) v;
    }

    void replace(int id, Fragment f, boolean toBackStack) {
        ArrayList<Fragment> old = new ArrayList<>();
        for (Fragment o : new ArrayList<>(mAdded)) {
            if (o.mContainerId == id) {
                remove(o, !toBackStack);
                old.add(o);
            }
        }
        if (toBackStack) {
            mBackStack.add(new Entry(id, old));
        }
        add(container(id), id, f);
    }

    // Pops the last entry: what its container shows now goes, the fragments it replaced come back.
    boolean popBackStack() {
        // Runs at once and returns whether an entry was popped, as androidx's
        // popBackStackImmediate does, not its asynchronous popBackStack.
        if (mBackStack.isEmpty()) {
            return false;
        }
        Entry e = mBackStack.remove(mBackStack.size() - 1);
        for (Fragment o : new ArrayList<>(mAdded)) {
            if (o.mContainerId == e.id) {
                remove(o, true);
            }
        }
        for (Fragment o : e.removed) {
            add(container(e.id), e.id, o);
        }
        return true;
    }

    void add(ViewGroup container, int id, Fragment f) {
        f.mActivity = mHost;
        f.mManager = this;
        f.mContainerId = id;
        mAdded.add(f);
        // Unlike androidx, a fragment restored from the back stack reuses its old view, so
        // onCreateView and onActivityCreated do not run again.
        boolean created = f.mView != null;
        if (!created) {
            f.mView = f.onCreateView(mHost.getLayoutInflater(), container, null);
        }
        if (f.mView != null && container != null) {
            container.addView(f.mView);
        }
        if (!created) {
            f.onActivityCreated(null);
        }
        if (mParent == null ? mHost.mResumed : mParent.mResumed) {
            setResumed(f, true);
        }
    }

    // A fragment kept for the back stack keeps its view; otherwise it is destroyed and detached.
    void remove(Fragment f, boolean destroy) {
        mAdded.remove(f);
        if (f.mResumed) {
            setResumed(f, false);
        }
        if (f.mView != null && f.mView.getParent() instanceof ViewGroup) {
            ((ViewGroup) f.mView.getParent()).removeView(f.mView);
        }
        if (destroy) {
            if (f.mChild != null) {
                f.mChild.destroyAll();
            }
            f.mView = null;
            f.mManager = null;
            f.onDestroy();
            f.onDetach();
        }
    }

    static void setResumed(Fragment f, boolean resumed) {
        f.mResumed = resumed;
        if (resumed) {
            f.onResume();
        } else {
            f.onPause();
        }
        if (f.mChild != null) {
            f.mChild.dispatchResume(resumed);
        }
    }

    void dispatchResume(boolean resumed) {
        for (Fragment f : new ArrayList<>(mAdded)) {
            if (f.mResumed != resumed && mAdded.contains(f)) {
                setResumed(f, resumed);
            }
        }
    }

    void destroyAll() {
        for (Fragment f : new ArrayList<>(mAdded)) {
            remove(f, true);
        }
    }
}
