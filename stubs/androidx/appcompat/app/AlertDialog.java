// Stand-in for androidx AlertDialog: a plain android.app.Dialog showing the view given to its Builder.
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

public class AlertDialog extends Dialog {
    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context mContext;
        private View mView;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setView(View view) {
            mView = view;
            return this;
        }

        /**
         * Unlike androidx, create shows only the view that was set: there is no title, message or
         * buttons.
         */
        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(mContext);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (mView != null) {
                dialog.setContentView(mView);
            }
            return dialog;
        }
    }
}
