// Stand-in for androidx DialogFragment: shows the fragment's view in a plain android.app.Dialog.
package androidx.fragment.app;

import android.app.Dialog;
import android.view.Window;

public class DialogFragment extends Fragment {
    Dialog mDialog;

    /**
     * Unlike androidx, the dialog shows at once, with no pending transaction and no
     * onCreateDialog.
     */
    public void show(FragmentManager manager, String tag) {
        mDialog = new Dialog(manager.mHost);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        manager.add(null, 0, this);
        if (mView != null) {
            mDialog.setContentView(mView);
        }
        mDialog.show();
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
        if (mManager != null) {
            mManager.remove(this, true);
        }
    }
}
