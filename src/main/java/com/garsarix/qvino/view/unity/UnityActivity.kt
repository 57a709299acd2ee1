/*
 * Extends the Unity player activity with two methods that each end the activity with RESULT_OK.
 * The result intent's "method" extra names the action chosen, which is "openWine" or
 * "openCodeScan".
 */
package com.garsarix.qvino.view.unity

import android.content.Intent
import android.util.Log

import com.unity3d.player.UnityPlayerActivity

class UnityActivity: UnityPlayerActivity() {

    fun openWine(manufacturerId: String?, wineId: String?) {
        Log.d("UnityCalled", "Callback openWine")
        val result = Intent()
        result.putExtra("method", "openWine")
        // Each id is added only when it is not null, so a receiver reading a missing key gets no
        // value for it.
        if (manufacturerId != null) result.putExtra("manufacturerId", manufacturerId)
        if (wineId != null) result.putExtra("wineId", wineId)
        setResult(RESULT_OK, result)
        finish()
    }

    fun openCodeScan() {
        Log.d("UnityCalled", "Callback openCodeScan")
        val result = Intent()
        result.putExtra("method", "openCodeScan")
        setResult(RESULT_OK, result)
        finish()
    }

}
