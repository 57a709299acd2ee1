package com.garsarix.qvino.utils

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener

/**
 * Formats with the default locale; args must match the resource's placeholders or String.format
 * throws.
 */
fun Fragment.formatString(@StringRes stringRes: Int, vararg args: Any): String =
    String.format(getString(stringRes), *args)

/**
 *
 * We set Fragment Result on the parentFragmentManager
 * instead of childFragmentManager.
 *
 */
fun Fragment.setFragmentResult(key: String, bundle: Bundle = Bundle()) =
    parentFragmentManager.setFragmentResult(key, bundle)

/**
 *
 * We set Fragment Result Listener on the parentFragmentManager
 * instead of childFragmentManager.
 *
 */
fun Fragment.setupFragmentResultListener(key: String, listener: FragmentResultListener) =
    parentFragmentManager.setFragmentResultListener(key, viewLifecycleOwner, listener)

/**
 *
 * This fun provides possibility to set the result upwards in fragment manager hierarchy:
 * sets result for activity's fragment manager.
 *
 * @param key for addressing result to pass to any listener for fragment result
 * @param bundle content of result
 *
 */
fun Fragment.setResultThroughActivity(key: String, bundle: Bundle = Bundle()) =
    requireActivity().supportFragmentManager.setFragmentResult(key, bundle)

/**
 *
 * This fun provides possibility to set fragment result listener from the current fragment
 * in the activity's fragment manager.
 * For example:
 * 1. The current fragment back stack is: current -> A -> B
 * 2. Fragment B returns result to fragment manager of the activity
 * 3. The fragment A sets the result listener to the activity's fragment manager
 * 4. In result, the fragment A accepts the result of Fragment B.
 *
 *  @param key for addressing result to pass to any listener for fragment result
 *  @param listener that accepts result
 *
 */
fun Fragment.setupResultListenerThroughActivity(key: String, listener: FragmentResultListener) =
    requireActivity().supportFragmentManager
        .setFragmentResultListener(key, viewLifecycleOwner, listener)
