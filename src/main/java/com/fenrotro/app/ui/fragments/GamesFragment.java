/*
 * Inflates the games screen, checks that its four required child views exist, then builds the
 * binding, shows a banner ad on the root view, sets up a grid list backed by an empty list and
 * adapter, and requests the games from the API. The request's callback is given this fragment, so
 * it can reach gameList and gameAdapter when the response arrives. If any required view is absent,
 * onCreateView throws instead of returning a view.
 */
package com.fenrotro.app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ads.androidsdk.sdk.format.AdHelper;
import com.ads.androidsdk.sdk.format.BannerLayout;
import com.fenrotro.app.R;
import com.fenrotro.app.adapters.GameAdapter;
import com.fenrotro.app.databinding.FragmentGamesBinding;
import com.fenrotro.app.restApi.ApiClient;

import java.util.ArrayList;

public class GamesFragment extends Fragment {

    // ArrayList holding the games shown in the grid
    public ArrayList gameList;
    /**
     * Created in onCreateView with the same gameList instance and attached to the binding's
     * listView.
     */
    public GameAdapter gameAdapter;
    /**
     * Set from getActivity() in onCreateView and used as the context for the ad helper and the
     * grid layout manager.
     */
    public FragmentActivity activity;

    //----------------------------------------------------------------------------------------------
    // VIEW BINDING AND UI VARIABLES
    //----------------------------------------------------------------------------------------------
    // fragment_games.xml
    public FragmentGamesBinding binding;

    //----------------------------------------------------------------------------------------------
    // @onCreate VIEW
    //----------------------------------------------------------------------------------------------
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // VIEW BINDING: fragment_games.xml
        View view = getLayoutInflater().inflate(R.layout.fragment_games, null, false);
        // ID OF THE FIRST REQUIRED VIEW THAT IS MISSING
        int missingId;
        // Each lookup sets missingId before it runs, so a break leaves missingId naming the view
        // that failed; for example, if no_result is absent, missingId holds R.id.no_result and the
        // exception names that resource.
        bindViews:
        {
            missingId = R.id.BANNER;
            BannerLayout banner = ViewBindings.findChildViewById(view, R.id.BANNER);
            if (banner == null) break bindViews;
            missingId = R.id.no_result;
            RelativeLayout noResult = ViewBindings.findChildViewById(view, R.id.no_result);
            if (noResult == null) break bindViews;
            missingId = R.id.recycler_viewApps;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recycler_viewApps);
            if (recyclerView == null) break bindViews;
            missingId = R.id.shimmer_view_container;
            LinearLayout shimmerContainer = ViewBindings.findChildViewById(view, R.id.shimmer_view_container);
            if (shimmerContainer == null) break bindViews;
            // All four views were found; the inflated root is cast to RelativeLayout, so the
            // layout's root element must be of that type.
            binding = new FragmentGamesBinding((RelativeLayout) view, banner, noResult, recyclerView, shimmerContainer);

            activity = getActivity();


            // The banner is shown only after the binding exists, because it is given the binding's
            // root view.
            AdHelper adHelper = new AdHelper(activity);
            adHelper.showBanner(binding.root);



            // CREATE ARRAYLIST TO STORE GAMES' DATA
            gameList = new ArrayList();
            // APPLY LAYOUT MANAGER
            binding.listView.setLayoutManager(new GridLayoutManager(activity));
            // CREATE A GAME ADAPTER, PASSING THE ARRAYLIST
            gameAdapter = new GameAdapter(getActivity(), gameList);
            // SET ADAPTER TO THE RECYCLERVIEW TO SHOW THE VIEW
            binding.listView.setAdapter(gameAdapter);


            // CALL API TO GET GAMES
            ApiClient.getInstance(getActivity()).getApi()
                    .getGames()
                    .enqueue(new PlayZoneCallback(this));


            // The only normal return is inside the block, so reaching the code after the block
            // means one of the lookups returned null.
            return binding.root;
        }
        // Turns the stored id into its resource name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }
}
