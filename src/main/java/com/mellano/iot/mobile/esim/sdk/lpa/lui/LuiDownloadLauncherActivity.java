/*
 * Hands off to the system eSIM activation screen. It reads the QR-scanner flag from its own
 * launching intent, starts the platform START_EUICC_ACTIVATION action with that flag, and finishes
 * as soon as that activity returns any result. Before launching, it makes sure a shared
 * SingletonHolder instance exists.
 */
package com.mellano.iot.mobile.esim.sdk.lpa.lui;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.RequiresApi;

import holder.SingletonHolder;

@RequiresApi
public class LuiDownloadLauncherActivity extends ComponentActivity {
    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);

        // Defaults to false when the caller did not set the extra, so the system flow then opens
        // without the QR scanner.
        boolean isQrScan = this.getIntent().getBooleanExtra(
                "android.telephony.euicc.extra.USE_QR_SCANNER", false);
        if (SingletonHolder.instance == null) {
            SingletonHolder.instance = new SingletonHolder();
        }
        SingletonHolder holder = SingletonHolder.instance;
        // Registered inside onCreate because a result launcher must be registered before the
        // activity reaches the started state.
        ActivityResultLauncher<Intent> s = this.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                // Whatever the system activation returns, this launcher is done.
                result -> finish());
        // Abre la activación de eSIM del sistema, con o sin escáner QR.
        Intent intent = new Intent("android.telephony.euicc.action.START_EUICC_ACTIVATION");
        intent.putExtra("android.telephony.euicc.extra.USE_QR_SCANNER", isQrScan);
        // Launches only on first creation; a non-null b means the activity is being recreated, so
        // the earlier system activity is still pending and launching again would open a second
        // one.
        if (b == null) s.launch(intent);
    }
}
