package base

import androidx.viewbinding.ViewBinding
import app.ads.BaseBindingFragment

/**
 * The fragment base under the name the history, detail and selection screens use: the app's one
 * binding-fragment base ([BaseBindingFragment]) with its set-up hooks.
 *
 * @param T binding class
 */
abstract class BindingFragment<T : ViewBinding> : BaseBindingFragment<T>()
