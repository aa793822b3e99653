// Stand-in for the Snacky library: builds a Snackbar stand-in (a Toast) with the given text.
package de.mateware.snacky;

import android.app.Activity;

import com.google.android.material.snackbar.Snackbar;

public class Snacky {
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Activity mActivity;
        private CharSequence mText = "";
        private int mDuration;

        public Builder setActivity(Activity activity) {
            mActivity = activity;
            return this;
        }

        public Builder setText(String text) {
            mText = text;
            return this;
        }

        public Builder setDuration(int duration) {
            mDuration = duration;
            return this;
        }

        // A Toast has no action button.
        public Builder setActionText(int resId) {
            return this;
        }

        public Snackbar success() {
            return Snackbar.make(mActivity.getWindow().getDecorView(), mText, mDuration);
        }

        public Snackbar warning() {
            // This gives the same plain Toast as success, whereas Snacky styles a warning in its
            // own colours.
            return success();
        }
    }
}
