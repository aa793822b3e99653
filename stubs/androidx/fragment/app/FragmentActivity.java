// Stand-in for androidx FragmentActivity: hosts a FragmentManager, passes resume/pause on, back pops its back stack.
package androidx.fragment.app;

import android.app.Activity;

/**
 * Unlike androidx, fragments get no start or stop calls; only resume, pause and destroy are passed
 * on.
 */
public class FragmentActivity extends Activity {
    final FragmentManager mFragments = new FragmentManager(this, null);
    boolean mResumed;

    public FragmentManager getSupportFragmentManager() {
        return mFragments;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mResumed = true;
        mFragments.dispatchResume(true);
    }

    @Override
    protected void onPause() {
        mResumed = false;
        mFragments.dispatchResume(false);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mFragments.destroyAll();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (!mFragments.popBackStack()) {
            finish();
        }
    }
}
