/*
 * Robolectric test that gives the app's package an unrecognised signing certificate, starts
 * UnityPlayerActivity, and checks when the main looper's next task is due.
 */
package com.galtalio.sushi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.Signature;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {
    @Test public void foreignCertificateQueuesExitTwoToSixSecondsAfterStart() {
        // Replaces the package's signatures with a one-entry array before the activity is built,
        // so the check sees this certificate.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.galtalio.sushi").signatures =
                new Signature[] {new Signature("0102")};
        long start = SystemClock.uptimeMillis();
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        // Delay is measured from uptime read before setup, so a task due at start plus 3000 ms
        // gives 3000 and passes.
        long delay = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() - start;
        assertTrue(delay >= 2000 && delay <= 6000);
    }
}
