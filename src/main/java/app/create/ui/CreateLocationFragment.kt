/*
 * Collects a latitude and a longitude for a location barcode, either typed into two numeric fields
 * or picked on a map screen. initViews binds the toolbar and records in the shared view model
 * whether every location permission is granted. It also attaches one watcher and a signed decimal
 * input type to both fields. A map pick arrives as a LocationPickedEvent and is stored in
 * savedLive and messageLive, whose observers update the fields and re-check the create button.
 * That button is enabled only while both fields are non-empty, and it asks the host activity to
 * show the generated code.
 */
package app.create.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import app.actions.FunctionObserver
import events.LocationPickedEvent
import app.ui.binding.CreateLocationBinding
import app.ui.binding.ToolbarBinding
import app.widget.TopBarController
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.galtator.qrcode.barcodescanner.R
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.CreateBarcodeActivity
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.pickmap.MapActivity
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.viewmodel.CreateBarCodeViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.core.content.ContextCompat
import views.ViewFinder
import watchers.PhoneTextWatcher

class CreateLocationFragment : BaseHiltFragmentF<CreateLocationBinding>() {
    override fun isToolbarEnabled(): Boolean {
        return true
    }

    /** Registered while the view lives, so the map's pick reaches [onLocationPick]. */
    override fun usesEventBus(): Boolean = true

    /**
     * The public accessor for the activity-scoped view model, whose delegate property is private.
     */
    fun getViewModel(): CreateBarCodeViewModel {
        return sharedViewModel
    }

    private val toolbarController = TopBarController()
    private val sharedViewModel by activityViewModels<CreateBarCodeViewModel>()
    /**
     * Evaluated on the first create click or other first access; the cast throws if any other
     * activity hosts this fragment.
     */
    val activityLazy = lazy { requireActivity() as CreateBarcodeActivity }
    fun getCreateActivity() = activityLazy.value

    /**
     * Null when the fragment was created without the arguments set by newInstance.
     */
    val titleLazy = lazy { arguments?.getString("title_type") }
    /**
     * Only emptiness is checked and the text is not parsed, so a latitude of "-" with a longitude
     * of "5" still enables the button.
     */
    fun updateButtonState() {
        val lat: String = binding.edtLatitude.text.toString()
        val lng: String = binding.edtLongitude.text.toString()
        binding.btnCreate.isEnabled = !TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)
    }

    /**
     * Text that does not parse as a number, such as "-", also falls back to 0.0, just as empty
     * text does.
     */
    fun openMap() {
        Log.d("Fweafsfds", "toMap: true")
        val intent = Intent(requireActivity(), MapActivity::class.java).apply {
            // Empty fields open the map at the default it reads for a missing extra (0.0).
            putExtra("key_latitude_key", binding.edtLatitude.text.toString().toDoubleOrNull() ?: 0.0)
            putExtra("key_longitude_key", binding.edtLongitude.text.toString().toDoubleOrNull() ?: 0.0)
        }
        requireActivity().startActivity(intent)
    }

    override fun observeViewModel() {
        getViewModel().apply {
            // The first two observers use the fragment as owner, while the third uses the view
            // lifecycle owner; the first two fill the picked latitude and longitude, all three
            // refresh the button state.
            savedLive.observe(this@CreateLocationFragment, FunctionObserver(11) {
                ActionCallback2(this@CreateLocationFragment, 4)(it)
                updateButtonState()
            })
            messageLive.observe(this@CreateLocationFragment, FunctionObserver(11) {
                ActionCallback2(this@CreateLocationFragment, 3)(it)
                updateButtonState()
            })
            tenthView.observe(this@CreateLocationFragment.viewLifecycleOwner, FunctionObserver(11) {
                updateButtonState()
            })
            // A granted location permission starts the location check.
            locationPermissionGranted.observe(viewLifecycleOwner, FunctionObserver(11) {
                ActionCallback2(this@CreateLocationFragment, 5)(it)
            })
        }
    }

    override fun createBinding(): CreateLocationBinding {
        // Inflated with no parent, so the root's layout_ attributes take effect only once the
        // fragment attaches the view.
        val view =
            layoutInflater.inflate(R.layout.frg_create_qr_with_location, null, false)

        // Looks up a child view that the layout must contain, failing with its resource name
        fun <T : View> requiredView(id: Int): T =
            ViewFinder.findChildViewById(id, view) as T?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val btnCreate = requiredView<TextView>(R.id.btn_create)
        val edtLatitude = requiredView<TextInputEditText>(R.id.edt_latitude)
        val edtLongitude = requiredView<TextInputEditText>(R.id.edt_longitude)
        val frCreate = requiredView<FrameLayout>(R.id.frCreate)
        val frShadow = requiredView<View>(R.id.frShadow)
        // Looked up only so that a layout without these views fails here; the binding keeps no
        // reference to them.
        requiredView<AppCompatImageView>(R.id.ivIconShare)
        requiredView<TextInputLayout>(R.id.textInputLayout2)
        val toolbar = requiredView<View>(R.id.toolbar)
        // The cast throws if the layout's root is not a ConstraintLayout.
        return CreateLocationBinding(
            root = view as ConstraintLayout,
            btnCreate = btnCreate,
            edtLatitude = edtLatitude,
            edtLongitude = edtLongitude,
            frCreate = frCreate,
            frShadow = frShadow,
            toolbar = ToolbarBinding.bind(toolbar)
        )
    }

    override fun setupListeners() {
        // The toolbar's back action always finishes the host activity; this screen has no search
        // state to close first.
        toolbarController.setBackAction(requireActivity(), viewLifecycleOwner) {
            requireActivity().finish()
        }
        // The map opens once the location permission is held and GPS is on.
        toolbarController.setEndClick(ActionCallback2(this, 1))
        // The button can only be pressed while updateButtonState has enabled it, that is, while
        // both fields hold text.
        ViewFinder.setOnSafeClickListener(binding.btnCreate) {
            getCreateActivity().goBarCodeGenerated()
        }
    }

    companion object {
        /** A new form whose toolbar shows [titleType]. */
        @JvmStatic
        fun newInstance(titleType: String): CreateLocationFragment = CreateLocationFragment().apply {
            // The same key is read by titleLazy.
            arguments = android.os.Bundle().apply { putString("title_type", titleType) }
        }

        const val initialPosition = 0
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Unlike the app screen, the toolbar is bound with isEdit false.
        toolbarController.bind(
            toolbarBinding = binding.toolbar,
            context = requireActivity(),
            initialTitle = getString(R.string.location),
            isEdit = false,
            initialStartIcon = R.drawable.ic_create_location,
            initialEndIcon = R.drawable.ic_back_new,


            )

        // Yields true only if every entry of locationPermissions is granted; the loop stops at the
        // first missing one, and an empty array yields true.
        val per = requireActivity().let { it1 ->
            val permissions = CreateBarcodeActivity.locationPermissions
            var hasAll = true
            for (p in permissions) {
                if (ContextCompat.checkSelfPermission(
                        it1,
                        p
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    hasAll = false
                    break
                }
            }
            hasAll
        }
        // The permission state at view creation is published in the shared view model, where
        // tenthLive observers can read it.
        getViewModel().tenthLive.value = per
        // A single watcher instance is shared by both fields.
        val textWatcher = PhoneTextWatcher(this, 5)
        binding.edtLatitude.addTextChangedListener(textWatcher)
        binding.edtLongitude.addTextChangedListener(textWatcher)
        // Sets the button's starting state before any typing; with both fields empty, it starts
        // disabled.
        updateButtonState()
        // TYPE_CLASS_NUMBER with decimal and signed flags allows a decimal point and a minus sign.
        binding.edtLongitude.inputType =
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
        binding.edtLatitude.inputType =
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
    }

    /**
     * Delivered on the main thread, which LiveData's value setter requires. It reaches this
     * fragment only while usesEventBus keeps it registered; latitude goes to savedLive and
     * longitude to messageLive.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocationPick(event: LocationPickedEvent) {
        getViewModel().apply {
            savedLive.value = event.latitude
            messageLive.value = event.longitude
        }
    }
}
