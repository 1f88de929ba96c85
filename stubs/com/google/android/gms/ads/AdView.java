// Stand-in for the Google Mobile Ads SDK, which no registry here serves: it shows and pays no real ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * An empty banner that keeps the size and ad unit it is given.
 */
public class AdView extends View {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
    }
}
