// Stand-in for androidx Fragment: a screen part whose view and lifecycle are run by a FragmentManager.
package androidx.fragment.app;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Unlike androidx, only onCreateView, onActivityCreated, onResume, onPause, onDestroy and onDetach
 * are ever called; there is no onCreate, onViewCreated, onStart or onStop.
 */
public class Fragment {
    FragmentActivity mActivity;
    FragmentManager mManager;
    FragmentManager mChild;
    View mView;
    int mContainerId;
    boolean mResumed;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    public final FragmentActivity getActivity() {
        return mActivity;
    }

    public final FragmentActivity requireActivity() {
        if (mActivity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return mActivity;
    }

    public final FragmentManager getFragmentManager() {
        return mManager;
    }

    public final FragmentManager getChildFragmentManager() {
        if (mChild == null) {
            mChild = new FragmentManager(requireActivity(), this);
        }
        return mChild;
    }

    public final LayoutInflater getLayoutInflater() {
        return requireActivity().getLayoutInflater();
    }

    public final Resources getResources() {
        return requireActivity().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    public View getView() {
        return mView;
    }
}
