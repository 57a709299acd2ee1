package com.garsarix.qvino.business_logic.data.models

/**
 * Elvis binds tighter than ==, so a null progress is compared as "" and no exception is thrown.
 */
val completed: (CertificateLevel) -> Boolean = { it.progress ?: "" == CertificateLevel.Progress.COMPLETED.code }

/**
 * Same null handling as completed; only the exact OPEN code counts as opened.
 */
val opened: (CertificateLevel) -> Boolean = { it.progress ?: "" == CertificateLevel.Progress.OPEN.code }

// A level is in progress when it isn't completed and either it is the first level with
// some lessons completed, or it is any later level.
val inProgress: (CertificateLevel) -> Boolean = { lvl ->
    !completed(lvl) && ((lvl.sortNumber == 0 &&
            (lvl.blocks?.count { it.someLessonsCompleted() } ?: 0) > 0) || lvl.sortNumber ?: -1 > 0)
}
