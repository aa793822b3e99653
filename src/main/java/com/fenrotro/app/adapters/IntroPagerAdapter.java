/*
 * Supplies the intro ViewPager with one page per IntroItem, each showing a title, a description
 * and a Lottie animation. instantiateItem builds a page's view, adds it to the container and
 * returns that view as the page key. isViewFromObject and destroyItem rely on that key being the
 * view itself.
 */
package com.fenrotro.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.fenrotro.app.R;
import com.fenrotro.app.Responsemodel.IntroItem;

import java.util.List;

public final class IntroPagerAdapter extends PagerAdapter {
    public Context context;
    public List<IntroItem> pages;

    public IntroPagerAdapter(Context context, List<IntroItem> pages)
    {
        this.context = context;
        this.pages = pages;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the very view it added to the
        // container.
        return view == object;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null root and added to the container by hand below, because the pager
        // needs the page view in the container before it is returned.
        View view = layoutInflater.inflate(R.layout.intro_items,null);

        LottieAnimationView animation = view.findViewById(R.id.Image);
        TextView textView = view.findViewById(R.id.Text);
        TextView textView2 = view.findViewById(R.id.Text2);

        textView.setText(pages.get(position).title);
        textView2.setText(pages.get(position).description);
        // The images folder is set before the animation, so image assets the animation refers to
        // are looked up under raw/ in assets.
        animation.setImageAssetsFolder("raw/");
        animation.setAnimation(pages.get(position).animation);

        container.addView(view);
        return view;
    }
}
