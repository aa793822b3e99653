/*
 * History list screen. onCreateView sends a request of type 18 for the saved user and passes the
 * reply to showList. showList connects the adapter to the layout's RecyclerView and returns a
 * callback that adds the rows to the list the adapter reads, then swaps the loading shimmer for
 * the list or the empty view.
 */
package com.fenrotro.app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotro.app.R;
import com.fenrotro.app.Responsemodel.CoinHistoryItem;
import com.fenrotro.app.adapters.CoinHistoryAdapter;
import com.fenrotro.app.restApi.ApiClient;
import com.fenrotro.app.util.AppUtils;
import com.fenrotro.app.util.PrefManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Second page of CoinsFragment: the user's redemptions (request type 18), newest first.
 */
public class RewardHistoryFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_coin_history, container, false);
        // The same list backs the adapter and the callback, so rows the callback adds show up
        // after notifyDataSetChanged.
        ArrayList<CoinHistoryItem> items = new ArrayList<>();
        // showList runs before enqueue, so the RecyclerView has its layout manager and adapter
        // before any reply can arrive. Only the type and the user id vary; the five text fields
        // are empty and the id is 0.
        ApiClient.getInstance(getActivity()).getApi().getRewardHistory(AppUtils.buildRequest("", "", "", "", "", 18, 0,
                new PrefManager(getActivity()).getUserId())).enqueue(showList(root, items, new CoinHistoryAdapter(items, getActivity())));
        // The view is returned at once, and the list fills in when the reply arrives.
        return root;
    }

    /**
     * Shows adapter in root's recyclerView (a fragment_coin_history list). The returned callback adds a
     * list reply to items, then ends the loading state: the list, or the empty view.
     */
    public static <T> Callback<List<T>> showList(View root, List<T> items, RecyclerView.Adapter<?> adapter) {
        // root must contain recyclerView, shimmer_view_container and no_result, or findViewById
        // returns null here or in loaded and the call on it throws.
        RecyclerView list = root.findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(root.getContext()));
        list.setAdapter(adapter);
        return new Callback<List<T>>() {
            @Override
            public void onResponse(Call<List<T>> call, Response<List<T>> response) {
                // An HTTP error or a null body adds nothing but still ends the loading state
                // below.
                if (response.isSuccessful() && response.body() != null) {
                    // Rows are appended to whatever items already holds; the list is never cleared
                    // here.
                    items.addAll(response.body());
                    adapter.notifyDataSetChanged();
                }
                // Example: a 200 reply with an empty list leaves items empty, so no_result is
                // shown; a reply with 3 rows shows the list.
                loaded(!items.isEmpty());
            }

            @Override
            public void onFailure(Call<List<T>> call, Throwable t) {
                loaded(false);
            }

            private void loaded(boolean hasItems) {
                root.findViewById(R.id.shimmer_view_container).setVisibility(View.GONE);
                // Only the chosen view is made visible; the other keeps the visibility it has in
                // the layout.
                root.findViewById(hasItems ? R.id.recyclerView : R.id.no_result).setVisibility(View.VISIBLE);
            }
        };
    }
}
