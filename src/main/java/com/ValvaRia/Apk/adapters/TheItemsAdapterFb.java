/*
 * Shows a mixed list in which Facebook NativeAd objects become ad rows and every other element is
 * treated as an ItemsModel card. getItemViewType checks the element's class, and
 * onCreateViewHolder uses that type to inflate either fb_ad_native into a TheFbAdHolder or a
 * TheHolderList. A bind then recomputes the type and routes to onBindAd or onBindData. Card taps
 * go through the shared interstitial controller before opening DataPostDetail, as in the plain
 * items adapter. Ad rows fill text fields from the ad, size the media view to nativeSize and
 * register the icon, media and button for clicks.
 */
package com.ValvaRia.Apk.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ValvaRia.Apk.Application.TheAppApplication;
import com.ValvaRia.Apk.Models.ItemsModel;
import com.ValvaRia.Apk.R;
import com.ValvaRia.Apk.UI.DataPostDetail;
import com.ValvaRia.Apk.data.TheAdsController;
import com.bumptech.glide.Glide;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdsManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//facebook
public class TheItemsAdapterFb extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The view type codes returned by getItemViewType and compared in onCreateViewHolder and
     * setBindView.
     */
    private final int POST_TYPE = 0;
    private final int AD_TYPE = 1;
    private final int AD_DISPLAY_FREQUENCY = 1;
    private NativeAdsManager mNativeAdsManager;
    private List<NativeAd> mAdItems;
    /**
     * Height in pixels given to the ad media view in onBindAd, for example 300 gives a full-width,
     * 300-pixel-tall media area.
     */
    private int nativeSize;

    Activity context;
    List<Object> modelList;
    private TheHolderList holderList;

    public TheItemsAdapterFb(List<Object> list, Activity context, NativeAdsManager nativeAdsManager, int nativeSize) {
        modelList = list;
        this.context = context;
        this.mNativeAdsManager = nativeAdsManager;
        this.mAdItems = new ArrayList<NativeAd>();
        this.nativeSize = nativeSize;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // viewType here is the value getItemViewType returned for the row, so ad layouts are only
        // inflated for NativeAd elements.
        if (viewType == AD_TYPE) {
            final NativeAdLayout listNativeAd = (NativeAdLayout) LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fb_ad_native, parent, false);
            return new TheFbAdHolder(listNativeAd);
        } else {
            return new TheHolderList(LayoutInflater.from(parent.getContext()), parent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        setBindView(holder, position);
    }

    private void setBindView(RecyclerView.ViewHolder holder, int position) {
        // The type is derived again from the list element, so the holder's class matches only
        // while the element at this position keeps the class it had when the holder was created.
        int viewType = getItemViewType(position);

        if (viewType != AD_TYPE)
        {
            onBindData(holder, position);
        }
        else
        {
            onBindAd(holder,position);
        }
    }

    private void onBindData(RecyclerView.ViewHolder holder, int position) {
        holderList = (TheHolderList) holder;
        // Non-ad elements are cast to ItemsModel, so the list may hold only NativeAd and
        // ItemsModel objects.
        final ItemsModel model = (ItemsModel) modelList.get(position);
        holderList.name.setText(model.getTitle());
        Glide.with(context).load(model.getImage()).into(holderList.imageView);

        holderList.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The detail screen opens only from the interstitial's finished callback, carrying
                // title, image URL and the detail object.
                TheAppApplication.adsController.showInterstitial(context, true, new TheAdsController.adFinishedListener() {
                    @Override
                    public void onAdFinished() {
                        Intent intent = new Intent(context, DataPostDetail.class);
                        intent.putExtra("titleStr", model.getTitle());
                        intent.putExtra("imgUrl", model.getImage());
                        intent.putExtra("detail", (Serializable) model.getDetailItem());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                });

            }
        });

    }


    @Override
    public int getItemViewType(int position) {
        // A null element is not an instance of NativeAd, so it is classed as a post.
        if (modelList.get(position) instanceof com.facebook.ads.NativeAd) {
            return AD_TYPE;
        } else {
            return POST_TYPE;
        }
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    private void onBindAd(RecyclerView.ViewHolder holder, int position) {

        // This cast holds because onBindAd is only reached when getItemViewType found a NativeAd
        // at this position.
        NativeAd nativeAd = (NativeAd) modelList.get(position);
        TheFbAdHolder mNativeAdHolder = (TheFbAdHolder) holder;

        // Clearing first keeps a recycled holder from showing the options view of the ad it showed
        // before.
        mNativeAdHolder.adChoicesContainer.removeAllViews();
        if (nativeAd != null) {

            // Width fills the parent and height is fixed to nativeSize pixels.
            ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, nativeSize);
            mNativeAdHolder.mvAdMedia.setLayoutParams(layoutParams);

            mNativeAdHolder.tvAdTitle.setText(nativeAd.getAdvertiserName());
            mNativeAdHolder.tvAdBody.setText(nativeAd.getAdBodyText());
            mNativeAdHolder.tvAdSocialContext.setText(nativeAd.getAdSocialContext());
            mNativeAdHolder.tvAdSponsoredLabel.setText("Sponsored");
            mNativeAdHolder.btnAdCallToAction.setText(nativeAd.getAdCallToAction());
            // INVISIBLE rather than GONE keeps the button's space, so ad rows keep the same layout
            // with or without a call to action.
            mNativeAdHolder.btnAdCallToAction.setVisibility(
                    nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

            // The options view is tied to this ad and this layout, and it goes in at index 0 of
            // the cleared container.
            AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, mNativeAdHolder.nativeAdLayout);
            mNativeAdHolder.adChoicesContainer.removeAllViews();
            mNativeAdHolder.adChoicesContainer.addView(adOptionsView, 0);

            // Only the icon, the media view and the button are passed as clickable; the title,
            // body and social text are not in this list.
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(mNativeAdHolder.ivAdIcon);
            clickableViews.add(mNativeAdHolder.mvAdMedia);
            clickableViews.add(mNativeAdHolder.btnAdCallToAction);

            nativeAd.registerViewForInteraction(
                    mNativeAdHolder.nativeAdLayout,
                    mNativeAdHolder.mvAdMedia,
                    mNativeAdHolder.ivAdIcon,
                    clickableViews);
        }
    }
}
