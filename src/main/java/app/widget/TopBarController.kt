/*
 * Drives a toolbar layout: which of its back, end and two extra buttons are shown, their icons,
 * the title text and colour, and the click handlers. A binding and a context must be stored first,
 * through bind, setup or an alias setter, because every configure and click setter reads those
 * lateinit fields. Each configure overload maps its parameters onto the full named-argument
 * configure, which does all the view work. Overloads that also take a binding bind first and then
 * configure. Search state is two flags, and isSearchActive needs both of them.
 */
package app.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.activity.ComponentActivity
import androidx.fragment.app.y0_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import app.ui.binding.ToolbarBinding

import com.galtator.qrcode.barcodescanner.R

class TopBarController {
    lateinit var binding: ToolbarBinding
    lateinit var context: Context
    private val handler = Handler(Looper.getMainLooper())

    /**
     * The full form that every other configure overload calls. Each icon or colour argument is a
     * resource id, and defaults fill anything not given. A null button icon leaves that button's
     * visibility unchanged, so a later call cannot hide button 1 or 2 once an earlier call has
     * shown it.
     */
    fun configure(
        title: String = "",
        titleColor: Int = R.color.black,
        showBack: Boolean = true,
        showEnd: Boolean = true,
        // Default end icon drawable resource id
        endIcon: Int = R.drawable.ic_toolbar_end,
        backIcon: Int = R.drawable.ic_back_new,
        button1Icon: Int? = null,
        button2Icon: Int? = null
    ) {
        // Hiding the end button uses INVISIBLE, so it keeps its space in the layout, unlike the
        // back button below, which becomes GONE.
        if (showEnd) {
            binding.bottomIcon.setImageResource(endIcon)
            binding.btnEnd.visibility = View.VISIBLE
        } else {
            binding.btnEnd.visibility = View.INVISIBLE
        }

        if (showBack) {
            binding.startIcon.setImageResource(backIcon)
            binding.ivBack.visibility = View.VISIBLE
            // The guideline moves to 15% of the width to make room for back; with back hidden it
            // moves to 0, so content starts at the edge.
            binding.guideline.setGuidelinePercent(0.15f)
        } else {
            binding.guideline.setGuidelinePercent(0.0f)
            binding.ivBack.visibility = View.GONE
        }

        if (button1Icon != null) {
            binding.btnButton1.visibility = View.VISIBLE
            binding.firstIcon.setImageResource(button1Icon)
            val root: ConstraintLayout = binding.root
            val constraintSet = ConstraintSet()
            // Cloning copies the root's current constraints, so applyTo changes only the title's
            // end link and keeps every other constraint.
            constraintSet.clone(root)
            constraintSet.connect(
                binding.title.id,
                ConstraintSet.END,
                binding.btnButton1.id,
                ConstraintSet.START,
                0
            )
            constraintSet.applyTo(root)
        }

        // A connect on the same side replaces the earlier one, so when both icons are given the
        // title ends at button 2, not button 1.
        if (button2Icon != null) {
            binding.btnButton2.visibility = View.VISIBLE
            binding.secondIcon.setImageResource(button2Icon)
            val root: ConstraintLayout = binding.root
            val constraintSet = ConstraintSet()
            constraintSet.clone(root)
            constraintSet.connect(
                binding.title.id,
                ConstraintSet.END,
                binding.btnButton2.id,
                ConstraintSet.START,
                0
            )
            constraintSet.applyTo(root)
        }

        binding.title.text = title
        // titleColor is a colour resource id, not a colour value; getColor resolves it against the
        // stored context, for example turning R.color.black into its ARGB int.
        val resolvedTitleColor = ContextCompat.getColor(context, titleColor)
        binding.title.setTextColor(resolvedTitleColor)
    }

    fun setBackAction(fragmentActivity: ComponentActivity, owner: LifecycleOwner?, onBack: () -> Any?) {
        // The wrapping lambda discards whatever onBack returns, and the clicked view is not passed
        // to it.
        binding.ivBack.setOnClickListener(NoArgClickListener({ onBack() }, 1))

        // System back runs the same action when an owner is given
        if (owner != null) {
            // Registering with a LifecycleOwner ties the callback to that owner's lifecycle in the
            // dispatcher; with a null owner only the on-screen back icon reacts.
            fragmentActivity.onBackPressedDispatcher.addCallback(owner, y0_2(onBack, 1))
        }
    }

    /**
     * Each click setter replaces the button's previous listener. Button 1 and the end button hand
     * the clicked view to the handler; button 2 does not.
     */
    fun setButton1Click(onClick: (View) -> Any?) {
        binding.btnButton1.setOnClickListener(ViewClickListener(1) { onClick(it) })
    }

    fun setButton2Click(onClick: () -> Any?) {
        binding.btnButton2.setOnClickListener(NoArgClickListener({ onClick() }, 0))
    }

    fun setEndClick(onClick: (View) -> Any?) {
        binding.btnEnd.setOnClickListener(ViewClickListener(0) { onClick(it) })
    }

    /* The same settings under the other names the screens use. */
    var toolbar: ToolbarBinding
        get() = binding
        set(value) {
            // toolbar, toolbarBinding and bar are aliases that all read and write the same binding
            // field.
            binding = value
        }

    var toolbarBinding: ToolbarBinding
        get() = binding
        set(value) {
            binding = value
        }

    var activity: Context
        get() = context
        set(value) {
            // activity is an alias for context and accepts any Context.
            context = value
        }

    /** A search field the end button opens; only the app list uses it. */
    private var searchEnabled = false
    private var searchActive = false

    /**
     * Stores both fields and returns this, so the call can be chained into configure or a click
     * setter.
     */
    fun bind(binding: ToolbarBinding, context: Context): TopBarController {
        this.binding = binding
        this.context = context
        return this
    }

    /**
     * Identical to the two-argument bind.
     */
    fun setup(binding: ToolbarBinding, context: Context): TopBarController = bind(binding, context)

    var bar: ToolbarBinding
        get() = binding
        set(value) {
            binding = value
        }

    /** While [isLoading], button 1 is dimmed and takes no clicks. */
    fun setButton1Loading(isLoading: Boolean) {
        // Disabled and at 0.5 alpha while loading, enabled and fully opaque otherwise.
        binding.btnButton1.isEnabled = !isLoading
        binding.btnButton1.alpha = if (isLoading) 0.5f else 1f
    }

    /**
     * Stores only the binding; context keeps its old value and must be set separately before
     * configure.
     */
    fun setActivity(binding: ToolbarBinding) {
        this.binding = binding
    }

    /**
     * The context property already generates a JVM setter named setContext(Context), so this
     * function needs another JVM name to avoid the clash.
     */
    @JvmName("setContextValue")
    fun setContext(context: Context) {
        this.context = context
    }

    /** Binds and configures at once: the end button shows [initialStartIcon], back shows [initialEndIcon]. */
    fun bind(
        toolbarBinding: ToolbarBinding,
        context: Context,
        initialTitle: String,
        isEdit: Boolean,
        initialStartIcon: Int,
        initialEndIcon: Int,
    ) {
        bind(toolbarBinding, context)
        // isEdit only sets the search flag; it does not change any view configured below.
        searchEnabled = isEdit
        // Back, end and title colour take the full form's defaults, so back and end are both
        // shown.
        configure(title = initialTitle, endIcon = initialStartIcon, backIcon = initialEndIcon)
    }

    fun configureFromBinding(
        binding: ToolbarBinding,
        activity: Context,
        title: String,
        isEndVisible: Boolean,
        backIcon: Int,
    ) {
        bind(binding, activity)
        // Back stays visible with backIcon, and the end button shows the default end icon only
        // when isEndVisible is true.
        configure(title = title, showEnd = isEndVisible, backIcon = backIcon)
    }

    /**
     * The positional form the screens use: ([title], show back, end icon, back icon, button 1
     * icon, button 2 icon). Its parameter names are the ones the Favorite tab passes:
     * [timesReadMode] shows back, [button2Icon] is the end button's icon, [spinnerLabel] the back
     * icon (0 keeps the default), [topIcon] button 1's and [button2LabelId] button 2's.
     */
    fun configure(
        title: String,
        timesReadMode: Boolean,
        button2Icon: Int,
        spinnerLabel: Int,
        topIcon: Int? = null,
        button2LabelId: Int? = null,
    ) = configure(
        title = title,
        showBack = timesReadMode,
        endIcon = button2Icon,
        backIcon = if (spinnerLabel != 0) spinnerLabel else R.drawable.ic_back_new,
        button1Icon = topIcon,
        button2Icon = button2LabelId,
    )

    /**
     * No back button; the end button shows [primaryIcon] (null hides it), button 1 [secondaryIcon],
     * button 2 the filter (History's toolbar).
     */
    fun configure(title: String, primaryIcon: Int?, secondaryIcon: Int?) = configure(
        title = title,
        showBack = false,
        showEnd = primaryIcon != null,
        endIcon = primaryIcon ?: 0,
        button1Icon = secondaryIcon,
        button2Icon = R.drawable.ac_fav_filter,
    )

    /** [isShowback] shows back; the end button shows [button1], button 1 shows [selected]. */
    fun configure(title: String, isShowback: Boolean, button1: Int, selected: Int?) = configure(
        title = title,
        showBack = isShowback,
        endIcon = button1,
        button1Icon = selected,
    )

    /** A [startIcon] of 0 hides back; no [endIcon] hides the end button. */
    fun configure(title: String, startIcon: Int, endIcon: Int? = null) = configure(
        title = title,
        showBack = startIcon != 0,
        backIcon = if (startIcon != 0) startIcon else R.drawable.ic_back_new,
        showEnd = endIcon != null,
        endIcon = endIcon ?: 0,
    )

    /**
     * showSearch controls the end button, which keeps its default icon; back stays shown. A false
     * isShowFirst or isShowSecond passes null, which leaves that button as it was rather than
     * hiding it.
     */
    fun configure(
        title: String,
        showSearch: Boolean,
        isShowFirst: Boolean,
        isShowSecond: Boolean,
        first: Int?,
        second: Int?,
    ) = configure(
        title = title,
        showEnd = showSearch,
        button1Icon = if (isShowFirst) first else null,
        button2Icon = if (isShowSecond) second else null,
    )

    /**
     * The end button stays shown with its default icon.
     */
    fun configure(title: String, showBackButton: Boolean, backIconRes: Int) =
        configure(title = title, showBack = showBackButton, backIcon = backIconRes)

    fun configure(binding: ToolbarBinding, context: Context, titleText: String, iconRes: Int) {
        // Binds first because configure reads the lateinit fields; iconRes becomes the back icon,
        // and the end button keeps its default.
        bind(binding, context)
        configure(title = titleText, backIcon = iconRes)
    }

    /**
     * True only when the edit-mode bind enabled search and searchActive is also set.
     */
    fun isSearchActive(): Boolean = searchEnabled && searchActive

    fun closeSearch() {
        // Clears only the active flag; searchEnabled stays as it was bound.
        searchActive = false
    }
}
