package app.create.ui

import androidx.fragment.app.Fragment
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.CreateBarcodeActivity
import java.io.Serializable

/** The host activity, read on first use. */
@Suppress("UNCHECKED_CAST")
fun <T> Fragment.lazyActivity(): Lazy<T> = lazy { requireActivity() as T }

/** The argument under [key] (the toolbar title by default), read on first use. */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> Fragment.lazyArgument(key: String = "title_type"): Lazy<T?> = lazy { arguments?.get(key) as T? }

/** The code request the host was started with, read on first use; null when there is none. */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T : Serializable> Fragment.lazyRequestExtra(): Lazy<T?> =
    lazy { requireActivity().intent?.getSerializableExtra(CreateBarcodeActivity.EXTRA_CREATE_REQUEST) as T? }
