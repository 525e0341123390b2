/*
 * Trampoline activity: starts ShowAdsActivity as the root of a fresh, cleared task, then finishes,
 * so it never stays on the back stack.
 */
package com.Torrorio.typing.inputmethod;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class AdsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent i = new Intent(this,ShowAdsActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }
}
