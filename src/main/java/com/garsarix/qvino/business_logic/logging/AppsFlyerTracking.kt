/*
 * Starts AppsFlyer on construction and keeps the conversion data that its listener later delivers.
 * The obtain getters each read one key from that map and return null until the data arrives.
 * obtainConversionDataAfSub registers a LiveData that receives the af_sub1 value wrapped as a
 * ProductHashResponse token. Order matters: a LiveData registered after the callback has already
 * fired gets nothing from it.
 */
package com.garsarix.qvino.business_logic.logging

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.garsarix.qvino.business_logic.data.external.responses.ProductHashResponse
import com.garsarix.qvino.business_logic.logging.AnalyticsConstants.AF_STATUS
import com.garsarix.qvino.business_logic.logging.AnalyticsConstants.AF_SUB1
import com.garsarix.qvino.business_logic.logging.AnalyticsConstants.CAMPAIGN
import com.garsarix.qvino.business_logic.logging.AnalyticsConstants.MEDIA_SOURCE

class AppsFlyerTracking(val context: Context) {

    private val appsFlyer = AppsFlyerLib.getInstance()

    /**
     * Null until onConversionDataSuccess runs, and replaced as a whole on each callback.
     */
    private var conversionData: MutableMap<String, Any>? = null

    private var productHash: MutableLiveData<ProductHashResponse>? = null

    private val conversionDataListener = object : AppsFlyerConversionListener {
        override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {
            conversionData = data

            // postValue can be called from any thread. If af_sub1 is missing or not a String, the
            // token is null.
            productHash?.postValue(
                ProductHashResponse(
                    token = conversionData?.get(AF_SUB1) as? String
                )
            )
        }

        override fun onConversionDataFail(p0: String?) {}
        override fun onAppOpenAttribution(p0: MutableMap<String, String>?) {}
        override fun onAttributionFailure(p0: String?) {}

    }

    init {
        appsFlyer.init("YOUR_APPSFLYER_DEV_KEY", conversionDataListener, context)
        appsFlyer.start(context)
    }

    fun trackAppsFlyer() {}

    fun obtainConversionDataCampaign(): Any? {
        return conversionData?.get(CAMPAIGN)
    }

    fun obtainConversionDataMediaSource(): Any? {
        return conversionData?.get(MEDIA_SOURCE)
    }

    fun obtainConversionDataAfStatus(): Any? {
        return conversionData?.get(AF_STATUS)
    }

    fun obtainConversionDataAfSub(liveData: MutableLiveData<ProductHashResponse>) {
        productHash = liveData
    }

}
