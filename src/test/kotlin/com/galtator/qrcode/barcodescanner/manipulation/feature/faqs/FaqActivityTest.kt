/*
 * Checks the FAQ list and its survey card under Robolectric. Tapping a row opens its answer and a
 * second tap closes it, and a rebind keeps it closed. The card opens the survey dialog, and
 * tapping the frame finishes the activity.
 */
package com.galtator.qrcode.barcodescanner.manipulation.feature.faqs

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galtator.qrcode.barcodescanner.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import survey.SurveyDialogFragment

@RunWith(RobolectricTestRunner::class)
class FaqActivityTest {
    @Test
    fun theFaqListOpensAnAnswerOnATapAndItsCardOpensTheSurvey() {
        val activity = Robolectric.buildActivity(FaqActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        val list = activity.findViewById<RecyclerView>(R.id.recycler)
        // Three rows are expected; the one at index 1 holds the create question.
        assertEquals(3, list.childCount)
        val row = list.getChildAt(1)
        assertEquals(activity.getString(R.string.faq_create_question), row.findViewById<TextView>(R.id.tvQuestion).text.toString())
        assertEquals(View.GONE, row.findViewById<View>(R.id.layoutAnswer).visibility)
        row.performClick()
        looper.idle()
        // The row is looked up again after each tap instead of reusing row, since the list may
        // have rebound or replaced the view.
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById<View>(R.id.layoutAnswer).visibility)
        // A second tap closes it, and a redraw without a tap leaves it closed.
        list.getChildAt(1).performClick()
        looper.idle()
        assertEquals(View.GONE, list.getChildAt(1).findViewById<View>(R.id.layoutAnswer).visibility)
        // Rebinding the row without a tap shows whether the open or closed state is kept outside
        // the view.
        list.adapter!!.notifyItemChanged(1)
        looper.idle()
        assertEquals(View.GONE, list.getChildAt(1).findViewById<View>(R.id.layoutAnswer).visibility)

        activity.binding().card.performClick()
        looper.idle()
        // The dialog is found by the tag that equals its class name.
        assertTrue(activity.supportFragmentManager.findFragmentByTag(SurveyDialogFragment::class.java.name) is SurveyDialogFragment)
        activity.binding().frame.performClick()
        assertTrue(activity.isFinishing)
    }
}
