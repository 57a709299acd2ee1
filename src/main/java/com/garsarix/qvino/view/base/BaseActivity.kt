/*
 * Abstract base activity that connects each screen to injection, navigation, locale and logout
 * handling. onCreate calls the subclass's setBinding, injects the nullable fields from the app
 * component, then applies the saved language. onResume attaches a navigator built with
 * getFragmentContainerId and a logout listener, and onPause detaches the navigator. It also offers
 * keyboard helpers and two top-of-screen toasts that differ only in layout.
 */
package com.garsarix.qvino.view.base

import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.BounceInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.garsarix.qvino.QvinoApp
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.interactors.LogoutInteractor
import com.garsarix.qvino.business_logic.data.internal.SharedPrefs
import com.garsarix.qvino.business_logic.logging.AmplitudeTracking
import com.garsarix.qvino.business_logic.logging.AppsFlyerTracking
import com.garsarix.qvino.business_logic.navigation.MySupportAppNavigator
import com.garsarix.qvino.business_logic.navigation.QvinoRouter
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.utils.DimensionUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.crashes.Crashes
import com.mikhaellopez.androidwebserver.ActivityUtil
import java.util.Locale
import javax.inject.Inject
import ru.terrakok.cicerone.NavigatorHolder

abstract class BaseActivity : AppCompatActivity() {

    /**
     * The injected fields stay null until member injection in onCreate, which is why every use
     * goes through a safe call.
     */
    @set:Inject
    var navigatorHolder: NavigatorHolder? = null

    @set:Inject
    var router: QvinoRouter? = null

    @set:Inject
    var sharedPrefs: SharedPrefs? = null

    @set:Inject
    var telemetry: AmplitudeTracking? = null

    @set:Inject
    var appsFlyerTracking: AppsFlyerTracking? = null

    @set:Inject
    var viewModelFactory: ViewModelProvider.Factory? = null

    @set:Inject
    var logoutInteractor: LogoutInteractor? = null

    private val activityUtil = ActivityUtil(false)

    private var dialog: BottomSheetDialogFragment? = null

    /**
     * Passed to MySupportAppNavigator in onResume. Subclasses override it to give the navigator
     * their container.
     */
    protected open fun getFragmentContainerId(): Int = -1

    /**
     * The default argument is evaluated at each call, so setLocale() reads the saved language
     * afresh. A null code leaves the current locale untouched. Otherwise it sets both the JVM
     * default and the activity's resource configuration.
     */
    open fun setLocale(languageCode: String? = sharedPrefs?.getLanguage()) {
        if (languageCode != null) {
            val locale = Locale(languageCode)
            Locale.setDefault(locale)
            val resources = resources
            val configuration = resources.configuration
            configuration.setLocale(locale)
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBinding()
        activityUtil.onCreate(this)
        // Injection must come before setLocale, because its default argument reads sharedPrefs.
        // That field is null before this line, so the locale change would be skipped.
        QvinoApp.instance?.appComponent?.inject(this)
        intent.extras?.let(this::getParseArguments)
        setLocale()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // re-apply the saved language
        setLocale()
    }

    protected fun getParseArguments(b: Bundle) {

    }

    protected abstract fun setBinding()

    override fun onResume() {
        super.onResume()

        AppCenter.start(application, "APPCENTER_APP_SECRET", Crashes::class.java)

        activityUtil.onResume()
        // Attached here and removed in onPause, so the navigator is bound only while this activity
        // is resumed.
        navigatorHolder?.setNavigator(MySupportAppNavigator(this, getFragmentContainerId()))

        // Set on every resume and replaces any earlier listener. A logout resets navigation to the
        // AreYou18 root screen and ignores the error code.
        logoutInteractor?.setLogoutListener(object : LogoutInteractor.LogoutListener {
            override fun onLoggedOut(errorCode: Float) { router?.newRootScreen(Screens.AreYou18()) }
        })
    }

    override fun onPause() {
        super.onPause()
        activityUtil.onPause()
        navigatorHolder?.removeNavigator()
    }

    fun hideSoftwareKeyboard() {
        // Does nothing when no view has focus.
        hideSoftwareKeyboard(currentFocus)
    }

    fun hideSoftwareKeyboard(view: View?) {
        view?.let {
            val imm = applicationContext.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun showSoftwareKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Toggles the input method rather than forcing it open.
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }

    fun showSoftwareKeyboard(view: View?) {
        val imm = applicationContext.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, 0)
    }

    open fun toast(message: String?) {
        val context = this
        val toast = Toast(context)
        val toastView = LayoutInflater.from(context).inflate(R.layout.view_toast_error, null)
        val textView: TextView = toastView.findViewById(R.id.message)
        val container: LinearLayout = toastView.findViewById(R.id.container)
        textView.text = message
        toast.view = toastView
        // The toast starts 90dp above its place and bounces down to zero offset over 700 ms. It
        // spans the full width at the top of the screen.
        container.translationY = -DimensionUtils.dpToPx(context, 90).toFloat()
        container.animate().translationY(0f).setDuration(700).setInterpolator(BounceInterpolator()).start()
        toast.setGravity(Gravity.FILL_HORIZONTAL or Gravity.TOP, 0, 0)
        toast.duration = Toast.LENGTH_LONG
        toast.show()
    }

    /**
     * Same as toast except that it uses the success layout.
     */
    open fun successToast(message: String?) {
        val context = this
        val toast = Toast(context)
        val toastView = LayoutInflater.from(context).inflate(R.layout.view_toast_success, null)
        val textView: TextView = toastView.findViewById(R.id.message)
        val container: LinearLayout = toastView.findViewById(R.id.container)
        textView.text = message
        toast.view = toastView
        container.translationY = -DimensionUtils.dpToPx(context, 90).toFloat()
        container.animate().translationY(0f).setDuration(700).setInterpolator(BounceInterpolator()).start()
        toast.setGravity(Gravity.FILL_HORIZONTAL or Gravity.TOP, 0, 0)
        toast.duration = Toast.LENGTH_LONG
        toast.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with setLogoutListener in onResume, so a destroyed activity no longer reacts to
        // logouts.
        logoutInteractor?.clearLogoutListener()
    }
}
