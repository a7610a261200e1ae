/*
 * Checks two ActivityMain behaviours that sit on test doubles of outside services. Remote-config
 * flags take effect only from the next start, and CompositeHelper runs the in-app update check on
 * resume. reset clears the remote values and then reuses ShellJobsTest's reset for the ad and
 * consent statics. CountingUpdates wraps the Play Core fake so the test can count the update flows
 * the observer starts.
 */
package com.valtarix.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import app.notes.ui.CompositeHelper;

import com.valtarix.R;
import com.valtarix.ui.ActivityMain;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rules the shell's jobs rest on: remote-config flags and the in-app update on resume. */
@RunWith(RobolectricTestRunner.class)
public class ShellRulesTest {

    @After
    public void reset() {
        // null removes the test remote values, so the next test's fetch brings only defaults.
        FirebaseRemoteConfig.setTestRemoteValues(null);
        new ShellJobsTest().reset();
    }

    @Test
    public void remoteConfigFlagsHideTheShopSubscriptionAndSiteFromTheNextStart() {
        // Both feature flags are off and the site URL is empty, which hides the shop, the
        // subscription and the site once these values are active.
        Map<String, String> remote = new HashMap<>();
        remote.put("mostrar_shopping", "false");
        remote.put("mostrar_assinatura", "false");
        remote.put("url_site", "");
        FirebaseRemoteConfig.setTestRemoteValues(remote);

        // The first start shows the defaults and activates what its fetch brought.
        ActivityMain first = ShellJobsTest.start();
        assertTrue(first.binding.navView.getMenu().findItem(R.id.nav_marketing).isVisible());
        assertEquals(View.VISIBLE, first.findViewById(R.id.cardProdutos).getVisibility());

        // The second start reads the values the first start activated. The drawer items and the
        // cards hide, and so does the layoutBlogProdutos row.
        ActivityMain next = ShellJobsTest.start();
        assertFalse(next.binding.navView.getMenu().findItem(R.id.nav_marketing).isVisible());
        assertFalse(next.binding.navView.getMenu().findItem(R.id.nav_assinatura).isVisible());
        assertEquals(View.GONE, next.findViewById(R.id.cardProdutos).getVisibility());
        assertEquals(View.GONE, next.findViewById(R.id.cardAssinatura).getVisibility());
        assertEquals(View.GONE, next.findViewById(R.id.cardSite).getVisibility());
        assertEquals(View.GONE, next.findViewById(R.id.layoutBlogProdutos).getVisibility());
    }

    @Test
    public void onResumeOnlyAnImmediateUpdateAlreadyInProgressIsStartedAgain() {
        ActivityMain activity = ShellJobsTest.start();
        CountingUpdates updates = new CountingUpdates(activity);
        // The observer gets the counting fake instead of a real update manager, so every flow it
        // starts is counted.
        CompositeHelper observer = new CompositeHelper(activity, updates);

        observer.onResume(activity);
        shadowOf(Looper.getMainLooper()).idle();
        // Even with an update of version code 2 available, a resume starts no flow, because no
        // immediate update is in progress; flows stays 0.
        updates.setUpdateAvailable(2);
        observer.onResume(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, updates.flows);

        // An immediate update the user accepted is in progress (DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS).
        updates.startUpdateFlowForResult(updates.getAppUpdateInfo().getResult(), activity.activityLauncher,
                AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE));
        updates.userAcceptsUpdate();
        // The test's own start call above was counted as one flow; zeroing here leaves only the
        // observer's call to count.
        updates.flows = 0;
        observer.onResume(activity);
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one flow: the resume restarted the immediate update that was already in
        // progress.
        assertEquals(1, updates.flows);
    }

    /** The Play Core test double, counting the update flows started. */
    static final class CountingUpdates extends FakeAppUpdateManager {
        /**
         * Counts every startUpdateFlowForResult call, including those the test makes itself.
         */
        int flows;

        CountingUpdates(Context context) {
            super(context);
        }

        @Override
        public boolean startUpdateFlowForResult(AppUpdateInfo info, ActivityResultLauncher<IntentSenderRequest> launcher,
                                                AppUpdateOptions options) {
            // The count is taken before delegating, so a call is counted even when the fake turns
            // it down.
            flows++;
            return super.startUpdateFlowForResult(info, launcher, options);
        }
    }
}
