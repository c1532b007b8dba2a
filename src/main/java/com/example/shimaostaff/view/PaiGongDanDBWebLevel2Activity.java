/*
 * Second-level variant of the web activity, started with a `webUrl` extra, which finishes with
 * result code 1.
 */
package com.example.shimaostaff.view;

import android.content.Context;
import android.content.Intent;

public class PaiGongDanDBWebLevel2Activity extends PaiGongDanDBWebActivity {
    public static void start(Context ctx, String webUrl) {
        Intent intent = new Intent(ctx, PaiGongDanDBWebLevel2Activity.class);
        intent.putExtra("webUrl", webUrl);
        ctx.startActivity(intent);
    }

    @Override
    public void doFinish() {
        // The result has to be set before `finish` to be delivered, and a caller sees it only if
        // it launched this activity for a result.
        setResult(1);
        finish();
    }
}
