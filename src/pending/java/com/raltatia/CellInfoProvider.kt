/*
 * Fetches fresh cell information synchronously on Android Q and later. Without fine-location
 * permission it returns an empty list at once. Otherwise it requests an update, gives a
 * CellInfoListener the holder and a one-count latch, and waits up to two seconds.
 */
package com.raltatia

import android.os.Build
import android.telephony.CellInfo
import android.telephony.TelephonyManager
import androidx.annotation.RequiresApi
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

@RequiresApi(Build.VERSION_CODES.Q)
class CellInfoProvider(private val permissionChecker: PermissionChecker, private val executor: Executor) : CellInfoSource {

    override fun getCellInfo(manager: TelephonyManager?): List<CellInfo> {
        if (!permissionChecker.hasPermission(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
            return emptyList()
        }

        var result = emptyList<CellInfo>()
        val resultRef = Ref.ObjectRef<List<CellInfo>>()
        resultRef.element = result

        try {
            val latch = CountDownLatch(1)
            manager?.requestCellInfoUpdate(executor, CellInfoListener(resultRef, latch))
            latch.await(2L, TimeUnit.SECONDS)
        } catch (_: InterruptedException) {
            Thread.currentThread().interrupt()
        } catch (_: NullPointerException) {
        } catch (_: IllegalStateException) {
        }
        // The holder starts as an empty list, so a null manager, a timeout, an interruption or a
        // caught exception all return an empty list; a callback arriving after two seconds is too
        // late for this call.
        return resultRef.element
    }
}
