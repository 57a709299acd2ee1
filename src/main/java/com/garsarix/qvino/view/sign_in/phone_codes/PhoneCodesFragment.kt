/*
 * Shows a searchable list of phone codes and returns the chosen one to the parent fragment manager
 * as a fragment result. On view creation it sets up the toolbar, list and keyboard, connects the
 * search input to the adapter's filter and swipe-to-refresh to a network request, and then gets
 * the view model. The view model first starts a request and then loads the stored codes into the
 * adapter. The progress and message observers stop the refresh indicator, and onFiltered switches
 * between the "nothing found" message and the list. The binding exists only between getRootView
 * and onDestroyView, so onFiltered checks it before use.
 */
package com.garsarix.qvino.view.sign_in.phone_codes

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.garsarix.qvino.R
import com.garsarix.qvino.business_logic.data.internal.entities.PhoneCode
import com.garsarix.qvino.databinding.FragmentPhoneCodesBinding
import com.garsarix.qvino.databinding.ViewToolbarBinding
import com.garsarix.qvino.utils.DimensionUtils
import com.garsarix.qvino.view.base.BaseFragment

class PhoneCodesFragment : BaseFragment(),
      PhoneCodesAdapter.FilterListener,
      PhoneCodesAdapter.OnPhoneCodeClickListener
{
companion object
{
      fun newInstance() : PhoneCodesFragment
      {
            val args = Bundle()
            val fragment = PhoneCodesFragment()
            fragment.arguments = args
            return fragment
      }
}

private var _binding     : FragmentPhoneCodesBinding? = null
// Throws if read before getRootView or after onDestroyView.
private val binding      : FragmentPhoneCodesBinding get() = _binding!!
lateinit var viewModel   : PhoneCodesViewModel
// The context is passed as a function reference, so it is resolved only when the adapter calls it,
// not when the fragment is constructed.
private val adapter      : PhoneCodesAdapter = PhoneCodesAdapter(this::requireContext, this)
// Becomes false once the first progress value of false arrives.
private var initial      : Boolean = true

override fun getRootView(
      inflater  : LayoutInflater,
      container : ViewGroup?
) : View
{
      _binding = FragmentPhoneCodesBinding.inflate(inflater, container, false)
      return binding.root
}

override fun onViewCreated(
      view  : View,
      savedInstanceState : Bundle?
)
{
      super.onViewCreated(view, savedInstanceState)
      setupUI()
      setupUIListeners()
      setupViewModel()
}

fun setupUI()
{
      // Sets the top padding to the status bar height so the content starts below it.
      binding.root.setPadding(
            binding.root.paddingLeft,
            DimensionUtils.getStatusBarHeight(requireContext()),
            binding.root.paddingRight,
            binding.root.paddingBottom
      )

      showToolbarBack()
      showToolbarSearch()

      // The adapter reports each filter outcome back to onFiltered.
      adapter.filterListener = this

      binding.recycler.adapter = adapter

      // The progress indicator stays until onFiltered gets a non-empty result or the message
      // observer shows "nothing found".
      binding.searchProgressView.showProgress(true)

      binding.toolbar.input.requestFocus()
      showSoftwareKeyboard()
}

fun setupUIListeners()
{
      binding.toolbar.input.addTextChangedListener(object : TextWatcher
                                             {
                                                   override fun beforeTextChanged(
                                                         s     : CharSequence?,
                                                         start : Int,
                                                         count : Int,
                                                         after : Int
                                                   ) {}

                                                   override fun onTextChanged(
                                                         s        : CharSequence?,
                                                         start    : Int,
                                                         before   : Int,
                                                         count    : Int
                                                   ) {}

                                                   override fun afterTextChanged(
                                                         s : Editable?
                                                   )
                                                   {
                                                         // The clear button is shown only while the query has
                                                         // text.
                                                         binding.toolbar.clear.isVisible = s?.length != 0

                                                         // Every edit re-runs the adapter filter with the
                                                         // whole current query.
                                                         adapter.filter.filter(s.toString())
                                                   }
                                             })

      // Setting empty text fires afterTextChanged, which hides the clear button and re-filters
      // with an empty query.
      binding.toolbar.clear.setOnClickListener { binding.toolbar.input.setText("") }

      binding.swipeRefresh.setOnRefreshListener { viewModel.requestPhoneCodes() }
}

fun setupViewModel()
{
      // Scoped to this fragment and built with the factory provided by BaseFragment.
      viewModel = ViewModelProvider(this, viewModelFactory).get(PhoneCodesViewModel::class.java)

      // Starts the remote request first, then subscribes to the stored codes.
      viewModel.requestPhoneCodes()
      viewModel.loadPhoneCodes()

      // A null list becomes an empty list, and a non-null list is copied into a mutable one.
      viewModel.phoneCodes.observe(viewLifecycleOwner)
      { adapter.dataList = it?.toMutableList() ?: mutableListOf() }

      viewModel.progress.observe(viewLifecycleOwner)
      {
            // Only an explicit false ends the refresh; null and true are ignored.
            if(it != null && !it)
            {
                  binding.swipeRefresh.isRefreshing = false
                  binding.swipeRefresh.isEnabled = true
                  initial = false
            }
      }

      // Any message, including null, stops the refresh. A toast appears only for a non-null string
      // resource id.
      viewModel.message.observe(viewLifecycleOwner)
      {
            binding.swipeRefresh.isRefreshing = false
            binding.swipeRefresh.isEnabled = true

            if(it != null)
                  toast(getString(it))

            // If no codes have arrived by the time of a message, the empty list shows "nothing
            // found".
            if(adapter.dataList.isEmpty())
                  binding.searchProgressView.showMessage(
                        getString(R.string.nothing_found),
                        getString(R.string.try_other_request), null
                  )
      }
}

override fun getToolbarBinding() : ViewToolbarBinding = binding.toolbar

override fun onKeyboardHeightChanged(height : Int)
{
      // Lift the content above the soft keyboard
      val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
      // The bottom margin equals the reported keyboard height, which pushes the content up by that
      // amount.
      layoutParams.bottomMargin = height
      binding.root.layoutParams = layoutParams
}

override fun onFiltered(isEmpty : Boolean)
{
      if(_binding == null)
            return

      // "Nothing found" is shown here only when codes exist but the query matched none; an empty
      // data set is handled by the message observer.
      if(isEmpty && adapter.dataList.isNotEmpty())
            binding.searchProgressView.showMessage(getString(R.string.nothing_found),
                                                   getString(R.string.try_other_request),
                                                   null)

      if(!isEmpty)
      {
            // Scrolls back to the top so the first match is visible after the list changes.
            binding.recycler.scrollToPosition(0)
            binding.searchProgressView.showProgress(false)
      }
}

override fun onPhoneCodeClicked(it : PhoneCode?)
{
      // An empty query result would give a null item, in which case every value stored under the
      // "PHONE_CODE" result key is null.
      parentFragmentManager.setFragmentResult("PHONE_CODE",
                                              Bundle().apply
                                              { putString("PHONE_CODE", it?.code)
                                                putString("COUNTRY_ISO", it?.country?.iso)
                                                putString("FLAG", it?.country?.flag) })
      // Navigates back only after the result is set, so the parent can read it.
      back()
}

override fun onDestroyView()
{
      super.onDestroyView()
      // Releases the binding so the destroyed view hierarchy is not kept alive.
      _binding = null
}
}
