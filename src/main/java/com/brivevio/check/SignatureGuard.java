/*
 * Checks the app's first signing certificate against an expected String hash and, on a mismatch,
 * schedules a process exit on the main thread's looper, so the caller returns normally and the
 * exit happens later.
 */
package com.brivevio.check;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;

public class SignatureGuard {
    // Exits the process after a random 2-6 second delay if the signing certificate's hash does not match the expected one.
    public static void checkSignature(Context context) {
        Signature[] signList = null;
        try {
            // Any lookup failure is swallowed, which leaves signList null, so no exit is
            // scheduled.
            signList = context.getPackageManager().getPackageInfo(
                    context.getPackageName(),
                    PackageManager.GET_SIGNATURES
            ).signatures;
        } catch (Exception e) {
        }

        if (signList != null && signList[0] != null) {
            String signature = signList[0].toCharsString();

            // Only the first certificate's toCharsString hash is compared; any other signers are
            // ignored.
            if (signature != null
                    && signature.hashCode() != Integer.valueOf("1064545897").intValue()) {
                new Handler(Looper.getMainLooper()).postDelayed(
                        new Runnable() {
                            @Override public void run() {
                                System.exit(0);
                            }
                        }, (2 + (new Random()).nextInt(5)) * 1000
                );
            }
        }
    }
}
