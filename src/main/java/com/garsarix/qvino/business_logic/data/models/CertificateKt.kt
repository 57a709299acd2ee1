/*
 * True when a nullable Certificate's intro video url passes isUrlValid.
 */
@file:JvmName("CertificateKt")

package com.garsarix.qvino.business_logic.data.models

import com.garsarix.qvino.utils.isUrlValid

val Certificate?.gotIntroVideo
    get() = isUrlValid(this?.introVideoUrl)
