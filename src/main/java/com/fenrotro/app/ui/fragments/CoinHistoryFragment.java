/*
 * Shows the user's coin history as a list, loaded once per view creation from the API and
 * interleaved with ad placeholder rows. onCreateView binds the views, builds the adapter over the
 * items list and, when the network is available, enqueues the request with this fragment as its
 * Retrofit callback. onResponse appends each entry and inserts a placeholder item after every
 * AppSettings.points entries, with its viewType picked from AppSettings.avatarUrl, then refreshes
 * the adapter. showContent hides binding.third and shows either the list or binding.first.
 */
package com.fenrotro.app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.fenrotro.app.R;
import com.fenrotro.app.Responsemodel.CoinHistoryItem;
import com.fenrotro.app.adapters.CoinHistoryAdapter;
import com.fenrotro.app.databinding.FrameRootBinding;
import com.fenrotro.app.restApi.ApiClient;
import com.fenrotro.app.util.AppSettings;
import com.fenrotro.app.util.AppUtils;
import com.fenrotro.app.util.PrefManager;

import de.mateware.snacky.Snacky;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CoinHistoryFragment extends Fragment implements Callback<List<CoinHistoryItem>>, AppSettings {

  public FrameRootBinding binding;

  public PrefManager helper;

  public CoinHistoryAdapter adapter;

  /**
   * Counts entries since the last placeholder. Because it is a field, it is not reset between
   * responses, only when it reaches AppSettings.points.
   */
  public int adCounter;

  public FragmentActivity activity;

  /**
   * Backing list shared with the adapter. It is recreated in onCreateView, and onResponse adds
   * rows to it before calling notifyDataSetChanged.
   */
  public ArrayList<CoinHistoryItem> items;

  /**
   * true shows the list in binding.second. false, used for failures and empty results, shows
   * binding.first. binding.third is hidden in both cases.
   */
  public final void showContent(boolean hasResults) {
    if (hasResults) {
      binding.third.setVisibility(View.GONE);
      binding.second.setVisibility(View.VISIBLE);
    } else {
      binding.third.setVisibility(View.GONE);
      binding.first.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public final void onFailure(Call<List<CoinHistoryItem>> call, Throwable t) {
    showContent(false);
  }

  @Override
  public final void onResponse(Call<List<CoinHistoryItem>> call, Response<List<CoinHistoryItem>> response) {
    // The body is read only on successful responses; an empty successful list falls through to
    // showContent(false).
    if (response.isSuccessful()) {
      if (response.body().size() > 0) {
        showContent(true);
        int i = 0;
        while (i < Objects.requireNonNull(response.body()).size()) {
          items.add(response.body().get(i));
          adCounter++;
          // an ad placeholder follows every configured number of entries
          if (adCounter == AppSettings.points) {
            adCounter = 0;
            Objects.requireNonNull(AppSettings.avatarUrl);
            char adType;
            // admob maps to viewType 2, fb to 1 and startapp to 3. Any other value adds no
            // placeholder, though the counter has still been reset.
            switch (AppSettings.avatarUrl) {
              case "admob":
                adType = 1;
                break;
              case "fb":
                adType = 0;
                break;
              case "startapp":
                adType = 2;
                break;
              default:
                adType = 65535;
            }
            if (adType == 0) {
              CoinHistoryItem nativeAdModel = new CoinHistoryItem();
              nativeAdModel.viewType = 1;
              items.add(nativeAdModel);
            } else if (adType == 1) {
              CoinHistoryItem nativeAdModel2 = new CoinHistoryItem();
              nativeAdModel2.viewType = 2;
              items.add(nativeAdModel2);
            } else if (adType == 2) {
              CoinHistoryItem nativeAdModel3 = new CoinHistoryItem();
              nativeAdModel3.viewType = 3;
              items.add(nativeAdModel3);
            }
          }
          i++;
        }
        adapter.notifyDataSetChanged();
        return;
      }
    }
    showContent(false);
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
  }

  @Override
  public final void onPause() {
    super.onPause();
  }

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    View inflate = getLayoutInflater().inflate(R.layout.fragment_coin_history, null, false);
    // i tracks the ID being looked up, so the exception at the end names the first missing view.
    int i = R.id.no_result;
    RelativeLayout relativeLayout = ViewBindings.findChildViewById(
      inflate,
      R.id.no_result
    );
    if (relativeLayout != null) {
      i = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(
        inflate,
        R.id.recyclerView
      );
      if (recyclerView != null) {
        i = R.id.shimmer_view_container;
        LinearLayout linearLayout = ViewBindings.findChildViewById(
          inflate,
          R.id.shimmer_view_container
        );
        if (linearLayout != null) {
          binding =
            new FrameRootBinding(
              (FrameLayout) inflate,
              relativeLayout,
              recyclerView,
              linearLayout,
              1
            );
          activity = getActivity();
          helper = new PrefManager(getActivity());
          items = new ArrayList<>();
          ((RecyclerView) binding.second).setHasFixedSize(true);
          ((RecyclerView) binding.second).setLayoutManager(new LinearLayoutManager(1));
          CoinHistoryAdapter historyAdapter = new CoinHistoryAdapter(items, getActivity());
          adapter = historyAdapter;
          ((RecyclerView) binding.second).setAdapter(historyAdapter);
          // When offline, no request is made and a warning snackbar is shown instead. showContent
          // is then never called, so the views keep their inflated visibility.
          if (AppUtils.isNetworkAvailable(activity)) {
            ApiClient
                .getInstance(getActivity()).getApi()
              .getCoinHistory(AppUtils.buildRequest("", "", "", "", "", 12, 0, helper.getUserId()))
              .enqueue(
                this
              );
          } else {
            Snacky
              .builder()
              .setActivity(getActivity())
              .setText(getString(R.string.no_internet))
              .setDuration(-2)
              .setActionText(android.R.string.ok)
              .warning()
              .show();
          }
          return binding.getRoot();
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
  }
}
