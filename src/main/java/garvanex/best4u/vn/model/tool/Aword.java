/*
 * Builds a screen's ad area. setUpAd either hides the picture view and adds an AdMob banner with
 * the current unit id to the given layout, or shows the picture at urlImg with Glide and opens
 * urlLink on a tap. The setters must run before setUpAd, since it reads the mode, id and picture
 * address when called. setUpAdVideo only hands back the first video id of mtQC.
 */
package garvanex.best4u.vn.model.tool;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import garvanex.best4u.vn.object.model.mtQC;

/**
 * The ad settings: an AdMob banner (adOrImg true) or a banner picture that opens a link. The ids
 * come from mtQC until StroryAllActyvity's settings replace them.
 */
public class Aword {
    private mtQC qc = new mtQC();
    private boolean adOrImg = true;
    /**
     * idAdword starts as the first entry of mtQC's id list, so the banner has a unit id before any
     * settings arrive; urlImg and urlLink stay null until set.
     */
    private String idAdword = qc.getArrID().get(0), urlImg, urlLink;

    public void setAdOrImg(boolean adOrImg) {
        this.adOrImg = adOrImg;
    }

    public void setIdAdword(String idAdword) {
        this.idAdword = idAdword;
    }

    public void setUrlImg(String urlImg) {
        this.urlImg = urlImg;
    }

    public String getUrlLink() {
        return urlLink;
    }

    public void setUrlLink(String urlLink) {
        this.urlLink = urlLink;
    }

    public void setUpAd(RelativeLayout adView, final Context context, ImageView imgAD) {
        // This runs on each call, before either branch, and setUpAdVideo repeats it.
        MobileAds.initialize(context, qc.getAdBank());
        if (adOrImg) {
            imgAD.setVisibility(View.GONE);
            AdView banner = new AdView(context);
            banner.setAdSize(AdSize.BANNER);
            banner.setAdUnitId(idAdword);
            adView.addView(banner);
            banner.loadAd(new AdRequest.Builder().build());
        } else {
            imgAD.setVisibility(View.VISIBLE);
            Glide.with(context).load(urlImg).into(imgAD);
            // The lambda reads the urlLink field when the tap happens, so a later setUrlLink
            // changes where the tap goes.
            imgAD.setOnClickListener(v -> context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlLink))));
        }
    }

    /**
     * Returns the rewarded video's ad unit id.
     */
    public String setUpAdVideo(Context context) {
        MobileAds.initialize(context, qc.getAdBank());
        // The first video id is returned whatever adOrImg holds.
        return qc.getArrIDVideo().get(0);
    }
}
