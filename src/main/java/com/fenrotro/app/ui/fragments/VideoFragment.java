/*
 * Shows a list of videos fetched from the server, with ad entries inserted between them.
 * onCreateView checks the layout and toolbar views, shows a banner and hides the bottom
 * navigation. It also wires the adapter and back handling, and calls loadVideos when a network is
 * available. loadVideos appends each response to videoList, which the adapter shares, and inserts
 * an ad entry after every points videos. onItemClick records the tapped position in SharedState
 * and opens YTVideoActivity. onResume uses that position to drop the entry once
 * SharedState.isRefreshing is set, and reloads when fewer than five entries remain.
 */
package com.fenrotro.app.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ads.androidsdk.sdk.format.AdHelper;
import com.ads.androidsdk.sdk.holder.ToolbarBackClickListener;
import com.fenrotro.app.R;
import com.fenrotro.app.Responsemodel.Offer;
import com.fenrotro.app.adapters.OfferAdapter;
import com.fenrotro.app.databinding.ContentBinding;
import com.fenrotro.app.databinding.ToolbarBackBinding;
import com.fenrotro.app.listener.ItemClickListener;
import com.fenrotro.app.restApi.ApiClient;
import com.fenrotro.app.ui.activity.YTVideoActivity;
import com.fenrotro.app.util.AppSettings;
import com.fenrotro.app.util.AppUtils;
import com.fenrotro.app.util.PrefManager;
import com.fenrotro.app.util.SharedState;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment that lists the videos
 */
public class VideoFragment extends Fragment implements AppSettings, ItemClickListener {

    /**
     * The value SharedState.pageIndex is reset to once onResume has used it.
     */
    public static final int INITIAL_INDEX = 0;

    public ContentBinding binding;
    public FragmentActivity activity;

    public PrefManager prefs;

    /**
     * Mixes video entries with ad entries that have only viewType set. The adapter is built on
     * this same list, so changes show after notifyDataSetChanged.
     */
    public ArrayList<Offer> videoList;

    public OfferAdapter adapter;

    /**
     * Counts videos since the last ad entry. It is not reset when the list is cleared, so the
     * count carries over into the next loadVideos response.
     */
    public int pageCount = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // Content view & toolbar
        View view = getLayoutInflater().inflate(R.layout.fragment_video, null, false);
        ContentBinding found = null;
        // The view whose resources resolve the missing ID for the exception message; it switches
        // to the toolbar once lookups move inside it.
        View missingIn = view;
        int missingId = R.id.BANNER;
        views:
        {
            if (ViewBindings.findChildViewById(view, R.id.BANNER) == null) break views;
            FrameLayout root = (FrameLayout) view;
            missingId = R.id.no_result;
            RelativeLayout noResult = ViewBindings.findChildViewById(view, R.id.no_result);
            if (noResult == null) break views;
            missingId = R.id.recyclerview;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerview);
            if (recyclerView == null) break views;
            missingId = R.id.shimmer_view_container;
            LinearLayout shimmer = ViewBindings.findChildViewById(view, R.id.shimmer_view_container);
            if (shimmer == null) break views;
            missingId = R.id.tool;
            View tool = ViewBindings.findChildViewById(view, R.id.tool);
            if (tool == null) break views;
            // Views inside the toolbar are looked up in the toolbar itself
            missingIn = tool;
            missingId = R.id.back;
            ImageView back = ViewBindings.findChildViewById(tool, R.id.back);
            if (back == null) break views;
            missingId = R.id.toolbar;
            TextView title = ViewBindings.findChildViewById(tool, R.id.toolbar);
            if (title == null) break views;
            // root fills two slots of ContentBinding, and the toolbar views go into a nested
            // ToolbarBackBinding stored as its extra field.
            found = new ContentBinding(root, root, noResult, recyclerView, shimmer,
                    new ToolbarBackBinding((RelativeLayout) tool, back, title));
        }
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(missingIn.getResources().getResourceName(missingId)));
        }
        binding = found;

        // Initializing data objects
        {
            prefs = new PrefManager(getActivity());
            activity = getActivity();
            new AdHelper(activity).showBanner(binding.contentLayout);
            // Hiding the bottom navigation
            getActivity().findViewById(R.id.navigation).setVisibility(View.GONE);

            // Initializing title
            ((ToolbarBackBinding) binding.extra).toolbar.setText(getString(R.string.activity_videozone));

            // Initializing video list
            videoList = new ArrayList<>();
        }

        // Initializing list view with videos
        ((RecyclerView) binding.listView).setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new OfferAdapter(videoList, getActivity());
        ((RecyclerView) binding.listView).setAdapter(adapter);
        // Assigning this fragment as listener routes item taps to onItemClick with the adapter
        // position.
        adapter.clickListener = this;

        // Initializing actions
        ((ToolbarBackBinding) binding.extra).back
                .setOnClickListener(new ToolbarBackClickListener(this, 11));
        binding.contentLayout.setFocusableInTouchMode(true);
        binding.contentLayout.requestFocus();
        // Focus is requested so the root receives key events for VideoBackKeyListener.
        binding.contentLayout.setOnKeyListener(new VideoBackKeyListener(this));

        // Without a network only a message is shown and no request is made, so the list stays
        // empty.
        if (AppUtils.isNetworkAvailable(getActivity())) {

            loadVideos();
        }else {
            AppUtils.showMessage(getActivity(), getString(R.string.no_internet));
        }
        return binding.contentLayout;
    }

    @Override
    public void onResume() {

        // isRefreshing and pageIndex live in SharedState, so a flag set while this fragment is
        // paused is acted on here when it resumes.
        if (SharedState.isRefreshing) {
            // pageIndex is the adapter position saved by onItemClick, so it counts ad entries as
            // well as videos.
            videoList.remove(SharedState.pageIndex);
            adapter.notifyDataSetChanged();
            SharedState.pageIndex = INITIAL_INDEX;
            SharedState.isRefreshing = false;
            // The size check runs after the removal. With 5 entries, one is removed and 4 remain,
            // so the list is cleared and reloaded. With 6 entries, 5 remain and nothing is
            // fetched.
            if (videoList.size() < 5) {
                // Refresh
                videoList.clear();
                loadVideos();
            }
        }

        super.onResume();
    }

    /**
     * Both branches hide emptyView. true makes listView visible, while false makes rootLayout
     * visible.
     */
    public static void showVideos(VideoFragment fragment, boolean show){
        if (show){
            fragment.binding.emptyView.setVisibility(View.GONE);
            fragment.binding.listView.setVisibility(View.VISIBLE);
        }else{
            fragment.binding.emptyView.setVisibility(View.GONE);
            fragment.binding.rootLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Click listener for video
     */
    @Override
    public void onItemClick(int position) {
        // The position is kept so onResume can remove this same entry when
        // SharedState.isRefreshing is set.
        SharedState.pageIndex = position;
        Intent intent = new Intent(activity, YTVideoActivity.class);
        intent.putExtra("video_id", videoList.get(position).getVideoId());
        intent.putExtra("timer", videoList.get(position).getTimer());
        intent.putExtra("point", videoList.get(position).getPoint());
        intent.putExtra("id", videoList.get(position).getId());
        startActivity(intent);
    }

    /**
     * Requests the video list asynchronously. The reply is appended to videoList rather than
     * replacing it, so a fresh list needs a clear first, as onResume does.
     */
    public void loadVideos(){

        // The request carries the user ID from prefs; the other arguments are fixed.
        Call<List<Offer>> call = ApiClient.getInstance(getActivity()).getApi()
                .getVideoList(AppUtils.buildRequest("","",
                "","","",6,2,prefs.getUserId()));

        call.enqueue(new Callback<List<Offer>>() {
            @Override
            public void onResponse(Call<List<Offer>> call, Response<List<Offer>> response) {
                // setting data to recycler view
                if (response.isSuccessful() && response.body().size() > 0) {
                    showVideos(VideoFragment.this, true);
                    for (int i = 0; i < response.body().size(); i++) {
                        videoList.add(response.body().get(i));

                        // Insert an ad entry after every few videos
                        pageCount++;
                        // Starting from a count of 0, an ad entry follows every points-th video.
                        // If points were 3, seven videos in one response would give video, video,
                        // video, ad, video, video, video, ad, video. A points value of zero or
                        // below never matches.
                        if (pageCount == points) {
                            pageCount = 0;
                            // Only the three handled avatarUrl values add an ad entry. Any other
                            // value adds none, though pageCount has already been reset.
                            switch (avatarUrl) {
                                case ("admob"): {
                                    Offer ad = new Offer();
                                    ad.viewType = 4;
                                    videoList.add(ad);
                                    break;
                                }
                                case ("fb"): {
                                    Offer ad = new Offer();
                                    ad.viewType = 3;
                                    videoList.add(ad);
                                    break;
                                }
                                case ("startapp"): {
                                    Offer ad = new Offer();
                                    ad.viewType = 5;
                                    videoList.add(ad);
                                    break;
                                }
                            }
                        }
                    }
                    // One notification covers the whole batch, since entries were added to the
                    // shared list without per-item notices.
                    adapter.notifyDataSetChanged();
                }else{
                    showVideos(VideoFragment.this, false);
                }

            }
            @Override
            public void onFailure(Call<List<Offer>> call, Throwable t) {
                // A network failure shows the same state as an empty reply.
                showVideos(VideoFragment.this, false);

            }
        });



    }


}
