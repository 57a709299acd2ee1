/*
 * Keys that AppsFlyerTracking reads from the AppsFlyer conversion data map.
 */
package com.garsarix.qvino.business_logic.logging

object AnalyticsConstants {

    const val AF_SUB1 = "af_sub1"
    const val AF_STATUS = "af_status"
    const val CAMPAIGN = "campaign"
    const val MEDIA_SOURCE = "media_source"

}
