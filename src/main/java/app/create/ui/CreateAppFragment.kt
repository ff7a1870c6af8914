/*
 * Shows the apps that have a launcher icon in a list with a search box, so the user can pick one
 * for the barcode being created. createBinding inflates the layout and checks that each required
 * view exists. initViews binds the toolbar, builds the adapter and fills it with the installed
 * apps, and setupListeners wires the toolbar, the back and clear buttons and the search field.
 * Typing stores a fresh app list in the shared view model and, for non-blank text, starts a
 * search. Observers of the activity-scoped view model hide the spinner and refill or filter the
 * adapter.
 */
package app.create.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.actions.FunctionObserver
import app.ui.binding.CreateAppBinding
import app.ui.binding.ToolbarBinding
import app.viewholder.AppsAdapter
import app.widget.TopBarController
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.CreateBarcodeActivity
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.viewmodel.CreateBarCodeViewModel
import views.ViewFinder

class CreateAppFragment : BaseBindingFragment2<CreateAppBinding>() {

    /**
     * Holds the toolbar's search state, which the back button reads through isSearchActive.
     */
    private val toolbarController = TopBarController()
    /**
     * Assigned in initViews; any earlier access, from an observer or from searchApps, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appsAdapter: AppsAdapter
    /**
     * Reads the key that newInstance writes; null when the fragment was created without arguments.
     */
    val titleLazy = lazy { arguments?.getString("title_type") }
    private val viewModel by activityViewModels<CreateBarCodeViewModel>()
    var lastSearch: String = ""
    var searchText: String = ""
    /**
     * Evaluated on first access only; the cast throws ClassCastException if any other activity
     * hosts this fragment.
     */
    val activityProvider by lazy { requireActivity() as CreateBarcodeActivity }
    override fun observeViewModel() {
        // The activity is the owner, so this observer stays registered until the activity is
        // destroyed rather than the fragment's view; only a true value hides the spinner.
        viewModel.seventhLive.observe(requireActivity(), FunctionObserver(8) {
            if (it == true) {
                binding.loading.visibility = View.GONE
            }
        })

        // The apps a search matched replace the list; none shows the empty picture.
        viewModel.searchedAppsLive.observe(viewLifecycleOwner, FunctionObserver(8) { AppsUiCallback(this, 2)(it) })

        // Only a result that has a value is handled. Empty result text resets the adapter to every
        // launcher app with no query, and other text re-runs searchApps with the field's current
        // text.
        viewModel.resultLive.observe(requireActivity(), FunctionObserver(8) {
            if (it.hasValue()) {
                binding.loading.visibility = View.GONE
                if (it.text.isEmpty()) {

                    appsAdapter.query = ""
                    val apps = loadInstalledApps()
                    appsAdapter.setData(apps)
                } else {
                    searchApps()
                }
            }
        })
    }

    companion object {
        /** A new form whose toolbar shows [titleType]. */
        @JvmStatic
        fun newInstance(titleType: String): CreateAppFragment = CreateAppFragment().apply {
            // The same key is read by titleLazy and by the callback classes that take a fragment.
            arguments = android.os.Bundle().apply { putString("title_type", titleType) }
        }

        const val initialPosition = 0
    }

    override fun createBinding(): CreateAppBinding {
        // Inflated with no parent, so the root's layout_ attributes take effect only once the
        // fragment attaches the view.
        val view =
            layoutInflater.inflate(R.layout.frg_create_qr_with_app, null, false)

        // Looks up a child view that the layout must contain, failing with its resource name
        fun <T : View> requiredView(id: Int): T =
            ViewFinder.findChildViewById(id, view) as T?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val bgNoData = requiredView<ImageView>(R.id.bgNoData)
        val btnBack = requiredView<FrameLayout>(R.id.btnBack)
        val btnClose = requiredView<FrameLayout>(R.id.btnClose)
        val edtSearch = requiredView<AppCompatEditText>(R.id.edtSearch)
        val frameLayout = requiredView<FrameLayout>(R.id.frameLayout)
        // Looked up only so that a layout without these views fails here; the binding keeps no
        // reference to them.
        requiredView<Guideline>(R.id.guideline1)
        requiredView<Guideline>(R.id.guideline2)
        requiredView<ImageView>(R.id.ivClose)
        requiredView<ImageView>(R.id.ivstart)
        requiredView<ConstraintLayout>(R.id.layoutSearch)
        val layoutSearchFather = requiredView<ConstraintLayout>(R.id.layoutSearchFather)
        val loading = requiredView<CircularProgressBar>(R.id.loading)
        val rvApp = requiredView<RecyclerView>(R.id.rv_app)
        val toolbar = requiredView<View>(R.id.toolbar)
        // The cast throws if the layout's root is not a ConstraintLayout.
        return CreateAppBinding(
            root = view as ConstraintLayout,
            bgNoData = bgNoData,
            btnBack = btnBack,
            btnClose = btnClose,
            edtSearch = edtSearch,
            frameLayout = frameLayout,
            layoutSearchFather = layoutSearchFather,
            loading = loading,
            rvApp = rvApp,
            toolbar = ToolbarBinding.bind(toolbar)
        )
    }

    override fun setupListeners() {
        toolbarController.setBackAction(requireActivity(), viewLifecycleOwner) {
            requireActivity().finish()
        }
        // Each tap swaps which of the search bar and the list frame is shown, so exactly one of
        // them is visible afterwards; for example, a GONE search bar becomes VISIBLE and the frame
        // becomes GONE.
        toolbarController.setEndClick() {
            if (binding.layoutSearchFather.visibility == View.GONE) {
                binding.layoutSearchFather.visibility = View.VISIBLE
                binding.frameLayout.visibility = View.GONE
            } else {
                binding.layoutSearchFather.visibility = View.GONE
                binding.frameLayout.visibility = View.VISIBLE
            }
        }
        // While a search is active, the first press closes it and restores the list frame; only a
        // press with no active search finishes the activity.
        binding.btnBack.setOnClickListener {
            if (toolbarController.isSearchActive()) {
                toolbarController.closeSearch()
                binding.layoutSearchFather.visibility = View.GONE
                binding.frameLayout.visibility = View.VISIBLE

            } else {
                requireActivity().finish()
            }
        }

        // Each change stores a freshly queried app list in eighthLive. A search runs only for
        // non-blank text, so "  " trims to empty and starts none, although searchApps itself sends
        // the untrimmed text.
        binding.edtSearch.addTextChangedListener(afterTextChanged = {
            val query = it.toString().trim()
            viewModel.eighthLive.value = loadInstalledApps()
            if (query.isNotEmpty()) {
                searchApps()
            }
        })
        // Clearing the field fires the text listener above with empty text, so the app list is
        // refreshed and no search runs.
        binding.btnClose.setOnClickListener {
            binding.edtSearch.text?.clear()
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The toolbar is bound here, before setupListeners attaches its back and end-click
        // handlers.
        toolbarController.bind(
            toolbarBinding = binding.toolbar,
            context = requireActivity(),
            initialTitle = getString(R.string.app),
            isEdit = true,
            initialStartIcon = R.drawable.ic_search_app,
            initialEndIcon = R.drawable.ic_back_new
        )

        // A tap passes the app with the form's title to the host activity (its Complete screen
        // shows that title and draws the code), then raises the shared flag.
        appsAdapter = AppsAdapter(requireActivity()) { appInfo, query ->
            AppsUiCallback(this, 0)(appInfo)
            viewModel.fourthLive.value = true
        }
        // The view model and the adapter each get their own query result, and both reflect the
        // apps installed at this moment.
        viewModel.eighthLive.value = loadInstalledApps()
        binding.rvApp.adapter = appsAdapter
        val newApps = loadInstalledApps()
        // The items are replaced in place and the whole list is redrawn at once.
        appsAdapter.items.clear()
        appsAdapter.items.addAll(newApps)
        appsAdapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Queries every activity that answers ACTION_MAIN with CATEGORY_LAUNCHER, so an app with two
     * launcher activities appears twice. Entries with no activityInfo or package name are dropped.
     */
    private fun loadInstalledApps(): ArrayList<ResolveInfo> {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        val packageManager: PackageManager = requireContext().packageManager
        val resolveInfoList = packageManager.queryIntentActivities(intent, 0)
        return resolveInfoList
            .filter { it ->
                it.activityInfo?.packageName != null
            }
            .toCollection(ArrayList())
    }

    /**
     * Passes the raw, untrimmed field text, together with the activity, to the view model's fired,
     * then stores the same text as the adapter's query.
     */
    fun searchApps() {
        val query = binding.edtSearch.text.toString()
        viewModel.fired(requireActivity(), query)
        appsAdapter.query = query
    }
}
