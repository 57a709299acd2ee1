/*
 * A null lesson or any progress other than "open" gives false.
 */
@file:JvmName("CertificateLessonKt")

package com.garsarix.qvino.business_logic.data.models

fun CertificateLesson?.isOpen() = this?.progress == CertificateLesson.OPEN
