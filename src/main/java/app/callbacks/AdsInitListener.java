/*
 * Completion listener that AdsInitCoroutine passes to MobileAds.initialize; it ignores the status,
 * so nothing waits on ads setup finishing.
 */
package app.callbacks;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {}
}
