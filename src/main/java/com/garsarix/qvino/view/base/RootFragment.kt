/*
 * A tab container that gives each tab its own Cicerone router and back stack inside a child
 * fragment manager. newInstance stores the tab name in the arguments, onCreateView reads it back,
 * and onViewCreated opens the matching start screen and attaches the navigator to the R.id.root
 * container. The initiated flag makes that setup run once per fragment instance, even when the
 * view is created again.
 */
package com.garsarix.qvino.view.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.navigation.MySupportAppNavigator
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentBaseRootBinding
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

class RootFragment : BaseFragment() {
    /**
     * The backing field is cleared in onDestroyView, so binding throws if used outside the view's
     * lifetime.
     */
    private var _binding: FragmentBaseRootBinding? = null
    private val binding
        get() = _binding!!

    private var rootFragmentName: String? = null
    /**
     * Stays true when the view is rebuilt for the same instance, so the root screen is not pushed
     * twice and the navigator is not set again.
     */
    var initiated = false

    /**
     * Created per instance, so every tab keeps its own independent navigation chain.
     */
    var cicerone: Cicerone<Router> = Cicerone.create()

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentBaseRootBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // With no arguments the name stays null and no start screen is opened.
        arguments?.let {
            rootFragmentName = it.getString(Extras.ROOT_FRAGMENT_NAME)
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (initiated.not()) {
            // After a restore the child fragment manager already holds the screens, so a new root
            // is opened only on a fresh start.
            if (savedInstanceState == null) setRootScreen()
            setNavigator()
            initiated = true
        }
    }

    private fun setRootScreen() {
        // A name that matches none of the four constants falls through, leaving the container
        // empty.
        when (rootFragmentName) {
            HOME -> getRouter()?.newRootScreen(Screens.Home())
            CATALOG -> getRouter()?.newRootScreen(Screens.EnterCatalog())
            SHOP -> getRouter()?.newRootScreen(Screens.Cart())
            ACADEMY -> getRouter()?.newRootScreen(Screens.WineAcademy())
        }
    }

    /**
     * Commands from the router are carried out in childFragmentManager, keeping this tab's screens
     * apart from the other tabs.
     */
    private fun setNavigator() {
        cicerone.navigatorHolder.setNavigator(
            MySupportAppNavigator(
                activity, childFragmentManager, R.id.root
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun getRouter(): Router? = cicerone.router

    override fun onBackButtonPressed(): Boolean {
        val fragment = childFragmentManager.findFragmentById(R.id.root)
        // Returns false when the top child is missing, does not implement BackButtonListener, or
        // declines, letting the caller handle back.
        return fragment is BackButtonListener && fragment.onBackButtonPressed()
    }

    /**
     * Goes back to this tab's start screen; the mapping must match setRootScreen, or it targets a
     * screen that is not in the chain.
     */
    fun backToRoot() {
        when (rootFragmentName) {
            HOME -> getRouter()?.backTo(Screens.Home())
            CATALOG -> getRouter()?.backTo(Screens.EnterCatalog())
            SHOP -> getRouter()?.backTo(Screens.Cart())
            ACADEMY -> getRouter()?.backTo(Screens.WineAcademy())
        }
    }

    companion object {
        const val HOME = "HOME"
        const val CATALOG = "CATALOG"
        const val SHOP = "SHOP"
        const val ACADEMY = "ACADEMY"

        /**
         * Pass one of the four constants above; any other string gives a container that shows
         * nothing.
         */
        fun newInstance(rootFragmentName: String): RootFragment {
            val bundle = Bundle()
            val fragment = RootFragment()
            bundle.putString(Extras.ROOT_FRAGMENT_NAME, rootFragmentName)
            fragment.arguments = bundle
            return fragment
        }
    }
}
