/*
 * Stores the cell list delivered by a TelephonyManager callback into a shared holder, then
 * releases the latch so a waiting thread can read it.
 */
package com.raltatia

import android.telephony.CellInfo
import android.telephony.TelephonyManager
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

class CellInfoListener(private val resultHolder: Ref.ObjectRef<List<CellInfo>>, private val latch: CountDownLatch) : TelephonyManager.CellInfoCallback() {
    override fun onCellInfo(cellsInfo: MutableList<CellInfo>) {
        resultHolder.element = cellsInfo
        latch.countDown()
    }
}
