/*
 * Bundles many unrelated callbacks into one function object: kind picks a branch, and target is
 * cast to whatever that branch needs, so a wrong pairing fails with ClassCastException. invoke
 * returns a value for kinds 0–6 and 15. It hands kinds 7–14 and 16 to performAction and returns
 * Unit, and sends every other kind to a reflective read call. Kind 0 keeps a path set and lock
 * reached through l0_2, shared by all calls.
 */
package app.datastore.flow

import app.datastore.flow.h_2
import app.datastore.flow.l0_2
import android.content.Intent
import android.database.sqlite.SQLiteOpenHelper
import androidx.lifecycle.p1_2
import app.fragments.ResultScanFragment
import androidx.fragment.app.Fragment as EntryFragment
import androidx.fragment.app.Fragment as MainTabFragment
import androidx.fragment.app.Fragment as OptionsFragment
import androidx.fragment.app.Fragment as PageFragment
import app.history.HistoryFragment as PagerFragment
import export.RegexHolder
import app.ui.binding.FragmentHistoryBinding as FragmentPagerBinding
import app.util.Directions
import navigation.FragmentNavigator as FragmentUtils
import app.util.IntentFactory
import app.util.NavigationUtils
import com.galtator.qrcode.barcodescanner.App
import com.galtator.qrcode.barcodescanner.MainActivity
import com.galtator.qrcode.barcodescanner.manipulation.feature.create.subtype.pickmap.MapActivity
import com.galtator.qrcode.barcodescanner.manipulation.feature.scan.selectimage.ImageSelectActivity
import com.galtator.qrcode.barcodescanner.manipulation.feature.splash.SplashJoinActivity
import com.galtator.qrcode.barcodescanner.manipulation.feature.splash.walk.WalkThoughtActivity
import com.galtator.qrcode.barcodescanner.notify.NotificationReceive
import com.skydoves.powerspinner.PowerSpinnerView
import java.io.File
import kotlin.time.AbstractLongTimeSource

// Runs the action selected by kind against target
class ActionLambda(val target: Any?, val kind: Int) : () -> Any? {

    /**
     * Only kinds 7–14 have their own branch here; any other kind, including 16 from invoke, falls
     * to the last branch and needs target to be a PowerSpinnerView.
     */
    fun performAction() {
        when (this.kind) {
            7 -> (this.target as MapActivity).finish()

            8 -> FragmentUtils.close(this.target as EntryFragment)

            9 -> {
                val fragment = this.target as PageFragment
                // Always goes to page 10, whatever page is shown now.
                NavigationUtils.navigate(fragment, Directions.toPage(10))
            }

            10 -> {
                val fragment = this.target as PagerFragment
                // The destination follows the visible tab, for example 2 when the third page is
                // current.
                NavigationUtils.navigate(fragment, Directions.toPage((fragment.binding as FragmentPagerBinding).viewPager.currentItem))
            }

            11 -> {
                val fragment = this.target as ResultScanFragment
                // Sets result -1 only while loadingState is false; the activity finishes either way.
                if (fragment.viewModel.loadingState.value == false) {
                    fragment.requireActivity().setResult(-1)
                }
                fragment.requireActivity().finish()
            }

            12 -> FragmentUtils.close(this.target as OptionsFragment)

            13 -> (this.target as ImageSelectActivity).finish()

            14 -> {
                val activity = this.target as SplashJoinActivity
                // A missing select_rule reads as 2, so the language screen opens.
                val rule = activity.sharedPref.prefs.getInt("select_rule", 2)
                when (rule) {
                    1 -> activity.startActivity(MainActivity.newIntent(activity))
                    2 -> activity.startActivity(IntentFactory.languageIntent(activity, true))
                    3 -> {
                        val intent = Intent(activity, WalkThoughtActivity::class.java)
                        intent.flags = 268468224
                        activity.startActivity(intent)
                    }
                }
                // Runs after whichever start; with a rule outside 1–3 nothing starts and the
                // activity just closes.
                activity.finish()
            }

            else -> {
                val view = this.target as PowerSpinnerView
                // Dismisses only while the spinner is showing; dismiss() turns the arrow back,
                // closes the window and clears the flag, so repeated calls do nothing.
                if (view.isShowing) {
                    view.dismiss()
                }
            }
        }
    }

    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                val file = (this.target as l0_2).a.invoke() as File
                val absolutePath = file.absolutePath
                // Check and insert share one lock, so two threads opening the same path cannot
                // both pass; the second throws and the path is not added twice.
                synchronized (l0_2.k) {
                    val activePaths = l0_2.j
                    if (activePaths.contains(absolutePath)) {
                        throw IllegalStateException("There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).")
                    }
                    activePaths.add(absolutePath)
                }
                return file
            }

            1 -> {
                return d4.a_2.i((this.target as p1_2))
            }

            2 -> {
                val statement = this.target as androidx.appcompat.view.menu.e_2
                val queryString = statement.m()
                val database = statement.a as x2.z_2
                // a() and b() run before g() supplies the writable database, so compiling happens
                // only after both return; keep this order.
                database.a()
                database.b()
                return database.g().writableDatabase.compileStatement(queryString)
            }

            3 -> {
                val config = (this.target as c3.g_2)
                // A null name or f false passes c through unchanged; with both set, c = "x.db"
                // becomes the absolute path of x.db under the no-backup files directory.
                val helper: SQLiteOpenHelper = if (config.c == null || !config.f) {
                    c3.f_2(config.b, config.c, wb.c_2(null, 13), config.d, config.g)
                } else {
                    val file = File(config.b.getNoBackupFilesDir(), config.c)
                    val path = file.absolutePath
                    c3.f_2(config.b, path, wb.c_2(null, 13), config.d, config.g)
                }
                helper.setWriteAheadLoggingEnabled(config.i)
                return helper
            }

            4 -> {
                return ec.p_2((this.target as h_2))
            }

            5 -> {
                // Uses only the first store prefix; an empty storePrefixes fails at index 0.
                return RegexHolder.buildStoreUrl((this.target as App).appPackageName, App.storePrefixes[0] as String)
            }

            6 -> {
                // requireActivity throws when the fragment is detached, and the cast throws when
                // the host is not MainActivity.
                return (this.target as MainTabFragment).requireActivity() as MainActivity
            }

            15 -> {
                return (this.target as NotificationReceive).notificationSetter.messages
            }

            // These kinds only have side effects, so Unit is returned to satisfy the function
            // type.
            7, 8, 9, 10, 11, 12, 13, 14, 16 -> {
                performAction()
                return Unit
            }

            else -> {
                // Any unlisted kind, such as 17, calls read declared on AbstractLongTimeSource on
                // target after making it accessible.
                return AbstractLongTimeSource::class.java.getDeclaredMethod("read").apply { isAccessible = true }.invoke(this.target)
            }
        }
    }
}
