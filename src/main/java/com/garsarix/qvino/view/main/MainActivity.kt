/*
 * Hosts the app's fragment container and chooses the root screen from the launch intent or any new
 * intent. It reacts to MainViewModel LiveData that turns deep-link hashes and attribution data
 * into bonus screens. On creation it builds the view model before routing, because routing and
 * observers both use it. If viewModelFactory is null, viewModel is never set, and the first access
 * throws UninitializedPropertyAccessException.
 */
package com.garsarix.qvino.view.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.external.errors.NetworkException
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.ActivityMainBinding
import com.garsarix.qvino.view.base.BackButtonListener
import com.garsarix.qvino.view.base.BaseTranslucentActivity
import com.garsarix.qvino.view.user_review.ScanType
import ru.terrakok.cicerone.Router
import velrivio.ai.chat.presentation.Constant
import velrivio.ai.chat.presentation.mvvm.ChatModuleViewModel

class MainActivity : BaseTranslucentActivity() {

    lateinit var viewModel: MainViewModel
    private lateinit var binding: ActivityMainBinding

    private val chatModuleViewModel: ChatModuleViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it is in place before any views are inflated.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)

        // Lets content lay out under the status bar and switches the status bar to dark icons.
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                )

        viewModelFactory?.let {
            viewModel = ViewModelProvider(this, it)[MainViewModel::class.java]
        }

        launchRootScreen(intent)
        setObservers()
        // The "install" event is sent on the first start only, when checkInstalled returns false.
        if (sharedPrefs?.checkInstalled() == false) telemetry?.trackAmplitude("install")
        appsFlyerTracking?.obtainConversionDataAfSub(viewModel.conversionData)

        subscriptionChatAiModule()
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the activity becomes visible, so the server settings and the country list
        // are refreshed again after returning from the background.
        viewModel.getServerSettings()
        viewModel.requestCountries()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Re-runs routing so a deep link that reaches an already running activity is also handled.
        launchRootScreen(intent)
    }

    private fun launchRootScreen(intent: Intent?) {
        val deepLinkData = intent?.data
        // A link carrying token=abc triggers confirmEmail("abc"), whatever screen is chosen
        // afterwards.
        val token = deepLinkData?.getQueryParameter("token").orEmpty()
        if (token.isNotEmpty()) {
            viewModel.confirmEmail(token) // launch from e-mail confirmation
        }
        // The fallback to "id" happens only when "_id" is absent. An empty "_id=" gives "", which
        // then opens Main without a product.
        val productId = deepLinkData?.getQueryParameter("_id")
            ?: deepLinkData?.getQueryParameter("id")
        val productHash = deepLinkData?.getQueryParameter("af_sub1")
            ?: deepLinkData?.getQueryParameter("hash").orEmpty()

        // Main is reached only when a session id exists and both the tutorial and age flags are
        // true. Every other case opens the age check. The hash is verified only on the Main path.
        sharedPrefs?.getSessionId()?.let {
            if (sharedPrefs?.tutorialIsSkipped() == true && sharedPrefs?.ageIsConfirmed() == true) {
                if (productId.isNullOrEmpty()) {
                    router?.newRootScreen(Screens.Main())
                } else {
                    // Main is kept beneath ProductInfo, so going back from the product returns to
                    // Main.
                    router?.newRootChain(
                        Screens.Main(),
                        Screens.ProductInfo(productId, null)
                    )
                }
                if (productHash.isNotEmpty()) {
                    viewModel.verifyProductHash(productHash)
                }
            } else router?.newRootScreen(Screens.AreYou18())
        } ?: router?.newRootScreen(Screens.AreYou18())
    }

    private fun setObservers() {
        viewModel.receivedBonusPoints.observe(this) { bonusPoints ->
            bonusPoints?.let {
                router?.navigateTo(Screens.ReceivedBonuses(it, null, ScanType.NO_SCAN))
            }
        }
        // Starts a chain: a verified product with bonus points loads the product data, and the
        // observer below then shows bonuses together with that product.
        viewModel.verificationData.observe(this) { verifiedProduct ->
            verifiedProduct?.bonusPoints?.let { bonusPoints ->
                viewModel.loadProductData(bonusPoints, verifiedProduct.product?.id)
            }
        }
        viewModel.productData.observe(this) { productData ->
            productData?.bonusPoints?.let {
                router?.navigateTo(
                    Screens.ReceivedBonuses(
                        it,
                        productData.product,
                        ScanType.NO_SCAN
                    )
                )
            }
        }
        // The hash may be null here and is passed on unchanged.
        viewModel.conversionData.observe(this) { conversionData ->
            viewModel.verifyProductHash(conversionData?.hash)
        }
        viewModel.scanError.observe(this) { scanError ->
            if (scanError is NetworkException) {
                when (scanError.id()) {
                    // Blocked and access-denied codes are ignored here. Other network codes open
                    // ScanError, and errors that are not network errors are ignored.
                    NetworkException.Codes.USER_IS_BLOCKED, NetworkException.Codes.ACCESS_DENIED -> return@observe
                    else -> {
                        router?.navigateTo(Screens.ScanError())
                    }
                }
            }
        }
    }

    override fun setBinding() {
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun getFragmentContainerId() = binding.fragmentContainer.id

    /**
     * Prefers the nested router of the MainFragment in the container. Otherwise it falls back to
     * the activity router, and the `!!` throws if that router is null.
     */
    fun getCurrentRouter(): Router {
        val frag = supportFragmentManager.findFragmentById(getFragmentContainerId())
        return (frag as? MainFragment)?.getRouter() ?: router!!
    }

    private fun subscriptionChatAiModule() {
        chatModuleViewModel.isAuthorization.observe(this) {
            when (it) {
                // Opens phone entry on top of the current screen, tagged with the chat type that
                // needs authorization.
                Constant.FragmentType.CHAT_DEFAULT_AI -> router?.navigateWithoutReplace(Screens.EnterPhone("CHAT_DEFAULT_AI"))
                Constant.FragmentType.CHAT_MANUFACTURE_AI -> router?.navigateWithoutReplace(Screens.EnterPhone("CHAT_MANUFACTURE_AI"))
                else -> Unit
            }
        }
    }

    override fun onBackPressed() {
        val frag = supportFragmentManager.findFragmentById(getFragmentContainerId())
        // The current fragment gets the first chance to handle back. The default behavior runs
        // only when it declines.
        if (frag is BackButtonListener && frag.onBackButtonPressed()) return
        else super.onBackPressed()
    }
}
