/*
 * Measures the soft keyboard height for the activity through a KeyboardHeightProvider and sends
 * each reported height, after modifyKeyboardHeight, to every registered observer. The provider is
 * created in onCreate and started from a task posted to the content view. It feeds the activity's
 * single internal observer only between onResume and onPause, and it is closed in onDestroy.
 */
package com.garsarix.qvino.view.base

import android.os.Bundle
import android.view.View
import com.garsarix.qvino.view.custom.keyboard_height.KeyboardHeightObserver
import com.garsarix.qvino.view.custom.keyboard_height.KeyboardHeightProvider
import timber.log.Timber

abstract class BaseTranslucentActivity : BaseActivity() {
    private var keyboardHeightProvider: KeyboardHeightProvider? = null
    /**
     * A HashSet, so adding the same observer twice keeps one entry, and removing needs the same
     * instance.
     */
    private val keyboardHeightObservers: MutableSet<KeyboardHeightObserver> = HashSet()
    private val keyboardHeightObserver: KeyboardHeightObserver = object : KeyboardHeightObserver {
        override fun onKeyboardHeightChanged(height: Int) {
            notifyKeyboardHeightChanged(height)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        keyboardHeightProvider = KeyboardHeightProvider(this)

        // Posted so the provider starts after the content view is attached rather than during
        // onCreate.
        getRootActivityView().post { keyboardHeightProvider?.start() }
    }

    private fun getRootActivityView(): View = window.decorView.findViewById(android.R.id.content)


    override fun onResume() {
        super.onResume()
        keyboardHeightProvider?.setKeyboardHeightObserver(keyboardHeightObserver)
    }

    override fun onPause() {
        super.onPause()
        // Detached while paused, so no heights are forwarded until the next onResume.
        keyboardHeightProvider?.setKeyboardHeightObserver(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        keyboardHeightProvider?.let {
            it.close()
            keyboardHeightProvider = null
        }
    }

    open fun addKeyboardHeightObserver(keyboardHeightObserver: KeyboardHeightObserver) {
        keyboardHeightObservers.add(keyboardHeightObserver)
        // A new observer gets the current height at once instead of waiting for the next change;
        // while the provider is null, nothing is sent.
        keyboardHeightProvider?.run {
            keyboardHeightObserver.onKeyboardHeightChanged(
                modifyKeyboardHeight(getCurrentHeight())
            )
        }
    }

    open fun removeKeyboardHeightObserver(keyboardHeightObserver: KeyboardHeightObserver) {
        keyboardHeightObservers.remove(keyboardHeightObserver)
    }

    protected open fun notifyKeyboardHeightChanged(height: Int) {
        val heightWithComputedOffset = modifyKeyboardHeight(height)
        for (keyboardHeightObserver in keyboardHeightObservers) {
            keyboardHeightObserver.onKeyboardHeightChanged(heightWithComputedOffset)
        }
        Timber.d("height %s", heightWithComputedOffset)
    }

    /**
     * Returns the height unchanged by default; subclasses can override it to add an offset, and
     * both the initial height and later changes pass through it.
     */
    protected open fun modifyKeyboardHeight(height: Int) = height
}
