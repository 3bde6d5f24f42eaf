package esim2;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.euicc.EuiccManager;

/**
 * Receives the download result broadcast of EsimProfileDownloader. A resolvable error (the user
 * must consent first) starts the platform's resolution and waits for the final result; OK reports
 * success and any other result an error. The receiver unregisters once it has reported.
 */
public final class UiUpdate extends BroadcastReceiver {
    public final EsimProfileDownloader downloader;
    public final ActivationCallback callback;

    public UiUpdate(EsimProfileDownloader downloader, ActivationCallback callback) {
        this.downloader = downloader;
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int resultCode = getResultCode();
        if (resultCode == EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_RESOLVABLE_ERROR) {
            Intent resultIntent = new Intent("com.mellano.iot.mobile.esim.sdk.lpa.download_subscription")
                    .setPackage(downloader.activity.getPackageName());
            try {
                downloader.euiccManager.startResolutionActivity(downloader.activity, 0, intent,
                        PendingIntent.getBroadcast(downloader.activity, 0, resultIntent, downloader.pendingIntentFlags));
                return;
            } catch (Exception e) {
                finish();
                callback.onError(e.getMessage());
                return;
            }
        }
        finish();
        if (resultCode == EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_OK) {
            callback.onSuccess();
        } else {
            int detailedCode = intent.getIntExtra(EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_DETAILED_CODE, 0);
            callback.onError("Profile download failed (result " + resultCode + ", detailed code " + detailedCode + ")");
        }
    }

    private void finish() {
        downloader.activity.unregisterReceiver(this);
    }
}
