package com.applovin.mediation.nativeAds.adPlacer;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for the AppLovin MAX SDK (not served): a plain, blank ad service. */
public class MaxRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> originalAdapter;
    private final MaxAdPlacer adPlacer = new MaxAdPlacer();

    /** Places no ads: it shows the wrapped adapter's rows as they are. */
    public MaxRecyclerAdapter(MaxAdPlacerSettings settings, RecyclerView.Adapter<RecyclerView.ViewHolder> originalAdapter, Activity activity) {
        this.originalAdapter = originalAdapter;
    }

    public void loadAds() {
    }

    public MaxAdPlacer getAdPlacer() {
        return adPlacer;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return originalAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        originalAdapter.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        // Counts only the wrapped rows, so positions match the wrapped adapter one to one, with no
        // ad offset to convert.
        return originalAdapter.getItemCount();
    }
}
