/*
 * Shows a list of app-install offers, lets the user open one in a dialog and follow its link, and
 * rewards an install after a rewarded ad. onCreateView builds the views, the two dialogs and the
 * ad manager, then loadOffers fills the shared offers list, which OfferAdapter renders and whose
 * indexes onItemClick uses. Starting an offer sets awaitingInstallCheck, and the next onResume
 * checks whether the offer's package is now installed, shows an ad, and sets rewardReady on
 * success. A later onResume that finds both rewardReady and the ad manager's rewardEarned sends
 * the reward claim, whose reply goes to ClaimCallback.
 */
package com.fenrotro.app.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ads.androidsdk.sdk.format.AdHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrotro.app.R;
import com.fenrotro.app.Responsemodel.Offer;
import com.fenrotro.app.adapters.OfferAdapter;
import com.fenrotro.app.databinding.AppDialogBinding;
import com.fenrotro.app.databinding.ListScreenBinding;
import com.fenrotro.app.listener.ItemClickListener;
import com.fenrotro.app.restApi.ApiClient;
import com.fenrotro.app.restApi.ApiConfig;
import com.fenrotro.app.restApi.ApiService;
import com.fenrotro.app.util.AppSettings;
import com.fenrotro.app.util.AppUtils;
import com.fenrotro.app.util.PrefManager;

import java.util.ArrayList;
import java.util.List;

public class OffersFragment extends Fragment implements ItemClickListener, AppSettings {

    /**
     * Created in onCreateView; onResume calls showAd and loadAd on it, and its rewardEarned flag
     * gates the reward claim.
     */
    public com.ads.androidsdk.sdk.format.RewardedAdManager adController;
    /**
     * Id of the offer last opened in the dialog, kept as text; onResume parses it as an integer
     * when claiming, so a non-numeric id throws NumberFormatException there.
     */
    public String offerId;
    /**
     * Index into offers of the dialog's offer; it is read again at click and resume time, so it
     * must still point to the same entry then.
     */
    public int selectedPosition;
    /**
     * Holds Offer objects, both real offers and ad placeholder rows that carry only a viewType;
     * the adapter holds this same list and shows additions after notifyDataSetChanged.
     */
    public ArrayList offers;
    public OfferAdapter adapter;
    public FragmentActivity hostActivity;
    public AlertDialog loadingDialog, bonusDialog;
    public PrefManager preferenceHelper;
    public AlertDialog offerDialog;
    public AppDialogBinding dialogBinding;
    /**
     * awaitingInstallCheck is set when an offer's link is opened and cleared by the next onResume;
     * rewardReady marks a confirmed install that is waiting for the ad reward.
     */
    public Boolean rewardReady = false, awaitingInstallCheck = false;
    public ListScreenBinding binding;
    /**
     * Counts response items, skipped ones included, across calls to loadOffers; it is reset only
     * when an ad row is inserted.
     */
    public int adCounter = 0;


    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Each lookup in the chain runs only if the earlier ones succeeded, so when one fails the
        // later locals stay null and the check below throws before any of them is used.
        View root = getLayoutInflater().inflate(R.layout.fragment_home, null, false);
        ImageView back = null;
        RelativeLayout noResult = null;
        RecyclerView recyclerView = null;
        LinearLayout shimmer = null;
        TextView toolbar = null;
        // the first required view that is missing from the layout, if any
        int missingId = 0;
        if (ViewBindings.findChildViewById(root, R.id.BANNER) == null) {
            missingId = R.id.BANNER;
        } else if ((back = ViewBindings.findChildViewById(root, R.id.back)) == null) {
            missingId = R.id.back;
        } else if (ViewBindings.findChildViewById(root, R.id.layout_toolbar) == null) {
            missingId = R.id.layout_toolbar;
        } else if ((noResult = ViewBindings.findChildViewById(root, R.id.no_result)) == null) {
            missingId = R.id.no_result;
        } else if ((recyclerView = ViewBindings.findChildViewById(root, R.id.recycler_viewApps)) == null) {
            missingId = R.id.recycler_viewApps;
        } else if ((shimmer = ViewBindings.findChildViewById(root, R.id.shimmer_view_container)) == null) {
            missingId = R.id.shimmer_view_container;
        } else if ((toolbar = ViewBindings.findChildViewById(root, R.id.toolbar)) == null) {
            missingId = R.id.toolbar;
        }
        if (missingId != 0) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }
        binding = new ListScreenBinding((RelativeLayout) root, back, noResult, recyclerView, shimmer, toolbar, 1);
        toolbar.setText(getString(R.string.activity_offers));
        preferenceHelper = new PrefManager(getActivity());
        hostActivity = getActivity();
        AppUtils.setupActivity(hostActivity);
        loadingDialog = AppUtils.createProgressDialog(hostActivity);
        AdHelper adHelper = new AdHelper(hostActivity);
        adController = new com.ads.androidsdk.sdk.format.RewardedAdManager(hostActivity);
        adHelper.showBanner(binding.getRoot());
        // Hides the host activity's navigation view while this screen is shown; nothing in this
        // class shows it again.
        getActivity().findViewById(R.id.navigation).setVisibility(View.GONE);
        adController = new com.ads.androidsdk.sdk.format.RewardedAdManager(hostActivity);
        // The ad identifiers and enable flags are constants inherited through AppSettings, and
        // they are all assigned before loadAd is called.
        adController.adColonyAppId = userId;
        adController.adColonyZoneId = accessToken;
        adController.adMobUnitId = locale;
        adController.maxUnitId = deviceId;
        adController.unityPlacementId = appVersion;
        adController.adMobEnabled = locationEnabled;
        adController.adColonyEnabled = darkMode;
        adController.maxEnabled = notificationsEnabled;
        adController.startAppEnabled = autoLogin;
        adController.unityEnabled = pushEnabled;
        adController.rewardPending = true;
        adController.loadAd();

        // The root must be focusable in touch mode and hold focus, or key events such as Back
        // would not reach the ExitKeyListener set next.
        binding.getRoot().setFocusableInTouchMode(true);
        binding.getRoot().requestFocus();
        binding.getRoot().setOnKeyListener(new ExitKeyListener(OffersFragment.this));

        binding.imageView.setOnClickListener(view -> requireActivity().onBackPressed());

        // Built once here and reused by showBonusMessage; touching outside it does not close it.
        bonusDialog = new AlertDialog.Builder(hostActivity).setView(LayoutInflater.from(hostActivity).inflate(R.layout.layout_collect_bonus, null)).create();
        bonusDialog.getWindow().setBackgroundDrawableResource(R.color.transprent);
        bonusDialog.getWindow().setWindowAnimations(R.style.Dialoganimation);
        bonusDialog.setCanceledOnTouchOutside(false);

        // The offer dialog's layout is checked the same way as the screen's: the first missing
        // view, from close to up, throws with its resource name.
        View dialogView = getLayoutInflater().inflate(R.layout.appdialog, null, false);
        ImageView close = null;
        TextView desc = null;
        RoundedImageView images = null;
        AppCompatButton startOffer = null;
        TextView title = null;
        int missingDialogId = 0;
        if ((close = ViewBindings.findChildViewById(dialogView, R.id.close)) == null) {
            missingDialogId = R.id.close;
        } else if ((desc = ViewBindings.findChildViewById(dialogView, R.id.desc)) == null) {
            missingDialogId = R.id.desc;
        } else if ((images = ViewBindings.findChildViewById(dialogView, R.id.images)) == null) {
            missingDialogId = R.id.images;
        } else if (ViewBindings.findChildViewById(dialogView, R.id.info) == null) {
            missingDialogId = R.id.info;
        } else if ((startOffer = ViewBindings.findChildViewById(dialogView, R.id.startoffer)) == null) {
            missingDialogId = R.id.startoffer;
        } else if ((title = ViewBindings.findChildViewById(dialogView, R.id.tvTitle)) == null) {
            missingDialogId = R.id.tvTitle;
        } else if (ViewBindings.findChildViewById(dialogView, R.id.up) == null) {
            missingDialogId = R.id.up;
        }
        if (missingDialogId != 0) {
            throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingDialogId)));
        }
        dialogBinding = new AppDialogBinding((RelativeLayout) dialogView, close, desc, images, startOffer, title);
        offerDialog = new AlertDialog.Builder(hostActivity).setView(dialogBinding.root).create();
        offerDialog.getWindow().setBackgroundDrawableResource(R.color.transprent);
        offerDialog.getWindow().setWindowAnimations(R.style.Dialoganimation);
        offerDialog.setCanceledOnTouchOutside(false);

        // The adapter gets the same list instance that loadOffers later appends to, so
        // notifyDataSetChanged alone is enough to show new rows.
        offers = new ArrayList();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new OfferAdapter(offers, getActivity());
        adapter.clickListener = this;
        binding.recyclerView.setAdapter(adapter);
        // Offers load asynchronously, so the view is returned before the reply arrives and the
        // list starts empty.
        loadOffers();
        return binding.getRoot();
    }

    @Override
    public final void onItemClick(int position) {
        // Stores the id and index for the later install check and reward claim in onResume.
        offerId = ((Offer) offers.get(position)).getId();
        selectedPosition = position;

        offerDialog.show();

        ((RequestBuilder) Glide.with(getActivity()).load(ApiConfig.baseUrl + ((Offer) offers.get(selectedPosition)).getImage()).j()).into(dialogBinding.images);

        dialogBinding.title.setText(((Offer) offers.get(selectedPosition)).getTitle());
        // The description is rendered as HTML, so tags in it show as formatting rather than as
        // text.
        dialogBinding.desc.setText(Html.fromHtml(((Offer) offers.get(selectedPosition)).getDescription()));
        // The listener is replaced on every item tap and reads selectedPosition when clicked, so
        // it always acts on the offer opened last.
        dialogBinding.startOffer.setOnClickListener(view -> {
            boolean installed = false;
            try {
                // getApplicationInfo throws NameNotFoundException for a package that is not
                // installed, which leaves installed false.
                getActivity().getPackageManager().getApplicationInfo(((Offer) offers.get(selectedPosition)).getPackageName(), 0);
                installed = true;
            } catch (PackageManager.NameNotFoundException e) {
            }
            if (installed) {
                Toast.makeText(hostActivity, getResources().getString(R.string.msg_already_installed), Toast.LENGTH_SHORT).show();
            } else {
                // Opens the offer's URL in whatever app handles it. If no app does, startActivity
                // throws ActivityNotFoundException before awaitingInstallCheck is set, so no check
                // is left pending.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(((Offer) offers.get(selectedPosition)).getUrl()));
                startActivity(i);
                awaitingInstallCheck = true;
            }
        });
        dialogBinding.close.setOnClickListener(view -> offerDialog.dismiss());
    }

    @Override
    public final void onResume() {
        if (awaitingInstallCheck) {
            // Checked once per started offer, so a resume from the ad below does not check again.
            awaitingInstallCheck = false;
            Context context = getActivity();
            // Checks the package of the offer at selectedPosition, the one whose link was opened.
            String packageName = ((Offer) offers.get(selectedPosition)).getPackageName();
            boolean installed = false;
            try {
                context.getPackageManager().getApplicationInfo(packageName, 0);
                installed = true;
            } catch (PackageManager.NameNotFoundException e) {
            }
            // Both outcomes close the dialog and show an ad, but only a confirmed install sets
            // rewardReady, so an unfinished offer never reaches the claim below.
            if (installed) {
                if (offerDialog.isShowing()) {
                    offerDialog.dismiss();
                }
                rewardReady = true;
                adController.showAd();
            } else {
                if (offerDialog.isShowing()) {
                    offerDialog.dismiss();
                }
                Toast.makeText(hostActivity, getString(R.string.msg_not_complete), Toast.LENGTH_SHORT).show();
                adController.showAd();
            }
        }

        // The claim runs on whichever resume finds both flags true, which can be a later resume
        // than the one that set rewardReady. Both flags are cleared before the request, so another
        // resume cannot send a second claim for the same offer.
        if (rewardReady && adController.rewardEarned) {
            adController.rewardEarned = false;
            rewardReady = false;
            adController.loadAd();
            loadingDialog.show();
            ApiService apiInterface = ApiClient.getInstance(getActivity()).getApi();
            // Sends code 11 with the offer id and the stored user id; ClaimCallback receives the
            // reply.
            apiInterface.claimOfferReward(AppUtils.buildRequest("", "", "", "", "", 11, Integer.parseInt(offerId), preferenceHelper.getUserId())).enqueue(new ClaimCallback(this));
        }
        super.onResume();
    }

    /**
     * Requests the offer list with code 5 and appends the result to offers. It never clears the
     * list, so a second call would add rows after the existing ones.
     */
    public final void loadOffers() {
        ApiService apiInterface = ApiClient.getInstance(hostActivity).getApi();
        apiInterface.getOffers(AppUtils.buildRequest("", "", "", "", "", 5, 0, preferenceHelper.getUserId())).enqueue(new retrofit2.Callback<List<Offer>>() {
            @Override
            public final void onResponse(retrofit2.Call<List<Offer>> call, retrofit2.Response<List<Offer>> response) {
                // A successful reply with an empty list is handled the same way as a failed
                // request.
                if (response.isSuccessful() && response.body().size() > 0) {
                    updateVisibility(OffersFragment.this, true);
                    for (int i = 0; i < response.body().size(); i++) {
                        // hostActivity stays set when the user has left before the reply.
                        Context context = hostActivity;
                        String packageName = response.body().get(i).getPackageName();
                        boolean installed = false;
                        try {
                            context.getPackageManager().getApplicationInfo(packageName, 0);
                            installed = true;
                        } catch (PackageManager.NameNotFoundException e) {
                        }
                        // Offers whose package is already installed are left out of the list.
                        if (!installed) {
                            offers.add(response.body().get(i));
                        }
                        // The counter advances for every item, shown or skipped, and an ad row is
                        // added when it reaches AppSettings.points. For example, with points at 3
                        // and seven items, ad rows follow the third and sixth items. A points
                        // value of zero or less never matches, so no ad rows are added then.
                        adCounter++;
                        if (adCounter == AppSettings.points) {
                            adCounter = 0;
                            // insert an ad row for the configured ad network
                            switch (AppSettings.avatarUrl) {
                                case "fb":
                                    Offer offer = new Offer();
                                    offer.viewType = 3;
                                    offers.add(offer);
                                    break;
                                case "admob":
                                    Offer offer1 = new Offer();
                                    offer1.viewType = 4;
                                    offers.add(offer1);
                                    break;
                                case "startapp":
                                    Offer offer2 = new Offer();
                                    offer2.viewType = 5;
                                    offers.add(offer2);
                                    break;
                            }
                        }
                    }
                    // Called once after the loop, so the adapter redraws all added rows together.
                    adapter.notifyDataSetChanged();
                } else {
                    updateVisibility(OffersFragment.this, false);
                }
            }

            @Override
            public final void onFailure(retrofit2.Call<List<Offer>> call, Throwable t) {
                // A network or conversion failure shows the same state as an empty list.
                updateVisibility(OffersFragment.this, false);
            }
        });
    }

    @Override
    public final void onDestroy() {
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

    /**
     * Takes the fragment explicitly and reads its binding, so it must not run before onCreateView
     * has set it. Both branches hide bottomBar; true then shows the list, and false shows
     * footerLayout instead.
     */
    public static void updateVisibility(OffersFragment fragment, boolean value) {
        if (value) {
            fragment.binding.bottomBar.setVisibility(View.GONE);
            fragment.binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.bottomBar.setVisibility(View.GONE);
            fragment.binding.footerLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the dialog before looking up its views, because an AlertDialog builds its content when
     * first shown and findViewById can return null before that. An s of "error" gives the oops
     * heading in red, any other value gives congratulations in the primary color, and a null s
     * throws NullPointerException.
     */
    public final void showBonusMessage(String msg, String s) {
        bonusDialog.show();
        TextView txt = bonusDialog.findViewById(R.id.txt);
        TextView congtr = bonusDialog.findViewById(R.id.congrts);
        txt.setText(msg);
        if (s.equals("error")) {
            congtr.setText(getString(R.string.oops));
            congtr.setTextColor(getResources().getColor(R.color.red));
        } else {
            congtr.setText(getString(R.string.congrats));
            congtr.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
        // The close listener is set again on every call, replacing the previous one.
        bonusDialog.findViewById(R.id.closebtn).setOnClickListener(view -> {
            bonusDialog.dismiss();
        });
    }

}
