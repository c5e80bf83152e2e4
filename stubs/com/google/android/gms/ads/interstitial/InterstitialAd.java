// Stand-in for the interstitial ad of the Google Mobile Ads SDK (not served by any registry
// reached here). No ad service and no network: load hands over an ad at once, and show opens a
// plain dialog in place of the full-screen ad.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback callback) {
        callback.onAdLoaded(new InterstitialAd());
    }

    public void show(Activity activity) {
        new AlertDialog.Builder(activity).setMessage("Advertisement").setPositiveButton("Close", null).show();
    }
}
