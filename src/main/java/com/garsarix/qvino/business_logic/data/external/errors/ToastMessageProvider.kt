/*
 * Lets an error give the string resource id to show as a toast.
 */
package com.garsarix.qvino.business_logic.data.external.errors

interface ToastMessageProvider {
    val toastMessageRes: Int
}
