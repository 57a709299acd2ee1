/*
 * Picks the camera size with the largest pixel area. On a tie the earlier size wins, and an empty
 * list gives null.
 */
package com.garsarix.qvino.utils

import android.hardware.Camera

fun findMaxAvailablePhotoSize(allSizes: List<Camera.Size>): Camera.Size? {
    var maxResolutionSize = allSizes.firstOrNull()
    for (size in allSizes) {
        if (maxResolutionSize!!.height * maxResolutionSize.width < size.height * size.width) {
            maxResolutionSize = size
        }
    }
    return maxResolutionSize
}
