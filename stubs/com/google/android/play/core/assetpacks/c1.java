// Stand-in for the relocated ViewBindings.findChildViewById `c1.d`: finds id among root's descendants only.
package com.google.android.play.core.assetpacks;

import android.view.View;
import android.view.ViewGroup;

public class c1 {
    public static View d(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
