package app.consent

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.history.HistoryFragment
import app.scan.ui.FragmentCallbackLambda
import app.scan.ui.ScanFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Callback picked by [kind]: 7 names the History tabs from [HistoryFragment.tabTitles]; 8 takes the
 * result of the batch-result list opened from the scan screen (an OK result ends the batch: the
 * selection is dropped).
 */
class ConsentListener(val owner: Any, val kind: Int) :
    ActivityResultCallback<ActivityResult>, TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val fragment = owner as HistoryFragment
        tab.setText(fragment.tabTitles[position])
    }

    override fun onActivityResult(result: ActivityResult) {
        val fragment = owner as ScanFragment
        if (result.resultCode == Activity.RESULT_OK) {
            FragmentCallbackLambda(fragment, 2)()
        }
    }
}
