/*
 * Supplies the walkthrough pager with a fixed list of three page fragments. Each fragment carries
 * the string resource it shows in its arguments bundle, so the text survives the framework
 * recreating the fragment.
 */
package dg

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.galtator.qrcode.barcodescanner.R

/**
 * The walkthrough pages: one page per introduction text.
 */
@Suppress("DEPRECATION")
class PagerAdapterImpl(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * These fragments are built once per adapter and getItem returns the same instances. The
     * fragment manager calls getItem only for pages it has not already restored.
     */
    val fragments: List<Fragment> = listOf(
        WalkPageFragment.newInstance(R.string.walk_page_1),
        WalkPageFragment.newInstance(R.string.walk_page_2),
        WalkPageFragment.newInstance(R.string.walk_page_3)
    )

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]
}

/**
 * One walkthrough page: its text, centred.
 */
class WalkPageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            gravity = Gravity.CENTER
            setText(requireArguments().getInt(ARG_TEXT))
        }

    companion object {
        private const val ARG_TEXT = "arg_text"

        /**
         * The resource id goes into the arguments bundle. onCreateView reads it back with
         * requireArguments, which throws if the fragment was created without arguments.
         */
        fun newInstance(textRes: Int) = WalkPageFragment().apply {
            arguments = Bundle().apply { putInt(ARG_TEXT, textRes) }
        }
    }
}
