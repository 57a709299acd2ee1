/*
 * Lists three scan kinds as a plain enum with no data.
 */
package com.garsarix.qvino.view.user_review

enum class ScanType {
    NO_SCAN,
    OLD_LINK,
    NEW_LINK
}
