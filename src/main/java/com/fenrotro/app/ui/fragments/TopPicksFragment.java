/*
 * Home screen fragment. onCreateView checks that every required view exists, builds the binding,
 * then sets up the prefs, the progress dialog, the ad helpers, the review request, the
 * collect-bonus dialog, the slider and the tile listeners. Callbacks and listeners in this package
 * reach back into its public fields, so those fields must be set in onCreateView before any of
 * them runs. SharedState.rewardItems decides whether the offer list is loaded or only claimed
 * tiles are hidden. onResume either claims a reward earned from the rewarded ad or builds a new ad
 * manager.
 */
package com.fenrotro.app.ui.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;

import com.ads.androidsdk.sdk.format.AdHelper;
import com.ads.androidsdk.sdk.format.RewardedAdManager;
import com.fenrotro.app.R;
import com.fenrotro.app.databinding.FragmentHomeBinding;
import com.fenrotro.app.restApi.ApiClient;
import com.fenrotro.app.util.AppSettings;
import com.fenrotro.app.util.AppUtils;
import com.fenrotro.app.util.PrefManager;
import com.fenrotro.app.util.SharedState;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

/**
 * Home screen with seven reward tiles, a banner slider, a rewarded ad and the collect-bonus
 * dialog. The listeners and callbacks in this package read and use its public fields directly.
 */
public class TopPicksFragment extends Fragment implements AppSettings {
    public static final int DEFAULT_FLAG = 0;

    //----------------------------------------------------------------------------------------------
    // CORE UI VARIABLES
    //----------------------------------------------------------------------------------------------

    // SET UP FOR PROGRESS DIALOG
    public AlertDialog progressDialog;

    //----------------------------------------------------------------------------------------------
    // VIEW BINDING AND UI VARIABLES
    //----------------------------------------------------------------------------------------------
    public FragmentHomeBinding binding;
    /**
     * Set in onCreateView before any tile listener is attached. Most tile listeners call showInterstitial() on it
     * before navigating.
     */
    public AdHelper adHelper;

    //----------------------------------------------------------------------------------------------
    // OTHER CLASS VARIABLES
    //----------------------------------------------------------------------------------------------

    // PREFMANAGER
    public PrefManager prefs;
    /**
     * Rebuilt by initAdsManager in onCreateView and on every onResume that has no earned reward.
     * onResume reads rewardEarned from it, so onCreateView must have run first.
     */
    public RewardedAdManager adSdkManager;

    // PLAY STORE IN-APP REVIEW MANAGER
    public com.google.android.play.core.review.d inAppReviewManager;

    // COLLECT BONUS RESULT DIALOG
    public AlertDialog collectBonusDialog;


    //------------------------------------------------------------------------------------------------------------
    //                            HOME FRAGMENT METHODS
    //-----------------------------------------------------------------------------------------------------------

    // DISMISS THE PROGRESS DIALOG
    public static void dismissProgress(TopPicksFragment topPicksFragment) {
        // Static so that callbacks can close the dialog through the host. It needs only
        // progressDialog, which onCreateView creates before any request is sent.
        if (topPicksFragment.progressDialog.isShowing()) {
            topPicksFragment.progressDialog.dismiss();
        }
    }

    // HIDE THE CLAIMED ITEMS
    public final void hideClaimedItems(){
        // List positions map to tiles in a fixed order: 0 daily, 1 spin, 2 article, 3 video, 4
        // offer, 5 reward, 6 quiz. A status of 1 hides that tile. An empty list hides nothing, and
        // tiles are never shown again here.
        if (SharedState.rewardItems.size()>0) {
            // A non-empty list must hold at least seven entries. A list of 1 to 6 items throws
            // IndexOutOfBoundsException at the first index it lacks.
            if (SharedState.rewardItems.get(0).getStatus() == 1){
                // GONE also frees the tile's layout space, so the tiles that remain close up.
                binding.lytDaily.setVisibility(View.GONE);
            }
            if (SharedState.rewardItems.get(1).getStatus() == 1){
                binding.lytSpin.setVisibility(View.GONE);
            }
            if (SharedState.rewardItems.get(2).getStatus() == 1){
                binding.lytArticle.setVisibility(View.GONE);
            }
            if (SharedState.rewardItems.get(3).getStatus() == 1){
                binding.lytVideo.setVisibility(View.GONE);
            }
            if (SharedState.rewardItems.get(4).getStatus() == 1){
                binding.lytOffer.setVisibility(View.GONE);
            }
            if (SharedState.rewardItems.get(5).getStatus() == 1){
                binding.lytReward.setVisibility(View.GONE);
            }
            if (SharedState.rewardItems.get(6).getStatus() == 1){
                binding.lytQuiz.setVisibility(View.GONE);
            }
        }
    }

   // REPLACE CURRENT FRAGMENT
    public final void replaceFragment(Fragment fragment){

        // Uses the activity's fragment manager, so this is called only while the fragment is
        // attached.
        FragmentManager manager = getActivity().getSupportFragmentManager();
        // The transaction is never added to the back stack, so Back does not undo this
        // replacement.
        BackStackRecord transaction = new BackStackRecord(manager);

        // Every fragment in R.id.container, this one included, is replaced by the given fragment.
        transaction.replace(R.id.container, fragment);

        // commit is asynchronous, and it throws IllegalStateException if called after the activity
        // has saved its state.
        transaction.commit();

    }

    // INITIALISE ADS MANAGER
    public final void initAdsManager(){
        // Each ad network key is taken from the AppSettings field shown, whatever that field's
        // name suggests. Keep each pairing as it is.
        adSdkManager = new RewardedAdManager(getActivity() /* Activity Context*/) ;
        adSdkManager.adColonyAppId= AppSettings.userId;
        adSdkManager.adColonyZoneId=AppSettings.accessToken;
        adSdkManager.adMobUnitId=AppSettings.locale;
        adSdkManager.maxUnitId= AppSettings.deviceId;
        adSdkManager.unityPlacementId=AppSettings.appVersion;
        // WHICH AD NETWORKS ARE ENABLED
        adSdkManager.adMobEnabled = AppSettings.locationEnabled;
        adSdkManager.adColonyEnabled = AppSettings.darkMode;
        adSdkManager.maxEnabled = AppSettings.notificationsEnabled;
        adSdkManager.startAppEnabled = AppSettings.autoLogin;
        adSdkManager.unityEnabled = AppSettings.pushEnabled;
        adSdkManager.rewardPending=true;
        // loadAd is called last, after every ID and enable flag is set. Each call builds a new
        // manager, so state held by the previous one, its rewardEarned flag included, is no longer
        // read by onResume.
        adSdkManager.loadAd();
    }

   // SHOW RESULT DIALOG
    public final void showResultDialog(String text, String status){
        // The dialog is shown before findViewById, because the views of an AlertDialog built with
        // setView exist only once it has been shown.
        collectBonusDialog.show();

        // layout_collect_bonus must contain txt, congrts and closebtn, or findViewById returns
        // null and the calls below throw.
        TextView txt = collectBonusDialog.findViewById(R.id.txt);
        TextView congrts = collectBonusDialog.findViewById(R.id.congrts);
        // status must not be null, because equals is called on it. RewardClaimCallback passes only
        // "error" or "".
        txt.setText(text);

        // The status "error" changes the heading to the oops text in red. Any other status sets
        // the layout's congratulations heading again.
        if (status.equals("error")){
            // getString and getResources throw IllegalStateException when the fragment is not
            // attached to a context.
            congrts.setText(getString(R.string.oops));
            congrts.setTextColor(getResources().getColor(R.color.red));
        } else {
            congrts.setText(getString(R.string.congrats));
            congrts.setTextColor(getResources().getColor(R.color.colorPrimary));
        }

        // The close button gets a fresh listener on every show. Mode 1 only dismisses the dialog.
        collectBonusDialog.findViewById(R.id.closebtn).setOnClickListener(new VideoBonusClickListener(TopPicksFragment.this, 1));

    }

    //----------------------------------------------------------------------------------------------
    // @onCreate VIEW
    //----------------------------------------------------------------------------------------------
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // VIEW BINDING FOR: fragment_home_new.xml
        View view = getLayoutInflater().inflate(R.layout.fragment_home_new, null, false);
        // ID OF THE FIRST REQUIRED VIEW THAT IS MISSING
        int missingId;
        // Same pattern as in GamesFragment: missingId tracks the current lookup. Views that are
        // checked but not kept must still exist in the layout.
        bindViews:
        {
            // Example: if cv3 is missing, missingId holds R.id.cv3 when the break happens, and the
            // thrown message names that resource.
            missingId = R.id.cv;
            if (ViewBindings.findChildViewById(view, R.id.cv) == null) break bindViews;
            missingId = R.id.cv2;
            if (ViewBindings.findChildViewById(view, R.id.cv2) == null) break bindViews;
            missingId = R.id.cv3;
            if (ViewBindings.findChildViewById(view, R.id.cv3) == null) break bindViews;
            missingId = R.id.cv4;
            if (ViewBindings.findChildViewById(view, R.id.cv4) == null) break bindViews;
            missingId = R.id.cv5;
            if (ViewBindings.findChildViewById(view, R.id.cv5) == null) break bindViews;
            missingId = R.id.cv6;
            if (ViewBindings.findChildViewById(view, R.id.cv6) == null) break bindViews;
            missingId = R.id.cv7;
            if (ViewBindings.findChildViewById(view, R.id.cv7) == null) break bindViews;
            missingId = R.id.cvbanner;
            CardView cvbanner = ViewBindings.findChildViewById(view, R.id.cvbanner);
            if (cvbanner == null) break bindViews;
            // The inflated root must be a FrameLayout. It is passed to the binding twice, as the
            // root and as a field.
            FrameLayout root = (FrameLayout) view;
            missingId = R.id.image;
            if (ViewBindings.findChildViewById(view, R.id.image) == null) break bindViews;
            missingId = R.id.imageSlider;
            SliderView imageSlider = ViewBindings.findChildViewById(view, R.id.imageSlider);
            if (imageSlider == null) break bindViews;
            missingId = R.id.lyt_article;
            RelativeLayout lytArticle = ViewBindings.findChildViewById(view, R.id.lyt_article);
            if (lytArticle == null) break bindViews;
            missingId = R.id.lyt_daily;
            RelativeLayout lytDaily = ViewBindings.findChildViewById(view, R.id.lyt_daily);
            if (lytDaily == null) break bindViews;
            missingId = R.id.lyt_offer;
            RelativeLayout lytOffer = ViewBindings.findChildViewById(view, R.id.lyt_offer);
            if (lytOffer == null) break bindViews;
            missingId = R.id.lyt_quiz;
            RelativeLayout lytQuiz = ViewBindings.findChildViewById(view, R.id.lyt_quiz);
            if (lytQuiz == null) break bindViews;
            missingId = R.id.lyt_reward;
            RelativeLayout lytReward = ViewBindings.findChildViewById(view, R.id.lyt_reward);
            if (lytReward == null) break bindViews;
            missingId = R.id.lyt_spin;
            RelativeLayout lytSpin = ViewBindings.findChildViewById(view, R.id.lyt_spin);
            if (lytSpin == null) break bindViews;
            missingId = R.id.lyt_video;
            RelativeLayout lytVideo = ViewBindings.findChildViewById(view, R.id.lyt_video);
            if (lytVideo == null) break bindViews;
            missingId = R.id.shimmer_view_container;
            if (ViewBindings.findChildViewById(view, R.id.shimmer_view_container) == null) break bindViews;
            missingId = R.id.tvArticle;
            if (ViewBindings.findChildViewById(view, R.id.tvArticle) == null) break bindViews;
            missingId = R.id.tvDaily;
            if (ViewBindings.findChildViewById(view, R.id.tvDaily) == null) break bindViews;
            missingId = R.id.tvQuiz;
            if (ViewBindings.findChildViewById(view, R.id.tvQuiz) == null) break bindViews;
            missingId = R.id.tvReward;
            if (ViewBindings.findChildViewById(view, R.id.tvReward) == null) break bindViews;
            missingId = R.id.tvSpin;
            if (ViewBindings.findChildViewById(view, R.id.tvSpin) == null) break bindViews;
            missingId = R.id.tvVideo;
            if (ViewBindings.findChildViewById(view, R.id.tvVideo) == null) break bindViews;
            missingId = R.id.tvoffer;
            if (ViewBindings.findChildViewById(view, R.id.tvoffer) == null) break bindViews;
            // binding is assigned only after every lookup above has succeeded.
            binding = new FragmentHomeBinding(root, cvbanner, root, imageSlider, lytArticle, lytDaily,
                    lytOffer, lytQuiz, lytReward, lytSpin, lytVideo);

            // Init PrefManager
            prefs = new PrefManager(getActivity());

            // INITIALISE THE PROGRESS DIALOG
            progressDialog = AppUtils.createProgressDialog(getActivity());

            // SHOW THE BOTTOM NAV BAR
            getActivity().findViewById(R.id.navigation).setVisibility(View.VISIBLE);

            adHelper = new AdHelper(getActivity());



            // LOAD THE REWARD ITEMS ON FIRST OPEN, OTHERWISE HIDE THE CLAIMED ONES
            if (SharedState.rewardItems.size() == 0 ) {
                // rewardItems is shared static state, so the request goes out only while the list
                // is still empty. OfferCallback dismisses this dialog on both success and failure.
                progressDialog.show();
                // The condition only tests for an empty list, so if it is still empty on a later
                // onCreateView, for example after a failed request, the request is sent again.
                ApiClient.getInstance(getActivity()).getApi()
                        .getOffers()
                        .enqueue(new OfferCallback(this));
            } else {
                // Reuses the list from an earlier load and hides the tiles already claimed.
                hideClaimedItems();
            }

            // INITIALISE ALL THE ADS
            initAdsManager();

            // INITIALISE IN APP REVIEW MANAGER
            inAppReviewManager = new com.google.android.play.core.review.d(new com.google.android.play.core.review.g(getActivity().getApplicationContext() != null ? getActivity().getApplicationContext() : getActivity()));
            // The steps below request the review through the manager created above and end with
            // one task. The single listener is attached to that task.
            com.google.android.play.core.review.g manager = this.inAppReviewManager.a;
            androidx.lifecycle.o logger = com.google.android.play.core.review.g.c;
            logger.d("requestInAppReview (%s)", manager.b);
            com.google.android.play.core.tasks.n reviewTask;
            // This branch logs that the Play Store app is unavailable and still yields a task, so
            // the same listener below is attached on both paths.
            if (manager.a == null) {
                logger.b("Play Store app is either not installed or not the official version");
                com.google.android.play.core.assetpacks.a error = new com.google.android.play.core.assetpacks.a(-1, 1);
                reviewTask = new com.google.android.play.core.tasks.n<>();
                reviewTask.d(error);
            } else {
                com.google.android.play.core.tasks.j taskSource = new com.google.android.play.core.tasks.j();
                manager.a.b(new com.google.android.play.core.assetpacks.i(manager, taskSource, taskSource, 2), taskSource);
                reviewTask = taskSource.a;
            }

            // The kind 9 is only echoed in the log line ReviewCompleteListener writes when the
            // task completes.
            reviewTask.a(new ReviewCompleteListener(TopPicksFragment.this, 9));


            //----------------------------------------------------------------------------------
            // CUSTOMIZE COLLECT BONUS DIALOG
            //----------------------------------------------------------------------------------
            collectBonusDialog = new AlertDialog.Builder(getActivity())
                    .setView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_collect_bonus, null))
                    .create();

            // The transparent window background lets the dialog layout's own shape show. Touches
            // outside the dialog do not close it.
            collectBonusDialog.getWindow().setBackgroundDrawableResource(R.color.transprent);
            // The style supplies the dialog window's enter and exit animations.
            collectBonusDialog.getWindow().setWindowAnimations(R.style.Dialoganimation);
            collectBonusDialog.setCanceledOnTouchOutside(false);



            //----------------------------------------------------------------------------------
            // CUSTOMIZE AND CALL SLIDER API
            //----------------------------------------------------------------------------------
            SliderView slider = binding.imageSlider;

            slider.setIndicatorAnimation(IndicatorAnimationType.WORM);
            slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
            slider.setAutoCycleDirection(2);
            slider.setIndicatorSelectedColor(Color.WHITE);
            slider.setIndicatorUnselectedColor(Color.GRAY);
            // The slider advances every 4 seconds.
            slider.setScrollTimeInSec(4);
            slider.a.removeCallbacks(slider);
            slider.a.postDelayed(slider, slider.e_3);

            // The slider is fully configured before its data request goes out. SliderCallback
            // receives this same SliderView to fill.
            ApiClient.getInstance(getActivity())
                    .getApi()
                    .getSliders()
                    .enqueue(new SliderCallback(TopPicksFragment.this, slider));


            //----------------------------------------------------------------------------------
            // TILE CLICK LISTENERS
            //----------------------------------------------------------------------------------
            binding.lytDaily.setOnClickListener(new HomeTileClickListener(TopPicksFragment.this, 0));
            // Tiles that share a listener type are told apart by mode: 0 daily/spin/article/video
            // and 1 offer/reward/quiz.
            binding.lytSpin.setOnClickListener(new SpinWithdrawClickListener(TopPicksFragment.this, 0));
            // Each listener keeps this fragment and reads adHelper, replaceFragment or
            // collectBonusDialog from it when clicked, so all three must be set before any tile
            // can be tapped.
            binding.lytArticle.setOnClickListener(new WebMathClickListener(TopPicksFragment.this, 0));
            binding.lytVideo.setOnClickListener(new VideoBonusClickListener(TopPicksFragment.this, 0));
            binding.lytOffer.setOnClickListener(new HomeTileClickListener(TopPicksFragment.this, 1));
            binding.lytReward.setOnClickListener(new SpinWithdrawClickListener(TopPicksFragment.this, 1));
            binding.lytQuiz.setOnClickListener(new WebMathClickListener(TopPicksFragment.this, 1));


            // rootView is the same FrameLayout that was inflated above.
            return binding.rootView;
        }
        // Reached only by a break out of bindViews.
        String resourceName = view.getResources().getResourceName(missingId);
        // getResourceName returns the name in package:id/name form, so the message names the first
        // required view that is missing from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    /**
     * Returning after an earned rewarded ad claims the reward once. The flag is cleared before the
     * request, so a later resume does not claim again.
     */
    @Override public final void onResume() {
        if (adSdkManager.rewardEarned) {
            adSdkManager.rewardEarned = false;

            // Only the user ID varies in the claim request; the other arguments are fixed.
            // RewardClaimCallback closes this dialog and shows the result.
            progressDialog.show();
            // prefs.getUserId returns an empty string when no user is saved, and that empty value
            // is sent as the user id.
            ApiClient.getInstance(getActivity())
                    .getApi()
                    .claimReward(AppUtils.buildRequest("", "", "", "", "", 3, 0, prefs.getUserId()))
                    .enqueue(new RewardClaimCallback(TopPicksFragment.this));
        } else {
            // With no earned reward, a new ad manager is built and starts loading an ad on each
            // resume.
            initAdsManager();
        }
        // The Fragment base class must have onResume called, or the framework throws
        // SuperNotCalledException. Here it runs after the claim or the new ad load has started.
        super.onResume();
    }


    @Override
    public final void onDestroy() {
        // Closes the dialog if a request left it showing, so it does not outlive the fragment.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
    @Override
    public final void onDetach() {
        super.onDetach();
    }
    @Override
    public final void onPause() {
        super.onPause();
    }
}
