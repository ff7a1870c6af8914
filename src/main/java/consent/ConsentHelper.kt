/*
 * Holds the app-wide consent information from the User Messaging Platform, created only once
 * through getInstance.
 */
package consent

import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import java.util.concurrent.atomic.AtomicBoolean

class ConsentHelper(context: Context) {

    val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)

    private val isMobileAdsInitializeCalled = AtomicBoolean(false)

    companion object {
        @Volatile
        private var instance: ConsentHelper? = null

        // Double-checked locking: the volatile field is read without a lock, then rechecked inside
        // synchronized, so only the first caller's context builds the instance.
        fun getInstance(context: Context): ConsentHelper =
            instance ?: synchronized(this) {
                instance ?: ConsentHelper(context).also { instance = it }
            }
    }

}
