// Stand-in for the obfuscated SliderViewAdapter `d` (c = getCount, p = notifyDataSetChanged).
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

public abstract class d<VH extends d.b> {
    SliderView mView;

    public abstract int c();

    public final void p() {
        if (mView != null) {
            mView.rebuild();
        }
    }

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH holder, int position);

    final View page(ViewGroup parent, int position) {
        VH holder = onCreateViewHolder(parent);
        onBindViewHolder(holder, position);
        return holder.itemView;
    }

    public static class b {
        public final View itemView;

        public b(View itemView) {
            this.itemView = itemView;
        }
    }
}
