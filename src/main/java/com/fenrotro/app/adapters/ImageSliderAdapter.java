package com.fenrotro.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrotro.app.R;
import com.fenrotro.app.Responsemodel.SliderResponse;

import java.util.List;

public final class ImageSliderAdapter extends com.smarteist.autoimageslider.d<ImageSliderAdapter.SliderViewHolder> {

    public List<SliderResponse.SliderItem> slides;

    public ImageSliderAdapter(List<SliderResponse.SliderItem> slideItems) {
        this.slides = slideItems;
        p();
    }

    @Override
    public int c() {
        return slides.size();
    }

    public static final class SliderViewHolder extends com.smarteist.autoimageslider.d.b {

        public View root;
        public ImageView image;

        public SliderViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_auto_image_slider);
            ImageView gifContainer = itemView.findViewById(R.id.iv_gif_container);
            TextView autoTitle = itemView.findViewById(R.id.tv_auto_image_slider);
            root = itemView;
        }


    }
}
