// Stand-in for androidx CustomTabsIntent: launchUrl starts a plain ACTION_VIEW intent for the URL.
package androidx.browser.customtabs;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class CustomTabsIntent {
    public final Intent intent;
    private final Bundle mStartAnimation;

    CustomTabsIntent(Intent intent, Bundle startAnimation) {
        this.intent = intent;
        mStartAnimation = startAnimation;
    }

    public void launchUrl(Context context, Uri url) {
        intent.setData(url);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent, mStartAnimation);
    }

    public static final class Builder {
        private final Intent mIntent = new Intent(Intent.ACTION_VIEW);
        private Bundle mStartAnimation;

        public Builder setToolbarColor(int color) {
            mIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", color);
            return this;
        }

        /**
         * Ignores its arguments, unlike androidx, which puts the exit animations in the intent.
         */
        public Builder setExitAnimations(Context context, int enterResId, int exitResId) {
            return this;
        }

        public Builder setStartAnimations(Context context, int enterResId, int exitResId) {
            mStartAnimation = ActivityOptions.makeCustomAnimation(context, enterResId, exitResId).toBundle();
            return this;
        }

        public Builder setUrlBarHidingEnabled(boolean enabled) {
            mIntent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", enabled);
            return this;
        }

        public CustomTabsIntent build() {
            return new CustomTabsIntent(mIntent, mStartAnimation);
        }
    }
}
