package app.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.activity.o_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.y0_2
import androidx.lifecycle.b0_2

import app.ui.binding.ToolbarBinding

import com.galtator.qrcode.barcodescanner.R

/**
 * binding and context must both be assigned before any method is called, or lateinit access
 * throws.
 */
class TopBarController {
    lateinit var binding: ToolbarBinding
    lateinit var context: Context
    private val handler = Handler(Looper.getMainLooper())

    fun configure(
        title: String = "",
        titleColor: Int = R.color.black,
        showBack: Boolean = true,
        showEnd: Boolean = true,
        // Default end icon drawable resource id
        endIcon: Int = 2131231347,
        backIcon: Int = R.drawable.ic_back_new,
        button1Icon: Int? = null,
        button2Icon: Int? = null
    ) {
        // INVISIBLE rather than GONE keeps the end button's space, so the title does not shift.
        if (showEnd) {
            binding.bottomIcon.setImageResource(endIcon)
            binding.btnEnd.visibility = View.VISIBLE
        } else {
            binding.btnEnd.visibility = View.INVISIBLE
        }

        if (showBack) {
            binding.startIcon.setImageResource(backIcon)
            binding.ivBack.visibility = View.VISIBLE
            // Guideline at 15% of the width leaves room for the back icon. At 0 the content starts
            // at the edge once back is GONE.
            binding.guideline.setGuidelinePercent(0.15f)
        } else {
            binding.guideline.setGuidelinePercent(0.0f)
            binding.ivBack.visibility = View.GONE
        }

        // A null icon leaves the button's current visibility and constraints unchanged.
        if (button1Icon != null) {
            binding.btnButton1.visibility = View.VISIBLE
            binding.firstIcon.setImageResource(button1Icon)
            val root: ConstraintLayout = binding.root
            val constraintSet = ConstraintSet()
            constraintSet.clone(root)
            // Ties the title's end to button 1's start so the text stops before the button.
            constraintSet.connect(
                binding.title.id,
                ConstraintSet.END,
                binding.btnButton1.id,
                ConstraintSet.START,
                0
            )
            constraintSet.applyTo(root)
        }

        // This runs after button 1, so when both icons are given the title ends at button 2's
        // start, replacing the earlier link.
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
        // titleColor is a color resource id and is resolved against context here, not used as a
        // raw ARGB value.
        val resolvedTitleColor = ContextCompat.getColor(context, titleColor)
        binding.title.setTextColor(resolvedTitleColor)
    }

    fun setBackAction(fragmentActivity: o_2, owner: b0_2?, onBack: () -> Unit) {
        // The icon's click ignores the clicked view and only calls onBack.
        binding.ivBack.setOnClickListener(NoArgClickListener(onBack, 1))

        // System back runs the same action when an owner is given
        if (owner != null) {
            fragmentActivity.onBackPressedDispatcher.a(owner, y0_2(onBack, 1))
        }
    }

    fun setButton1Click(onClick: (View) -> Unit) {
        binding.btnButton1.setOnClickListener(ViewClickListener(1, onClick))
    }

    fun setButton2Click(onClick: () -> Unit) {
        binding.btnButton2.setOnClickListener(NoArgClickListener(onClick, 0))
    }

    fun setEndClick(onClick: (View) -> Unit) {
        binding.btnEnd.setOnClickListener(ViewClickListener(0, onClick))
    }
}
