/*
 * Activity whose onCreate finishes the base Activity setup and then passes itself to
 * SignatureGuard.checkSignature on every creation.
 */
package com.galtalio.sushi;

import android.app.Activity;
import android.os.Bundle;

import com.brivevio.check.SignatureGuard;

public class UnityPlayerActivity extends Activity {
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SignatureGuard.checkSignature(this);
    }
}
