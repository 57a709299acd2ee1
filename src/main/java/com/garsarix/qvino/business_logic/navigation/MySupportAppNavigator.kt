/*
 * Extends Cicerone's support navigator in two ways: it sets transition animations on each fragment
 * transaction, and it handles ForwardWithoutDestroy commands itself. Commands arrive through
 * applyCommand. ForwardWithoutDestroy goes to fragmentForwardWithoutDestroy, and every other
 * command goes to the base class, which still calls the overridden setupFragmentTransaction. The
 * animation is chosen from the marker type the next fragment implements, or else from whether the
 * command is a Replace.
 */
package com.garsarix.qvino.business_logic.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.garsarix.qvino.R
import com.garsarix.qvino.view.base.SlideLeftEdgeAnimation
import com.garsarix.qvino.view.base.SlideRightEdgeAnimation
import com.garsarix.qvino.view.base.SlideUpAnimation
import com.garsarix.qvino.view.degustation_video.LeftDegustationVideoFragment
import ru.terrakok.cicerone.android.support.SupportAppNavigator
import ru.terrakok.cicerone.android.support.SupportAppScreen
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward
import ru.terrakok.cicerone.commands.Replace

class MySupportAppNavigator: SupportAppNavigator {
    /**
     * These copies of the fragment manager and container id are what the add-based forward
     * transaction below uses.
     */
    private var fragmentManager: FragmentManager? = null
    private var containerId: Int = 0

    constructor(activity: FragmentActivity?, containerId: Int) : super(activity, containerId) {
        this.fragmentManager = activity?.supportFragmentManager
        this.containerId = containerId
    }

    constructor(
        activity: FragmentActivity?,
        fragmentManager: FragmentManager?,
        containerId: Int
    ) : super(activity, fragmentManager, containerId) {
        this.fragmentManager = fragmentManager
        this.containerId = containerId
    }

    /**
     * The checks run in a fixed order, so a fragment that implements more than one marker gets the
     * first branch that matches. setCustomAnimations takes enter, exit, popEnter and popExit in
     * that order, and 0 means no animation for that phase.
     */
    override fun setupFragmentTransaction(
        command: Command,
        currentFragment: Fragment?,
        nextFragment: Fragment?,
        fragmentTransaction: FragmentTransaction
    ) {
        super.setupFragmentTransaction(command, currentFragment, nextFragment, fragmentTransaction)
        if (nextFragment is SlideUpAnimation) {
            fragmentTransaction.setCustomAnimations(R.anim.slide_up, 0, 0, R.anim.slide_down)
        } else if (nextFragment is SlideRightEdgeAnimation) {
            fragmentTransaction.setCustomAnimations(
                R.anim.slide_in_from_right,
                R.anim.slide_out_to_left,
                0,
                R.anim.slide_down
            )
        } else if (nextFragment is SlideLeftEdgeAnimation) {
            // This screen slides back in from the right when popped, unlike the other left-edge
            // screens, which slide down.
            if (nextFragment is LeftDegustationVideoFragment) {
                fragmentTransaction.setCustomAnimations(
                    R.anim.slide_in_from_left,
                    R.anim.slide_out_to_right,
                    R.anim.slide_in_from_right,
                    R.anim.slide_out_to_left
                )
            } else {
                fragmentTransaction.setCustomAnimations(
                    R.anim.slide_in_from_left,
                    R.anim.slide_out_to_right,
                    0,
                    R.anim.slide_down
                )
            }
        } else if(command is Replace) {
            // Only fragments without a slide marker get the fade. For example, a Replace to a
            // SlideUpAnimation fragment still slides up.
            fragmentTransaction.setCustomAnimations(
                R.anim.fade_in,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.fade_out
            )
        } else {
            // This covers the remaining commands, such as Forward or BackTo, for unmarked
            // fragments: the fragment enters from the right and exits to the right on pop, and the
            // old fragment has no exit animation.
            fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_right, 0, 0, R.anim.slide_out_to_right)
        }
    }

    /**
     * Performs Forward command transition, adding the fragment on top of the current one
     */
    protected fun fragmentForwardWithoutDestroy(command: Forward) {
        // The manager is null when the navigator was built with a null activity, or with a null
        // manager, and then the command is ignored.
        if (fragmentManager == null)
            return
        // A screen that is not a SupportAppScreen makes this cast throw ClassCastException.
        val screen = command.screen as SupportAppScreen
        val fragment = createFragment(screen)
        val transaction = fragmentManager!!.beginTransaction()
        setupFragmentTransaction(
            command,
            fragmentManager?.findFragmentById(containerId),
            fragment,
            transaction
        )
        // add keeps the current fragment in the container under the new one, where replace would
        // remove it. The screen key names the back stack entry, so popping it shows the old
        // fragment again.
        transaction
            .add(containerId, fragment)
            .addToBackStack(screen.screenKey)
            .commit()
        // This mirrors the back stack entry in the base navigator's local stack, so that later
        // Back or BackTo commands count this screen.
        localStackCopy.add(screen.screenKey)
    }

    /**
     * Only the custom command is taken here, and everything else, null included, follows the
     * library's normal handling.
     */
    override fun applyCommand(command: Command?) {
        if(command is ForwardWithoutDestroy) {
            fragmentForwardWithoutDestroy(command)
        } else {
            super.applyCommand(command)
        }
    }
}
