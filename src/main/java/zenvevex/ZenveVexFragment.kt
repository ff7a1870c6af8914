/*
 * Shows one scanned code's details (icon, date, title, content rows and quick actions), all read
 * from a view model shared with the host activity. initViews sets up the toolbar, the content
 * adapter and the header fields. observeData ties loading and barcode updates to ClickLambda cases
 * 3 and 4, which fill the lists and the title. bindListeners wires the view-code, rename, options
 * and back actions to ClickLambda and ActivityLambda.
 */
package zenvevex

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import app.ui.list.ItemAdapter as ContentAdapter
import app.ui.binding.FragmentDetailResultScanBinding
import app.view.setOnSingleClick
import app.widget.TopBarController
import com.bumptech.glide.Glide
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.zenvevex.ZenveVexContainerActivity
import com.galtator.qrcode.barcodescanner.manipulation.feature.zenvevex.viewmodel.ZenveVexViewModel

class ZenveVexFragment : BaseHiltBottomSheet<FragmentDetailResultScanBinding>() {
    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Created in initViews; ClickLambda case 3 refills it after each load.
     */
    lateinit var adapterContent: ContentAdapter

    /**
     * Assigned by ClickLambda case 3 when loading ends; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapterQuickAction: app.ui.list.QuickActionAdapter
    /**
     * Scoped to the host activity, so every fragment in that activity gets the same instance.
     */
    private val viewModelLazy = activityViewModels<ZenveVexViewModel>()
    /**
     * Cached after first access, so requireActivity runs only once; that first access must happen
     * while the fragment is attached.
     */
    private val activityLazy = lazy(ActivityLambda(this, 0))
    private val toolbarController = TopBarController()

    override fun initViews(bundle: Bundle?) {
        val toolbar = requireBinding().toolbar
        val context = requireContext()
        
        toolbarController.toolbar = toolbar
        toolbarController.context = context
        toolbarController.configure(getString(R.string.scan_result), false, R.drawable.ic_file_more_option, 0, null, null)
        adapterContent = ContentAdapter()
        requireBinding().rcvDataQr.run {
            // Tells the RecyclerView that its size does not change with the adapter's contents.
            setHasFixedSize(true)
            adapter = adapterContent
        }
        
        val model = viewModel
        val context1 = requireContext()
        Glide.with(context1).load(model.zenveVex.isIconResource).centerCrop().into(requireBinding().ivMain)
        requireBinding().tvDate.text = "${model.zenveVex.date} ${model.zenveVex.time}"
        // A null or empty name is replaced by the schema's default name and written back to the
        // model, so the title and the rename dialog both use it.
        if (model.zenveVex.name.isNullOrEmpty()) model.zenveVex.name = getString(model.zenveVex.schema.nameRes)
        requireBinding().tvTitle.text = model.zenveVex.name
    }
    val viewModel: ZenveVexViewModel
        get() = viewModelLazy.value

    override fun observeData() {
        // Both observers are bound to the view lifecycle, so they stop when the view is destroyed.
        viewModel.isLoading.observe(viewLifecycleOwner, app.actions.FunctionObserver(21, ClickLambda(this, 3)))
        viewModel.barcode.observe(viewLifecycleOwner, app.actions.FunctionObserver(21, ClickLambda(this, 4)))
    }

    override fun inflateBinding(): FragmentDetailResultScanBinding    {
        return FragmentDetailResultScanBinding.bind(layoutInflater.inflate(R.layout.fragment_detail_result_scan, null, false))
        

    }

    override fun bindListeners(): Unit  {
        
        requireBinding().btnViewCode.setOnSingleClick(ClickLambda(this, 0))
        requireBinding().ivRename.setOnSingleClick(ClickLambda(this, 1))
        
        toolbarController.setEndClick(ClickLambda(this, 2))
        // Back runs ActivityLambda case 1, which finishes the host activity and sets the return
        // flags.
        toolbarController.setBackAction(containerActivity, null, ActivityLambda(this, 1))
    }
    /**
     * The cast is needed because the lazy holds an Any value.
     */
    val containerActivity: ZenveVexContainerActivity
        get() = activityLazy.value as ZenveVexContainerActivity
}
