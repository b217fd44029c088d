/*
 * Stand-in for the ad SDK's banner view: ads are a service that is not rebuilt here. It is a
 * plain View that the layout inflates; loadAd makes no network call and only keeps the request,
 * so a run can see that an ad was asked for, and destroy drops it.
 */
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    private AdRequest lastRequest;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the request, unlike the SDK, which fetches and shows an ad.
     */
    public void loadAd(AdRequest request) {
        lastRequest = request;
    }

    public void destroy() {
        lastRequest = null;
    }

    public AdRequest getLastRequest() {
        return lastRequest;
    }
}
