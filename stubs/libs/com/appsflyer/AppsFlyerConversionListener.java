// Stand-in for AppsFlyer's AppsFlyerConversionListener (com.appsflyer), part of an ad-attribution
// service not rebuilt here: receives attribution results.
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {
    void onConversionDataSuccess(Map<String, Object> conversionData);

    void onConversionDataFail(String error);

    void onAppOpenAttribution(Map<String, String> attributionData);

    void onAttributionFailure(String error);
}
