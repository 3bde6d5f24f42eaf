/*
 * Starts eSIM profile downloads through EuiccManager and delivers each result as a broadcast to a
 * receiver built from this downloader and the caller's callback. downloadProfile registers that
 * receiver before requesting the download, so the result has a listener when it arrives.
 */
package esim2;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.telephony.euicc.DownloadableSubscription;
import android.telephony.euicc.EuiccManager;

public final class EsimProfileDownloader implements EsimManager {
    public final EuiccManager euiccManager;
    public final Activity activity;
    public int pendingIntentFlags;

    public EsimProfileDownloader(EuiccManager euiccManager, Activity activity) {
        this.euiccManager = euiccManager;
        this.activity = activity;
        pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT;
        // From API 31 a PendingIntent must state its mutability; making it mutable lets the system
        // add result extras to the broadcast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntentFlags |= PendingIntent.FLAG_MUTABLE;
        }
    }

    public final void downloadProfile(String str, Boolean bool, ActivationCallback activationCallback) {
        Activity activity = this.activity;
        activity.registerReceiver(new UiUpdate(this, activationCallback), new IntentFilter("com.mellano.iot.mobile.esim.sdk.lpa.download_subscription"), Context.RECEIVER_NOT_EXPORTED);
        Intent resultIntent = new Intent("com.mellano.iot.mobile.esim.sdk.lpa.download_subscription").setPackage(activity.getPackageName());
        // The boolean is the switch-after-download flag of downloadSubscription; a null Boolean
        // throws on unboxing.
        euiccManager.downloadSubscription(DownloadableSubscription.forActivationCode(str), bool.booleanValue(), PendingIntent.getBroadcast(activity, 0, resultIntent, pendingIntentFlags));
    }

    public final boolean isEsimEnabled() {
        return euiccManager.isEnabled();
    }
}
