package app.ads4

import android.content.Context
import com.galtator.qrcode.barcodescanner.App

/**
 * Static access to the App and the flags kept in its settings file.
 */
object ConfigFlagProvider {

    /**
     * Each call reads App.app afresh, and nothing is cached here.
     */
    @JvmStatic
    val app: App get() = App.app

    /**
     * Always the application context, never an activity's.
     */
    @JvmStatic
    fun getAppContext(): Context = App.app.applicationContext

    /** True once the remove-ads purchase is stored (billing writes "vip"). */
    @JvmStatic
    fun getVip(): Boolean =
        getAppContext().getSharedPreferences("preference_file_key", Context.MODE_PRIVATE).getBoolean("vip", false)
}
