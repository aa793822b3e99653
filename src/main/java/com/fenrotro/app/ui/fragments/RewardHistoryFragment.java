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
public class RewardHistoryFragment extends Fragment implements Callback<List<CoinHistoryItem>> {
    public final ArrayList<CoinHistoryItem> items = new ArrayList<>();
    public CoinHistoryAdapter adapter;
    public View root;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_coin_history, container, false);
        RecyclerView list = root.findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CoinHistoryAdapter(items, getActivity());
        list.setAdapter(adapter);
        ApiClient.getInstance(getActivity()).getApi().getRewardHistory(AppUtils.buildRequest("", "", "", "", "", 18, 0,
                new PrefManager(getActivity()).getUserId())).enqueue(this);
        return root;
    }

    @Override
    public void onResponse(Call<List<CoinHistoryItem>> call, Response<List<CoinHistoryItem>> response) {
        if (response.isSuccessful() && response.body() != null) {
            items.addAll(response.body());
            adapter.notifyDataSetChanged();
        }
        showList(root, !items.isEmpty());
    }

    @Override
    public void onFailure(Call<List<CoinHistoryItem>> call, Throwable t) {
        showList(root, false);
    }

    /** Ends the loading state of a fragment_coin_history list: the list, or the empty view. */
    public static void showList(View root, boolean hasItems) {
        root.findViewById(R.id.shimmer_view_container).setVisibility(View.GONE);
        root.findViewById(hasItems ? R.id.recyclerView : R.id.no_result).setVisibility(View.VISIBLE);
    }
}
