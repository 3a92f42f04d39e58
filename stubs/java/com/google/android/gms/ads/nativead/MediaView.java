package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the AdMob SDK (not served): a plain, blank ad service. */
public class MediaView extends FrameLayout {
    /**
     * Stays empty here, whereas AdMob's view shows the ad's media.
     */
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
