// Stand-in for the banner view of the Google Mobile Ads SDK (not served by any registry reached
// here). No ad service and no network: a loaded request shows a plain "Advertisement" text.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void loadAd(AdRequest adRequest) {
        setText("Advertisement");
    }
}
