// Stand-in for the slider library's SliderViewAdapter.
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {
    SliderView mView;

    public abstract int getCount();

    public final void notifyDataSetChanged() {
        if (mView != null) {
            mView.rebuild();
        }
    }

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH holder, int position);

    final View page(ViewGroup parent, int position) {
        // A new holder is made for every page on each rebuild, whereas the library's adapter
        // recycles its holders.
        VH holder = onCreateViewHolder(parent);
        onBindViewHolder(holder, position);
        return holder.itemView;
    }

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
