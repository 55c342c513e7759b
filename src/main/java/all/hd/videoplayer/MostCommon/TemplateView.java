/*
 * Wraps an inflated native ad layout so callers can pass a NativeAd to a single view. The
 * constructor inflates the template into this frame and caches its NativeAdView, and setNativeAd
 * fills the headline before handing the ad to that view.
 */
package all.hd.videoplayer.MostCommon;

import all.hd.videoplayer.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Holds a small native ad: a NativeAdView (layout_native_ad_template) with the ad's headline.
 */
public class TemplateView extends FrameLayout {
    private final NativeAdView nativeAdView;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_native_ad_template, this, true);
        // The lookup succeeds only because the template was attached to this frame just above;
        // without that id the field would be null.
        nativeAdView = findViewById(R.id.nativeAdView);
    }

    public NativeAdView getNativeAdView() {
        return nativeAdView;
    }

    public void setNativeAd(NativeAd ad) {
        ((TextView) nativeAdView.findViewById(R.id.tvAdHeadline)).setText(ad.getHeadline());
        nativeAdView.setNativeAd(ad);
    }
}
