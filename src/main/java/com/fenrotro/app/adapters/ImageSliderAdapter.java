/*
 * Feeds the auto image slider with slides from the server. Each page inflates item_slider, loads
 * the slide image by Glide from ApiConfig.baseUrl plus the image path, and shows the slide title.
 * Taps go to MultiActionClickListener with type 0, which uses the slide's type string to decide
 * what to open.
 */
package com.fenrotro.app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.fenrotro.app.R;
import com.fenrotro.app.Responsemodel.SliderResponse;
import com.fenrotro.app.restApi.ApiConfig;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

public final class ImageSliderAdapter extends SliderViewAdapter<ImageSliderAdapter.SliderViewHolder> {

    public List<SliderResponse.SliderItem> slides;

    public ImageSliderAdapter(List<SliderResponse.SliderItem> slideItems) {
        this.slides = slideItems;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return slides.size();
    }

    @Override
    public SliderViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated with no parent, so the layout params on item_slider's root are not resolved
        // against the slider's container.
        return new SliderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_slider, null));
    }

    @Override
    public void onBindViewHolder(SliderViewHolder holder, int position) {
        SliderResponse.SliderItem item = slides.get(position);
        ((RequestBuilder) Glide.with(holder.root.getContext()).load(ApiConfig.baseUrl + item.getImage()).j()).into(holder.image);
        ((TextView) holder.root.findViewById(R.id.tv_auto_image_slider)).setText(item.getTitle());
        // A new listener is set on every bind and replaces the old one, so a recycled page always
        // acts on the slide now bound to it.
        holder.root.setOnClickListener(new MultiActionClickListener(item, holder, 0));
    }

    public static final class SliderViewHolder extends SliderViewAdapter.ViewHolder {

        public View root;
        public ImageView image;

        public SliderViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_auto_image_slider);
            root = itemView;
        }


    }
}
