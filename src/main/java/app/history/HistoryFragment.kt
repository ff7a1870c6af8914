/*
 * Shows the history screen: a toolbar, a tab strip and a two-page pager of scanned and created
 * records. createBinding inflates the layout and builds the binding by hand, initToolbar attaches
 * HistoryClickHandler instances to the toolbar buttons, and setupViews sets the toolbar text and
 * icons, the pager adapter, tab margins and an initial sort request. initObserver drives the
 * toolbar toggle from whether the sorted list is empty. onActivityResult receives the CSV chosen
 * through the import popup entry and starts the import in a coroutine tied to the view.
 */
package app.history

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import kotlinx.coroutines.launch
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewpager2.widget.ViewPager2
import app.actions.FunctionObserver
import base.BindingFragment
import androidx.fragment.app.activityViewModels
import com.galtator.qrcode.barcodescanner.manipulation.feature.history.viewmodel.HistoryViewModel
import base.HistoryPagerAdapter
import app.datastore.flow.ActionLambda
import app.consent.ConsentListener
import app.ui.binding.FragmentHistoryBinding
import app.ui.binding.ToolbarBinding as ToolbarProgressBinding
import app.view.findChildViewById
import app.view.getMarginPx
import app.widget.TopBarController
import com.google.android.material.tabs.TabLayout
import app.tabs.TabLayoutMediator
import com.galtator.qrcode.barcodescanner.R

class HistoryFragment : BindingFragment<FragmentHistoryBinding>() {
    companion object {
         const val DEFAULT_INDEX = 0

    }

    /**
     * Activity-scoped, so it is the same instance HistoryClickHandler reaches through
     * fragment.viewModel and it outlives a recreated view of this fragment.
     */
    val viewModel by activityViewModels<HistoryViewModel>()
    /**
     * Filled in setupViews, and its size sets the pager's offscreen limit.
     */
    var tabTitles = arrayListOf<Int>()
    private val toolbarController = TopBarController()
    override fun initObserver() {
        // Index 5 falls into the handler's else branch, which casts each delivered value to
        // Boolean.
        // The handler takes a flag: whether the sorted list is empty (the live data holds the list).
        viewModel.sortedLiveData.map { it.isEmpty() }.observe(viewLifecycleOwner, FunctionObserver(17,HistoryClickHandler(this,5)))
    }

    override fun initToolbar() {
        // The base runs initToolbar before setupViews, so the toolbar is handed over here first.
        toolbarController.toolbar = binding.toolbar
        toolbarController.context = requireContext()
        // Button 1 posts the current page index, and the end button opens the export/import popup
        // anchored at the clicked view.
        toolbarController.setButton1Click(HistoryClickHandler(this, 0))
        toolbarController.setEndClick(HistoryClickHandler(this, 4))
        toolbarController.setButton2Click(ActionLambda(this, 10))
    }

    override fun createBinding(): FragmentHistoryBinding {
        // Inflated with no parent and not attached; the fragment base is left to place the root
        // view.
        val view = layoutInflater.inflate(R.layout.fragment_history, null, false)
        // Holds the id of the next view to look up, so when a lookup returns null the exception
        // names that view. For example, if tabSelector is found but toolbar is not, the message
        // names toolbar.
        var missingId = R.id.tabSelector
        val tabLayout = findChildViewById(R.id.tabSelector, view) as TabLayout?
        if (tabLayout != null) {
            missingId = R.id.toolbar
            val toolbarView = findChildViewById(R.id.toolbar, view)
            if (toolbarView != null) {
                val toolbar = ToolbarProgressBinding.bind(toolbarView)
                val viewPager = findChildViewById(R.id.vpData, view) as ViewPager2?
                if (viewPager != null) {
                    // Only here does a complete binding exist; the root must be a
                    // LinearLayoutCompat or the cast throws.
                    return FragmentHistoryBinding(view as LinearLayoutCompat, tabLayout, toolbar, viewPager)
                }
                missingId = R.id.vpData
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // Fails fast when the layout lacks a required view, rather than returning a partial
        // binding.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        toolbarController.toolbar = binding.toolbar
        toolbarController.context = requireContext()
        // Uses the toolbar and context assigned just above.
        toolbarController.configure(
            getString(R.string.history),
            primaryIcon = R.drawable.ic_exported,
            secondaryIcon = R.drawable.ic_selected_item
        )

        tabTitles = arrayListOf(R.string.scanned, R.string.created)

        binding.viewPager.adapter = HistoryPagerAdapter(this, childFragmentManager, lifecycle)
        // With two titles the limit is 2, so both pages stay created while the user switches tabs.
        binding.viewPager.offscreenPageLimit = tabTitles.size
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            ConsentListener(this, 7)
        ).attach()
        val tabCount = binding.tabLayout.tabCount

        for (i in 0 until tabCount) {
            // The first child of a TabLayout is the strip holding the tab views, and child i of
            // that strip is tab i.
            val tab = (binding.tabLayout.getChildAt(0) as ViewGroup).getChildAt(i)
            val params = tab.layoutParams as ViewGroup.MarginLayoutParams
            // Puts the same margin on all four sides of every tab, and requestLayout makes the
            // changed margins take effect.
            params.setMargins(
                requireContext().getMarginPx(),
                requireContext().getMarginPx(),
                requireContext().getMarginPx(),
                requireContext().getMarginPx()
            )
            tab.requestLayout()
        }
        viewModel.sortItems(null, emptyList(), -1)


    }

    /** Request 1 is the CSV picked for import (HistoryClickHandler IMPORT_CSV). */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Both RESULT_OK and a non-null URI are required; a cancelled picker returns neither.
        if (requestCode == 1 && resultCode == android.app.Activity.RESULT_OK && uri != null) {
            // The context is taken before launch so the coroutine never calls requireContext,
            // which throws once the fragment is detached.
            val context = requireContext()
            // The view lifecycle scope cancels the import when the fragment's view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch { export.ImportHistoryAction(context, uri).import() }
        }
    }
}

