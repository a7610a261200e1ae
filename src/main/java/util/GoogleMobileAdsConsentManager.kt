/*
 * Gets the UMP ConsentInformation once, when the instance is built, and exposes it to Java as a
 * plain field.
 */
package util

import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

/**
 * Holds the app's UMP consent information. One instance is shared by the whole app: ActivityMain
 * creates it under a lock on the companion and keeps it in [instance].
 */
class GoogleMobileAdsConsentManager(context: Context) {

    @JvmField
    val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)

    companion object {
        // Marked volatile, so a thread that reads it outside the lock sees the instance fully
        // published.
        @JvmField
        @Volatile
        var instance: GoogleMobileAdsConsentManager? = null
    }
}
