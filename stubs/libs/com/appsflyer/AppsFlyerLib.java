// Stand-in for AppsFlyer's AppsFlyerLib (com.appsflyer), an ad-attribution service not rebuilt
// here: no attribution is made, so start reports to the listener given to init that conversion
// data is unavailable.
package com.appsflyer;

import android.content.Context;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private AppsFlyerConversionListener conversionListener;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener conversionListener, Context context) {
        this.conversionListener = conversionListener;
        return this;
    }

    public void start(Context context) {
        if (conversionListener != null) {
            conversionListener.onConversionDataFail("Attribution is not available in this build");
        }
    }
}
