/*
 * Builds the home screen: onCreateView inflates the layout, checks that each required view exists
 * and wraps them in a HomeBinding, then wires click and key listeners and a two-page tab pager.
 * The binding and prefs fields are set there and read later by onResume, showLanguageDialog,
 * changeLanguage and CoinUpdateCallback. A language picker in a bottom sheet opens while no
 * language is stored. changeLanguage applies a chosen locale, stores it and starts Splash.
 * onResume refreshes the coin text from the stored wallet value.
 */
package com.fenrotro.app.ui.fragments;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.fenrotro.app.R;
import com.fenrotro.app.adapters.TabPagerAdapter;
import com.fenrotro.app.databinding.HomeBinding;
import com.fenrotro.app.databinding.LanguageBinding;
import com.fenrotro.app.ui.activity.Splash;
import com.fenrotro.app.util.AppUtils;
import com.fenrotro.app.util.PrefManager;

import java.util.Locale;

/**
 * Home screen with the coin balance and the tab pages
 */
public class HomeFragment extends Fragment {

    /**
     * Created anew on each showLanguageDialog call, replacing any earlier reference.
     */
    public BottomSheetDialog languageDialog;

    public LanguageBinding languageBinding;
    /**
     * Set in onCreateView and read by onResume, changeLanguage and CoinUpdateCallback.
     */
    public PrefManager prefs;
    /**
     * Holds the views found in onCreateView; CoinUpdateCallback writes the coin text and the
     * refresh icon through it.
     */
    public HomeBinding binding;
    public boolean dialogShown = false;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public TabPagerAdapter pagerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View view = getLayoutInflater().inflate(R.layout.fragment_main, container, false);
        HomeBinding found = null;
        // missingId is moved to each ID just before that ID is checked, so after a failed lookup
        // it names the absent view. For example, a missing appname leaves missingId at
        // R.id.appname, and the exception names it.
        int missingId = R.id.appbar_reward_point_fragment;
        // Any failed lookup breaks out of this labeled block before the binding is built, leaving
        // found null.
        views:
        {
            if (ViewBindings.findChildViewById(view, R.id.appbar_reward_point_fragment) == null) break views;
            missingId = R.id.appname;
            if (ViewBindings.findChildViewById(view, R.id.appname) == null) break views;
            missingId = R.id.catviewpager;
            ViewPager pager = ViewBindings.findChildViewById(view, R.id.catviewpager);
            if (pager == null) break views;
            missingId = R.id.claimbonus;
            LottieAnimationView claimBonus = ViewBindings.findChildViewById(view, R.id.claimbonus);
            if (claimBonus == null) break views;
            missingId = R.id.coins;
            TextView coins = ViewBindings.findChildViewById(view, R.id.coins);
            if (coins == null) break views;
            missingId = R.id.collapsing_toolbar;
            if (ViewBindings.findChildViewById(view, R.id.collapsing_toolbar) == null) break views;
            missingId = R.id.icon;
            if (ViewBindings.findChildViewById(view, R.id.icon) == null) break views;
            missingId = R.id.img_dollar;
            if (ViewBindings.findChildViewById(view, R.id.img_dollar) == null) break views;
            missingId = R.id.layout_coin;
            RelativeLayout layoutCoin = ViewBindings.findChildViewById(view, R.id.layout_coin);
            if (layoutCoin == null) break views;
            // The inflated root itself is cast to RelativeLayout, so the top element of
            // fragment_main has to be one or this cast throws.
            RelativeLayout root = (RelativeLayout) view;
            missingId = R.id.refresh;
            ImageView refresh = ViewBindings.findChildViewById(view, R.id.refresh);
            if (refresh == null) break views;
            missingId = R.id.tablayout;
            TabLayout tabs = ViewBindings.findChildViewById(view, R.id.tablayout);
            if (tabs == null) break views;
            missingId = R.id.top_layout;
            if (ViewBindings.findChildViewById(view, R.id.top_layout) == null) break views;
            missingId = R.id.translate;
            ImageView translate = ViewBindings.findChildViewById(view, R.id.translate);
            if (translate == null) break views;
            found = new HomeBinding(root, pager, claimBonus, coins, layoutCoin, refresh, tabs, translate);
        }
        if (found == null) {
            // Turns a missing view into an exception that carries the resource name of the first
            // view that was not found.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(missingId)));
        }
        binding = found;
        prefs = new PrefManager(getActivity());

        // VideoFragment hides this same bottom navigation, so creating this view again makes it
        // visible.
        getActivity().findViewById(R.id.navigation).setVisibility(View.VISIBLE);

        AppUtils.setupActivity(getActivity());

        // The dialog opens each time until a non-empty language has been stored.
        if (prefs.getString("SELECTED_LANGUAGE").equalsIgnoreCase("")) {
            // changeLanguage is the only shown method that stores SELECTED_LANGUAGE.
            showLanguageDialog();
        }
        System.out.println("resp___"+ prefs.getInt("from_refer"));
        // A from_refer value above zero hides the bonus animation; zero or a negative value keeps
        // it visible.
        if (prefs.getInt("from_refer") > 0){
            binding.claimbonus.setVisibility(View.GONE);
        }

        binding.claimbonus.setOnClickListener(
                new NavigationClickListener(
                        this, 0));
        binding.translate.setOnClickListener(
                new DialogClickListener(
                        this, 0));

        viewPager = binding.catviewpager;

        tabLayout = binding.tablayout;
        // The child fragment manager is used because the pages live inside this fragment.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());

        pagerAdapter.addFragment(new TopPicksFragment());
        pagerAdapter.addFragment(new GamesFragment());

        viewPager.setAdapter(pagerAdapter);
        // Keeps one page on each side alive, so with two pages both stay created.
        viewPager.setOffscreenPageLimit(1);
        tabLayout.setupWithViewPager(viewPager);

        // The tab texts follow the order in which the two pages were added: TopPicksFragment
        // first, GamesFragment second.
        tabLayout.getTabAt(0).setText(getString(R.string.Top_picks));
        tabLayout.getTabAt(1).setText(getString(R.string.play_zone));

        // The root has to be focusable and focused to receive the key events that BackKeyListener
        // handles.
        binding.root.setFocusableInTouchMode(true);
        binding.root.requestFocus();
        binding.root.setOnKeyListener(new BackKeyListener(this, 1));

        binding.refresh.setOnClickListener(new ActionClickListener(this, 0));
        binding.layoutCoin.setOnClickListener(new NavigationClickListener(this, 1));
        return binding.root;
    }

    /**
     * Builds and shows a fresh bottom sheet with the language options. Each option gets its own
     * listener object carrying this fragment.
     */
    public void showLanguageDialog() {
        languageDialog = new BottomSheetDialog(getActivity());
        // Inflated with no parent because the dialog receives the layout through setContentView
        // rather than through a view group.
        View view = getLayoutInflater().inflate(R.layout.layout_language, null, false);
        LanguageBinding found = null;
        int missingId = R.id.LinearLayout;
        views:
        {
            if (ViewBindings.findChildViewById(view, R.id.LinearLayout) == null) break views;
            missingId = R.id.ben;
            CardView ben = ViewBindings.findChildViewById(view, R.id.ben);
            if (ben == null) break views;
            missingId = R.id.close;
            AppCompatButton close = ViewBindings.findChildViewById(view, R.id.close);
            if (close == null) break views;
            missingId = R.id.en;
            CardView en = ViewBindings.findChildViewById(view, R.id.en);
            if (en == null) break views;
            missingId = R.id.es;
            CardView es = ViewBindings.findChildViewById(view, R.id.es);
            if (es == null) break views;
            missingId = R.id.hi;
            CardView hi = ViewBindings.findChildViewById(view, R.id.hi);
            if (hi == null) break views;
            missingId = R.id.image_view_login;
            if (ViewBindings.findChildViewById(view, R.id.image_view_login) == null) break views;
            missingId = R.id.tr;
            CardView tr = ViewBindings.findChildViewById(view, R.id.tr);
            if (tr == null) break views;
            // Views of the layout that are only required to exist
            for (int id : new int[] {R.id.tvName, R.id.tvName1, R.id.tvName2, R.id.tvName4,
                    R.id.tvName6, R.id.tvdesc, R.id.tvdesc1, R.id.tvdesc2, R.id.tvdesc4,
                    R.id.tvdesc6, R.id.v8, R.id.view, R.id.view1, R.id.view2, R.id.view4,
                    R.id.view6}) {
                // missingId follows the loop, so the exception names the first of these IDs that
                // is absent.
                missingId = id;
                if (ViewBindings.findChildViewById(view, id) == null) break views;
            }
            // Only the root, the five language cards and the close button are kept. The other
            // checked views are not stored in the binding.
            found = new LanguageBinding((LinearLayout) view, ben, close, en, es, hi, tr);
        }
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(missingId)));
        }
        languageBinding = found;
        languageDialog.setContentView((LinearLayout) view);
        languageDialog
                .getWindow()
                .setBackgroundDrawableResource(R.color.transprent);
        languageDialog.show();
        // All option listeners are attached in this same call, right after show.
        languageBinding.en.setOnClickListener(
                new DialogClickListener(this, 1));

        languageBinding.hi.setOnClickListener(
                new LanguageClickListener(this, 0));

        languageBinding.tr.setOnClickListener(
                new ActionClickListener(this, 1));

        languageBinding.ben.setOnClickListener(new NavigationClickListener(this, 2));
        languageBinding.es.setOnClickListener(new DialogClickListener(this, 2));
        languageBinding.close.setOnClickListener(new LanguageClickListener(this, 1));
    }

    /**
     * Reads the wallet value as an int. String.valueOf followed by Long.parseLong cannot fail for
     * an int, and the formatted text replaces whatever the coins view showed.
     */
    @Override
    public void onResume() {
        binding.coins.setText(
                com.ads.androidsdk.sdk.util.CoinFormatter.format(
                        Long.parseLong(
                                String.valueOf(prefs.getInt("wallet")))));
        super.onResume();
    }

    /**
     * Sets the given code, for example "es", as the locale of this fragment's resources and stores
     * it under SELECTED_LANGUAGE. It then starts the Splash activity.
     */
    public void changeLanguage(String language) {
        Locale locale = new Locale(language);
        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, metrics);
        // prefs save
        prefs.setString("SELECTED_LANGUAGE", language);
        startActivity(new Intent(getActivity(), Splash.class));
    }
}
