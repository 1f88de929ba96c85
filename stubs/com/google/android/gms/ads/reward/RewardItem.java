// Stand-in for the Google Mobile Ads SDK, which no registry here serves: it shows and pays no real ads.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
