/*
 * Shows one item's title and logo, then builds a vertical list of rows from the DetailItem list
 * passed in the Intent. Each row hides the parts whose string is empty and may host its own native
 * ad. A row's button opens its cpa_url with a system view intent.
 */
package com.ValvaRia.Apk.UI;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ValvaRia.Apk.Application.TheAppApplication;
import com.ValvaRia.Apk.Models.DetailItem;
import com.ValvaRia.Apk.R;
import com.bumptech.glide.Glide;
import com.ironsource.mediationsdk.IronSource;

import java.util.List;

public class DataPostDetail extends AppCompatActivity {

    TextView titleTV;
    String titleStr;
    ImageView main_logo;
    String imgUrl;
    LinearLayout detail;
    List<DetailItem> detailItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_post_detail);

        // The extra keys must match the ones the sending screen used; the detail extra is cast
        // unchecked to List<DetailItem>.
        titleStr = getIntent().getStringExtra("titleStr");
        imgUrl = getIntent().getStringExtra("imgUrl");
        detailItems = (List<DetailItem>) getIntent().getSerializableExtra("detail");

        titleTV = findViewById(R.id.titleTV);
        main_logo = findViewById(R.id.main_logo);
        detail = findViewById(R.id.detail);

        titleTV.setText(titleStr);

        // An empty image URL falls back to the app's launcher icon.
        if(!imgUrl.isEmpty()){
            Glide.with(this).load(imgUrl).into(main_logo);
        }else {
            Glide.with(this).load(R.mipmap.ic_launcher).into(main_logo);
        }


        showDetail();

    }

    private void showDetail() {

        LayoutInflater inflater = LayoutInflater.from(this);

        for (DetailItem detailItem: detailItems){

            // Inflated with a null parent, so the layout_ attributes on the XML root are ignored;
            // addView then gives the row the LinearLayout's default layout params.
            View view = inflater.inflate(R.layout.detail_item,null,false);

            ImageView imgIV = view.findViewById(R.id.img);
            LinearLayout natContainer = view.findViewById(R.id.nativeContainer2);
            TextView textTV = view.findViewById(R.id.textTV);
            Button button = view.findViewById(R.id.button2);

            if(!detailItem.getImage().isEmpty()){
                Glide.with(this).load(detailItem.getImage()).into(imgIV);
            }else {
                imgIV.setVisibility(View.GONE);
            }

            // Each row with native on asks the controller for its own ad in its own container, so
            // several ads can load on one screen.
            if(detailItem.isNativeOn()){
                natContainer.setVisibility(View.VISIBLE);
                TheAppApplication.adsController.showSingleNative(this,natContainer);
            }else {
                natContainer.setVisibility(View.GONE);
            }

            if(!detailItem.getText().isEmpty()){
                textTV.setText(detailItem.getText());
            }else {
                textTV.setVisibility(View.GONE);
            }

            // An empty cpa_title hides the button, but the click listener below is still attached.
            if(!detailItem.getCpaTitle().isEmpty()){
                button.setVisibility(View.VISIBLE);
                button.setText(detailItem.getCpaTitle());
            }else {
                button.setVisibility(View.GONE);
            }

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // An empty URL makes the click do nothing.
                    if(!detailItem.getCpaUrl().isEmpty()){

                        // ACTION_VIEW lets the system pick an app for the URI; if none can handle
                        // it, startActivity throws ActivityNotFoundException.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(detailItem.getCpaUrl()));
                        startActivity(intent);

                    }

                }
            });

            // Rows are appended in list order.
            detail.addView(view);

        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests the banner on every resume, as the other screens do.
        TheAppApplication.adsController.showBannerView(this, findViewById(R.id.bannerContainer));
        IronSource.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }
}
