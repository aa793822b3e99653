/*
 * Retrofit callback that fills the host's image slider. A failed response or an empty item list
 * hides the host's cvbanner; otherwise the items are wrapped in an ImageSliderAdapter and set on
 * the slider passed to the constructor.
 */
package com.fenrotro.app.ui.fragments;

import android.view.View;

import com.fenrotro.app.Responsemodel.SliderResponse;
import com.fenrotro.app.adapters.ImageSliderAdapter;
import com.smarteist.autoimageslider.SliderView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SliderCallback implements Callback<com.fenrotro.app.Responsemodel.SliderResponse> {
    public final TopPicksFragment host;
    public final SliderView slider;

    public SliderCallback(TopPicksFragment topPicksFragment, SliderView sliderView) {
        this.host = topPicksFragment;
        this.slider = sliderView;
    }

    @Override
    public final void onResponse(Call<SliderResponse> call, Response<SliderResponse> response) {
        // Either a non-success status or zero items hides the banner card and returns before any
        // adapter is built.
        if (!response.isSuccessful() || response.body().getItems().size() == 0) {
            this.host.binding.cvbanner.setVisibility(View.GONE);
            return;
        }
        this.host.getActivity();
        List<SliderResponse.SliderItem> list = response.body().getItems();
        ImageSliderAdapter adapter = new ImageSliderAdapter(list);
        this.slider.setSliderAdapter(adapter);
    }

    /**
     * A network failure changes no views, so the banner keeps its current visibility.
     */
    @Override
    public final void onFailure(Call<SliderResponse> call, Throwable t) {
    }
}
