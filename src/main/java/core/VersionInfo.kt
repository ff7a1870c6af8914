package core

import androidx.viewbinding.ViewBinding
import app.ads.BaseBindingActivity

/**
 * Base of the activities that need no injected fields: the binding activity as it is.
 */
abstract class VersionInfo<VB : ViewBinding> : BaseBindingActivity<VB>()
