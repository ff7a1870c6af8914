/*
 * Animates four kinds of widget from one ValueAnimator listener, picking the target's class and
 * the property to drive by the integer type given at construction. Type 0 animates the corner
 * interpolation of a BottomSheetBehavior's shape drawable. Type 1 scrolls a TabLayout, and type 2
 * drives a TextInputLayout's collapsing hint. Any other type feeds a CircularProgressBar. The
 * target is cast on every frame, so a target that does not match its type fails at the first
 * update.
 */
package ui.listener

import android.animation.ValueAnimator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.mikhaellopez.circularprogressbar.CircularProgressBar

class AnimationUpdateListener(private val target: Any, private val type: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> {
                val cornerSize = animation.animatedValue as Float
                val bottomSheetBehavior = target as BottomSheetBehavior<*>
                val shape = bottomSheetBehavior.materialShapeDrawable
                // The drawable is redrawn only when the interpolation actually changes. Frames
                // that repeat a value, and sheets without a shape drawable, cost nothing.
                if (shape != null && shape.drawableState.interpolation != cornerSize) {
                    shape.drawableState.interpolation = cornerSize
                    // Marking the path dirty makes the drawable rebuild its outline for the new
                    // interpolation instead of reusing the cached path.
                    shape.pathDirty = true
                    shape.invalidateSelf()
                }
            }

            1 -> {
                val tabLayout = target as TabLayout
                tabLayout.scrollTo(animation.animatedValue as Int, 0)
            }

            2 -> {
                val textInputLayout = target as TextInputLayout
                textInputLayout.collapsingTextHelper.setExpansionFraction(animation.animatedValue as Float)
            }

            else -> {
                // This branch uses a safe cast, so non-Float animated values are ignored rather
                // than throwing as in the other branches.
                val progress = animation.animatedValue as? Float
                if (progress != null) {
                    val bar = target as CircularProgressBar
                    if (bar.indeterminateMode) {
                        CircularProgressBar.b(bar, progress)
                    } else {
                        bar.progress = progress
                    }
                    if (bar.indeterminateMode) {
                        // For example, progress 25 gives 360 * 25 / 100 = 90 degrees. The start
                        // angle is then 270 - 90 = 180 when CircularProgressBar.e(bar.A) is false,
                        // and 270 + 90 = 360 otherwise.
                        val indeterminateProgress = 360 * progress / 100
                        CircularProgressBar.c(
                            bar,
                            270f + if (!CircularProgressBar.e(bar.A)) -indeterminateProgress else indeterminateProgress
                        )
                    }
                }
            }
        }
    }
}
