/*
 * Builds an Animator listener that passes only start and end events to the given callbacks. Either
 * callback may be null, and repeat and cancel events are ignored.
 */
package com.garsarix.qvino.utils

import android.animation.Animator

fun createStartEndAnimationListener(
    onAnimationStart: ((animation: Animator) -> Unit)?,
    onAnimationEnd: ((animation: Animator) -> Unit)?
) = object : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        onAnimationEnd?.invoke(animation)
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {
        onAnimationStart?.invoke(animation)
    }
}
