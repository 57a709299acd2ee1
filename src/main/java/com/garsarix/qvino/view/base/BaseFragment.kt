/*
 * Provides the shared fragment base: injection at attach, root view inflation through getRootView,
 * a white background and a translucent status bar with light styling once the view exists, and
 * toolbar helpers driven by an optional ViewToolbarBinding. Navigation goes through either the
 * activity's Cicerone router or the nested router that MainActivity supplies. While started, the
 * fragment receives keyboard height changes from a BaseTranslucentActivity host through
 * onKeyboardHeightChanged. Delayed work runs on a main-thread handler that is cleared in
 * onDestroy. A camera permission flow keeps its callbacks in fields until the permission result
 * arrives.
 */
package com.garsarix.qvino.view.base

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garsarix.qvino.QvinoApp
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.navigation.Navigator
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.DimensionUtils
import com.garsarix.qvino.utils.ViewUtils
import com.garsarix.qvino.utils.isUrlValid
import com.garsarix.qvino.view.custom.BlurredProgressView
import com.garsarix.qvino.view.custom.SearchProgressView
import com.garsarix.qvino.view.custom.keyboard_height.KeyboardHeightObserver
import com.garsarix.qvino.view.main.MainActivity
import javax.inject.Inject
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.Screen
import timber.log.Timber

/**
 * Delay in milliseconds, as an Int in the form that delay takes.
 */
const val NAVIGATION_DELAY = 150

abstract class BaseFragment : Fragment(), BackButtonListener {

    /**
     * Both injected fields are filled in onAttach; because they are lateinit, reading them before
     * that, or when the app component is unavailable, throws.
     */
    @Inject
    lateinit var sharedPrefs: SharedPrefs

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Bound to the main looper, so everything posted through delay and post runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Returns the router from MainActivity.getCurrentRouter, or null for any other host. A null
     * router makes nestedNavigateTo and nestedBackTo do nothing and makes onBackButtonPressed
     * return false.
     */
    open fun getRouter(): Router? = (activity as? MainActivity)?.getCurrentRouter()

    override fun onStart() {
        super.onStart()
        (activity as? BaseTranslucentActivity)?.addKeyboardHeightObserver(keyboardHeightObserver)
    }

    override fun onStop() {
        super.onStop()
        Handler(Looper.getMainLooper()).removeCallbacksAndMessages(null)
        (activity as? BaseTranslucentActivity)?.removeKeyboardHeightObserver(keyboardHeightObserver)
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so injected fields are ready for any code that
        // runs during attach and creation.
        QvinoApp.instance?.appComponent?.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return getRootView(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both run after the view exists, because drawRootBackground reads view and setLightStatus
        // reaches the activity window.
        drawRootBackground()
        setLightStatus()
    }

    abstract fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View

    open fun drawRootBackground() {
        view?.setBackgroundColor(getColor(R.color.white))
    }

    open fun setLightStatus() {
        // Layout-fullscreen and layout-stable let content draw under the status bar, which is why
        // drawStatusBarTopPadding exists; the light flag switches the status bar icons to a dark
        // style.
        activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    /**
     * Replaces only the top padding with the status bar height, so content laid out under the
     * translucent bar starts below it.
     */
    protected fun drawStatusBarTopPadding(root: View) {
        root.setPadding(
                root.paddingLeft,
                DimensionUtils.getStatusBarHeight(requireContext()),
                root.paddingRight,
                root.paddingBottom
        )
    }

    /**
     * JvmName keeps this extension's JVM signature from clashing with the member function that
     * takes the same View parameter.
     */
    @JvmName("drawStatusBarTopPaddingOf")
    protected fun View.drawStatusBarTopPadding() = drawStatusBarTopPadding(this)

    /**
     * Toolbar helpers act only when a subclass overrides getToolbarBinding; with the default null
     * they do nothing.
     */
    protected fun setToolbarTitle(title: String?) {
        getToolbarBinding()?.title?.text = title
    }

    protected fun setToolbarTitle(@StringRes title: Int) {
        getToolbarBinding()?.title?.text = getString(title)
    }

    protected open fun showToolbarBack(show: Boolean = true) {
        getToolbarBinding()?.let {
            ViewUtils.visibleIf(it.back, show)
            it.back.setOnClickListener {
                // back() goes through the activity's onBackPressed, so the toolbar arrow behaves
                // like the system back button.
                back()
            }
        }
    }

    protected fun drawToolbarBackground(@ColorRes colorRes: Int) {
        getToolbarBinding()?.root?.setBackgroundColor(getColor(colorRes))
    }

    protected open fun showToolbarClose(finishChain: Boolean = true) {
        getToolbarBinding()?.let { toolbar ->
            toolbar.close.visibility = View.VISIBLE
            toolbar.close.setOnClickListener {
                // With finishChain true, backTo(null) returns Cicerone to the root of the chain;
                // with false, back() steps back one screen.
                if (finishChain) {
                    backTo(null)
                } else {
                    back()
                }
            }
        }
    }

    open fun getToolbarBinding(): ViewToolbarBinding? = null

    protected fun showToolbarSearch() {
        getToolbarBinding()?.let { toolbar ->
            toolbar.searchBlock.visibility = View.VISIBLE
            toolbar.input.imeOptions = EditorInfo.IME_ACTION_DONE
            toolbar.input.setRawInputType(InputType.TYPE_CLASS_TEXT)
            toolbar.input.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    hideSoftwareKeyboard()
                    toolbar.input.clearFocus()
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
            toolbar.input.onFocusChangeListener = View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                if (hasFocus) {
                    showSoftwareKeyboard()
                }
            }
            // The title is hidden so the search field takes its place in the toolbar.
            toolbar.title.visibility = View.GONE
        }
    }

    /**
     * These helpers use the activity-level router, unlike the nested ones. The cast throws if the
     * host is not a BaseActivity, and a null activity simply skips the call.
     */
    protected fun navigateTo(screenEnum: Navigator.ScreenEnum) {
        (activity as BaseActivity?)?.router?.navigateTo(Navigator.getActivityScreen(screenEnum))
    }

    /**
     * newRootScreen(ScreenEnum) and newChain use the clear-task variant of the activity screen,
     * while the overload with a bundle uses the plain activity screen.
     */
    protected fun newRootScreen(screenEnum: Navigator.ScreenEnum) {
        (activity as BaseActivity?)?.router?.newRootScreen(Navigator.getActivityScreenWithClearTask(screenEnum))
    }

    protected fun newRootScreen(screen: Screen) {
        (activity as BaseActivity?)?.router?.newRootScreen(screen)
    }

    protected fun newRootScreen(screenEnum: Navigator.ScreenEnum, bundle: Bundle) {
        (activity as BaseActivity?)?.router?.newRootScreen(Navigator.getActivityScreen(screenEnum, bundle))
    }

    protected fun newChain(screenEnum: Navigator.ScreenEnum) {
        (activity as BaseActivity?)?.router?.newChain(Navigator.getActivityScreenWithClearTask(screenEnum))
    }

    protected fun navigateTo(screenEnum: Navigator.ScreenEnum, bundle: Bundle) {
        (activity as BaseActivity?)?.router?.navigateTo(Navigator.getActivityScreen(screenEnum, bundle))
    }

    protected fun navigateTo(screen: Screen) {
        (activity as BaseActivity?)?.router?.navigateTo(screen)
    }

    protected fun navigateToV2(screen: Screen) {
        (activity as BaseActivity?)?.router?.navigateTo(screen)
    }

    protected fun navigateToWithoutReplace(screen: Screen) {
        (activity as BaseActivity?)?.router?.navigateWithoutReplace(screen)
    }

    /**
     * The nested variants go through getRouter and leave the activity-level router untouched.
     */
    protected fun nestedNavigateTo(screen: Screen) {
        getRouter()?.navigateTo(screen)
    }

    protected fun nestedBackTo(screen: Screen) {
        getRouter()?.backTo(screen)
    }

    protected fun replaceScreen(screen: Screen) {
        (activity as BaseActivity?)?.router?.replaceScreen(screen)
    }

    protected fun backTo(screen: Screen?) {
        (activity as BaseActivity?)?.router?.backTo(screen)
    }

    protected fun backToActivity(screenEnum: Navigator.ScreenEnum) {
        (activity as BaseActivity?)?.router?.backTo(Navigator.getActivityScreen(screenEnum))
    }

    protected fun exit() {
        (activity as BaseActivity?)?.router?.exit()
    }

    /**
     * Open so subclasses can intercept the toolbar back button; the default defers to the
     * activity's own back handling.
     */
    protected open fun back() {
        (activity as BaseActivity?)?.onBackPressed()
    }

    fun hideSoftwareKeyboard() {
        (activity as BaseActivity?)?.hideSoftwareKeyboard()
    }

    fun hideSoftwareKeyboard(view: View) {
        (activity as BaseActivity?)?.hideSoftwareKeyboard(view)
    }

    protected fun showSoftwareKeyboard() {
        (activity as BaseActivity?)?.showSoftwareKeyboard()
    }

    protected fun showSoftwareKeyboard(view: View) {
        (activity as BaseActivity?)?.showSoftwareKeyboard(view)
    }

    protected fun delay(delayInMillis: Int, runnable: Runnable) {
        // Runs on the main thread after the delay, unless the fragment is destroyed first.
        handler.postDelayed(runnable, delayInMillis.toLong())
    }

    protected fun post(runnable: Runnable) {
        // A zero delay queues the runnable behind work already on the main thread instead of
        // running it inline; like delay, anything still pending is dropped in onDestroy.
        handler.postDelayed(runnable, 0)
    }

    protected fun getColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(requireContext(), colorRes)

    protected fun getDimen(@DimenRes dimenRes: Int): Int = resources.getDimensionPixelOffset(dimenRes)

    protected fun getDrawable(@DrawableRes drawableRes: Int): Drawable? = ContextCompat.getDrawable(requireContext(), drawableRes)

    fun toast(valueResId: Int?) {
        // A null resource id is ignored, and toasts are silently dropped when the host is not a
        // BaseActivity.
        valueResId?.let { toast(getString(it)) }
    }

    fun toast(value: String) {
        (activity as? BaseActivity)?.toast(value)
    }

    fun successToast(valueResId: Int?) {
        valueResId?.let { successToast(getString(it)) }
    }

    fun successToast(value: String) {
        (activity as? BaseActivity)?.successToast(value)
    }

    /**
     * Launches [execute] on the view lifecycle scope of this fragment once it is created.
     */
    fun launchOnLifecycleScope(execute: suspend () -> Unit) {
        // viewLifecycleOwner must exist, so calling this before onCreateView or after
        // onDestroyView throws. The coroutine is cancelled when the view is destroyed and is
        // suspended while the view lifecycle is below CREATED.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            execute()
        }
    }

    protected fun sendText(text: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, text)
        try {
            // The chooser has no title; a missing handler is only logged, so the share then does
            // nothing visible.
            startActivity(Intent.createChooser(shareIntent, null))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            Timber.w("ActivityNotFoundException")
        }
    }

    protected fun sendEmail(emailAddress: String, subjectTitle: String) {
        val emailIntent = Intent(Intent.ACTION_VIEW)
        // A mailto: URI sent with ACTION_VIEW lets mail apps handle it; the subject travels as an
        // extra, and the chooser is titled from send_with.
        emailIntent.data = Uri.parse("mailto:$emailAddress")
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subjectTitle)
        val title: String = resources.getString(R.string.send_with)
        try {
            startActivity(Intent.createChooser(emailIntent, title))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            Timber.w("ActivityNotFoundException")
        }
    }

    protected fun openWebsite(url: String?) {
        // Null, empty and invalid URLs are only logged, so callers get no feedback in those cases.
        if (!url.isNullOrEmpty()) {
            if (url.isUrlValid()) {
                val openWebPage = Intent(Intent.ACTION_VIEW)
                openWebPage.data = Uri.parse(url)
                try {
                    startActivity(openWebPage)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                    Timber.w("ActivityNotFoundException")
                }
            } else {
                Timber.w("Document URL is not valid")
            }
        } else {
            Timber.w("Document URL is empty")
        }
    }

    protected fun openPlayMarket() {
        Timber.d("PACKAGE NAME: %s", requireActivity().packageName)
        // The market: scheme needs an installed store that handles it; when none does, the catch
        // shows play_market_not_found to the user.
        val uri = Uri.parse("market://details?id=" + requireActivity().packageName)
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            Timber.w("ActivityNotFoundException")
            toast(R.string.play_market_not_found)
        }
    }

    /**
     * Handles four cases. Loading without a pull-to-refresh shows the progress view and hides
     * hidingRoot. Loading during a pull keeps only the swipe spinner. Finishing while refreshing
     * stops the spinner. Finishing otherwise shows hidingRoot and hides the progress view. The
     * swipe spinner is never started here, only stopped.
     */
    protected open fun handleLoadingProgress(isLoading: Boolean, swipeRefresh: SwipeRefreshLayout, animatedProgress: SearchProgressView?, hidingRoot: ViewGroup?) {
        // Example: isLoading=false with isRefreshing=true gives hideAllProgresses=true and
        // showNativeProgress=false, so the spinner stops and hidingRoot becomes visible.
        val hideAllProgresses = swipeRefresh.isRefreshing && !isLoading
        val showNativeProgress = isLoading && !swipeRefresh.isRefreshing

        if (hideAllProgresses) {
            swipeRefresh.isRefreshing = false
        }

        hidingRoot?.visibility = if (showNativeProgress) View.GONE else View.VISIBLE
        animatedProgress?.showProgress(showNativeProgress)
    }

    /**
     * Applies the same decision table as the SearchProgressView overload, but here the progress
     * view is required rather than optional.
     */
    protected open fun handleLoadingProgress(isLoading: Boolean, swipeRefresh: SwipeRefreshLayout, blurredProgressView: BlurredProgressView, hidingRoot: ViewGroup?) {
        val hideAllProgresses = swipeRefresh.isRefreshing && !isLoading
        val showNativeProgress = isLoading && !swipeRefresh.isRefreshing

        if (hideAllProgresses) {
            swipeRefresh.isRefreshing = false
        }

        hidingRoot?.visibility = if (showNativeProgress) View.GONE else View.VISIBLE
        blurredProgressView.showProgress(showNativeProgress)
    }

    override fun onBackButtonPressed(): Boolean {
        // With a nested router, the back press exits one screen in that router and is consumed;
        // returning false lets the caller handle back itself.
        return if (getRouter() != null) {
            getRouter()!!.exit()
            true
        } else {
            false
        }
    }

    /**
     * A single stable instance, so the same object is added in onStart and removed in onStop from
     * the activity's set.
     */
    private val keyboardHeightObserver = object : KeyboardHeightObserver {
        override fun onKeyboardHeightChanged(height: Int) {
            this@BaseFragment.onKeyboardHeightChanged(height)
        }
    }

    /**
     * Receives the height after the host's modifyKeyboardHeight has adjusted it; empty by default.
     */
    protected open fun onKeyboardHeightChanged(height: Int) {}

    private var onAnyPermissionResult: (() -> Unit)? = null
    private var onCameraPermissionGranted: (() -> Unit)? = null

    /**
     * Callbacks are stored in fields because, when permission must be requested, they run later
     * from the launcher result. onAnyPermissionResult runs on every outcome and always before
     * onCameraPermissionGranted. A second call before the result arrives replaces the stored
     * callbacks.
     */
    fun proceedUsingCamera(onAnyPermissionResult: () -> Unit, onCameraPermissionGranted: (() -> Unit)? = null) {
        this.onAnyPermissionResult = onAnyPermissionResult
        this.onCameraPermissionGranted = onCameraPermissionGranted

        // If permission is already granted, both callbacks run at once without a system prompt.
        if (isCameraPermissionGranted()) {

            onAnyPermissionResult()
            onCameraPermissionGranted?.invoke()

        } else {
            // ask for permission
            requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    protected fun isCameraPermissionGranted() = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
    ) == PackageManager.PERMISSION_GRANTED

    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the fragment is created; a denied request still runs onAnyPermissionResult.
     */
    private val requestCameraPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
        onAnyPermissionResult?.invoke()
        if (isGranted) {
            // Permission is granted. Call your Camera in onCameraPermissionGranted callback.
            onCameraPermissionGranted?.invoke()
        }
    }
}
