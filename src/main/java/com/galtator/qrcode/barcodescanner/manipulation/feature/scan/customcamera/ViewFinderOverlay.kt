/*
 * Draws a camera viewfinder: a tinted mask over the whole view with a see-through rounded window
 * and a border around it. onSizeChanged centres the window in the view, sizes it to 80% of the
 * view's width and 36% of its height, stores it in boxRect and asks for a redraw. draw then paints
 * the mask, clears the window and strokes the border. Until the first size change boxRect is null,
 * so only the view's own drawing appears.
 */
package com.galtator.qrcode.barcodescanner.manipulation.feature.scan.customcamera

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.galtator.qrcode.barcodescanner.R
import androidx.core.content.ContextCompat as ResourceColors

class ViewFinderOverlay(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private val borderPaint =
        Paint().apply {
            color = ResourceColors.getColor(context, R.color.white)
            style = Paint.Style.STROKE
            strokeWidth = context.resources.getDimensionPixelOffset(R.dimen.size_border_capture).toFloat()
        }

    private val maskPaint =
        Paint().apply {
            color = ResourceColors.getColor(context, R.color.component_11)
        }

    private val clearPaint =
        Paint().apply {
            strokeWidth = borderPaint.strokeWidth
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }

    private val cornerRadius = context.resources.getDimensionPixelOffset(R.dimen.size_radius_capture).toFloat()

    /**
     * Can be set from outside, but a new value appears only after the next redraw, since setting
     * it does not invalidate the view.
     */
    var boxRect: RectF? = null

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val rect = boxRect
        if (rect != null) {
            canvas.drawRect(
                0f,
                0f,
                canvas.width.toFloat(),
                canvas.height.toFloat(),
                maskPaint,
            )
            // The fill pass clears the inside. The stroke pass is as wide as the border, so it
            // also clears the band the border straddles, and the mask does not tint the border's
            // outer half. The style is left as STROKE and set back to FILL on each draw.
            clearPaint.style = Paint.Style.FILL
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, clearPaint)
            clearPaint.style = Paint.Style.STROKE
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, clearPaint)
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, borderPaint)
        }
    }

    override fun onSizeChanged(
        w: Int,
        h: Int,
        oldw: Int,
        oldh: Int,
    ) {
        super.onSizeChanged(w, h, oldw, oldh)
        val centerX = width / 2f
        val centerY = height / 2f
        // These are half-extents from the centre. For a 1000×2000 px view they are 400 and 360,
        // giving a box from (100, 640) to (900, 1360).
        val rectWidth = (80f * width / 100) / 2f
        val rectHeight = (36f * height / 100) / 2f
        boxRect =
            RectF(
                centerX - rectWidth,
                centerY - rectHeight,
                centerX + rectWidth,
                centerY + rectHeight,
            )
        invalidate()
    }
}
