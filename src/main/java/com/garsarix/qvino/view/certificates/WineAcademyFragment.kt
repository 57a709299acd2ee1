/*
 * Hosts the wine academy screen: a list of certificate levels plus an optional intro video header.
 * onViewCreated wires the adapter, the refresh and click handlers and the view-model observers,
 * then starts level updates. Two observers share hasData and hasIntro, so the section title shows
 * when either the list or the intro is present. The view binding exists only between getRootView
 * and onDestroyView.
 */
package com.garsarix.qvino.view.certificates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.models.Certificate
import com.garsarix.qvino.business_logic.data.models.gotIntroVideo
import com.garsarix.qvino.business_logic.navigation.Screens
import com.garsarix.qvino.databinding.FragmentWineAcademyBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.RecyclerUtils.Companion.setVerticalOffsets
import com.garsarix.qvino.utils.ViewUtils.Companion.visibleIf
import com.garsarix.qvino.view.base.BaseFragment

class WineAcademyFragment : BaseFragment() {

	private var _binding: FragmentWineAcademyBinding? = null
	/**
	 * Throws if read before getRootView or after onDestroyView, when _binding is null.
	 */
	private val binding get() = _binding!!

	private var hasData = false
	private var hasIntro = false

	private var showBack = false

	private lateinit var viewModel: WineAcademyViewModel
	private val certificatesAdapter = CertificatesAdapter()

	/**
	 * >>> Всё это требуется при наследовании от BaseFragment
	 */
	override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
		_binding = FragmentWineAcademyBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun getToolbarBinding(): ViewToolbarBinding = binding.toolbar
	/**
	 * <<< Всё это требуется при наследовании от BaseFragment
	 */

	/**
	 * Стандартные методы
	 */

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// Read before super.onCreateView so that it is set by the time setupUI runs in
		// onViewCreated; missing arguments give false.
		showBack = arguments?.getBoolean("SHOW_BACK", false)?: false
		return super.onCreateView(inflater, container, savedInstanceState)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		viewModel = ViewModelProvider(this, viewModelFactory)[WineAcademyViewModel::class.java]

		setupUI()
		// Must run before the user can click a row, because it assigns the adapter's lateinit
		// listener.
		setActionListeners()
		setObservers()
		viewModel.initCertificateLevelUpdates()
	}


	/**
	 * Здесь методы, написанные мной. Порядок методов произвольный.
	 * Для удобства, можно всё обрамлять в регионы.
	 */

	fun setupUI() {
		binding.root.drawStatusBarTopPadding()

		setToolbarTitle(getString(R.string.profile_wine_academy))

		if (showBack) showToolbarBack()

		binding.recycler.adapter = certificatesAdapter
		val topMargin = getDimen(R.dimen.default_margin_double)
		val bottomMargin = getDimen(R.dimen.default_margin_quarter)
		binding.recycler.setVerticalOffsets(topMargin, bottomMargin, 0)
	}

	private fun setActionListeners() {
		binding.swipeRefresh.setOnRefreshListener { viewModel.refresh() }

		certificatesAdapter.itemClickListener = CertificatesAdapter.OnCertificatesClickedListener {
			// A null item is ignored; otherwise the detail screen opens with its id.
			it ?: return@OnCertificatesClickedListener

			navigateTo(Screens.CertificateDetail(it.id))
		}
	}

	private fun setObservers() {
		viewModel.run {
			levels.observe(viewLifecycleOwner) {
				// On null the adapter keeps its previous items and hasData stays unchanged; only
				// the empty state and the title change.
				if (it == null) {
					binding.emptyState.visibility = View.VISIBLE
					binding.wineAcademyTitle.visibility = View.GONE
					return@observe
				}
				hasData = it.isNotEmpty()

				certificatesAdapter.items = it
				binding.emptyState.visibleIf(it.isEmpty())
				// Recomputed here and in setupLevelHeader from the other observer's last value.
				// For example, an empty list plus an intro video shows both the title and the
				// empty state.
				binding.wineAcademyTitle.visibleIf(hasData || hasIntro)
			}

			certificateIntro.observe(viewLifecycleOwner, ::setupLevelHeader)

			message.observe(viewLifecycleOwner) {
				if (it == null) return@observe
				toast(getString(it))
			}

			progress.observe(viewLifecycleOwner) {
				it ?: return@observe
				handleLoadingProgress(it, binding.swipeRefresh, binding.animatedProgress, null)
			}
		}
	}

	private fun setupLevelHeader(data: Certificate?) {
		// The data!! below is reached only when this is true, which requires data to be non-null.
		hasIntro = data != null && data.gotIntroVideo
		binding.headerGroup.visibleIf(hasIntro)
		binding.wineAcademyTitle.visibleIf(hasData || hasIntro)

		if (!hasIntro) return

		binding.videoText.setText(data!!.videoDescription ?: "")
		binding.playBtn.setOnClickListener {
			navigateTo(Screens.WatchLevelVideo(data.introVideoUrl!!))
		}
	}

	override fun onDestroyView() {
		// Detached first because the adapter outlives the view as a fragment field and would
		// otherwise keep a reference to the destroyed RecyclerView.
		binding.recycler.adapter = null
		super.onDestroyView()
		_binding = null
	}

	override fun onDestroy() {
		super.onDestroy()

		_binding = null
	}

	/**
	 * Статические методы
	 */

	companion object {

		/**
		 * The flag is stored under the same "SHOW_BACK" key that onCreateView reads.
		 */
		fun newInstance(showBack: Boolean) = WineAcademyFragment().apply {
			arguments = Bundle().apply {
				putBoolean("SHOW_BACK", showBack)
			}
		}

	}
}
