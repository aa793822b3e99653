/*
 * Holds the home tiles, the banner card and the image slider of the top picks screen, so the
 * fragment can attach a click to each tile and feed the slider.
 */
package com.fenrotro.app.databinding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.smarteist.autoimageslider.SliderView;

/**
 * Views of fragment_home_new (TopPicksFragment). The root is passed twice; the second copy is not
 * kept.
 */
public final class FragmentHomeBinding {
    public final FrameLayout rootView;
    /**
     * Card around the banner area, kept apart from the slider it surrounds.
     */
    public final CardView cvbanner;
    public final SliderView imageSlider;
    /**
     * The seven lyt fields are the tappable tiles: article, daily, offer, quiz, reward, spin and
     * video.
     */
    public final RelativeLayout lytArticle;
    public final RelativeLayout lytDaily;
    public final RelativeLayout lytOffer;
    public final RelativeLayout lytQuiz;
    public final RelativeLayout lytReward;
    public final RelativeLayout lytSpin;
    public final RelativeLayout lytVideo;

    /**
     * After the two leading views, the tiles are taken in alphabetical order; the third argument
     * is the second copy of the root and is dropped.
     */
    public FragmentHomeBinding(FrameLayout rootView, CardView cvbanner, FrameLayout frameLayout, SliderView imageSlider, RelativeLayout lytArticle, RelativeLayout lytDaily, RelativeLayout lytOffer, RelativeLayout lytQuiz, RelativeLayout lytReward, RelativeLayout lytSpin, RelativeLayout lytVideo) {
        this.rootView = rootView;
        this.cvbanner = cvbanner;
        this.imageSlider = imageSlider;
        this.lytArticle = lytArticle;
        this.lytDaily = lytDaily;
        this.lytOffer = lytOffer;
        this.lytQuiz = lytQuiz;
        this.lytReward = lytReward;
        this.lytSpin = lytSpin;
        this.lytVideo = lytVideo;
    }
}
