// The system eSIM installer's call into the app opens the system eUICC activation, with the QR
// scanner when the caller asks for it and without by default, and the launcher finishes when the
// activation returns.
package com.mellano.iot.mobile.esim.sdk.lpa.lui

import android.app.Activity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LuiDownloadLauncherActivityTest {

    @Test
    fun theSystemActivationOpensWithOrWithoutTheQrScannerAndTheLauncherFinishesOnItsResult() {
        val withScanner = launch(Intent().putExtra("android.telephony.euicc.extra.USE_QR_SCANNER", true))
        val started = shadowOf(withScanner).nextStartedActivityForResult
        assertEquals("android.telephony.euicc.action.START_EUICC_ACTIVATION", started.intent.action)
        assertTrue(started.intent.getBooleanExtra("android.telephony.euicc.extra.USE_QR_SCANNER", false))
        assertFalse(withScanner.isFinishing)
        shadowOf(withScanner).receiveResult(started.intent, Activity.RESULT_OK, null)
        assertTrue(withScanner.isFinishing)

        val plain = launch(Intent())
        val plainStart = shadowOf(plain).nextStartedActivityForResult.intent
        assertFalse(plainStart.getBooleanExtra("android.telephony.euicc.extra.USE_QR_SCANNER", true))
    }

    @Test
    fun rotatingTheLauncherDoesNotOpenTheSystemActivationAgain() {
        val intent = Intent().setClassName(RuntimeEnvironment.getApplication().packageName, LuiDownloadLauncherActivity::class.java.name)
        val controller = Robolectric.buildActivity(LuiDownloadLauncherActivity::class.java, intent).setup()
        assertEquals("android.telephony.euicc.action.START_EUICC_ACTIVATION", shadowOf(controller.get()).nextStartedActivityForResult.intent.action)
        controller.recreate()
        assertNull(shadowOf(controller.get()).nextStartedActivityForResult)
    }

    /** Starts the launcher as the platform does: by its name, resolved through the app's manifest, where another app may start it. */
    private fun launch(intent: Intent): LuiDownloadLauncherActivity {
        val app = RuntimeEnvironment.getApplication()
        intent.setClassName(app.packageName, LuiDownloadLauncherActivity::class.java.name)
        val declared = app.packageManager.resolveActivity(intent, 0)?.activityInfo
        assertTrue("$declared", declared?.exported == true)
        return Robolectric.buildActivity(LuiDownloadLauncherActivity::class.java, intent).setup().get()
    }
}
