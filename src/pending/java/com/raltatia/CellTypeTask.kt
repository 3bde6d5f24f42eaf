/*
 * Decides whether a scheduled task can run by checking the device radio for a cell of the one
 * CellType it was built with. The lifecycle requirement is taken from that type once, at
 * construction, and ForegroundCondition gets the same data source.
 */
package com.raltatia

import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoWcdma

class CellTypeTask(
    private val cellType: CellType,
    private val dataSource: CellDataSource
) : ForegroundCondition(dataSource) {

    private val requirement: AppLifecycleState = cellType.requirement

    override fun getRequirement(): AppLifecycleState = requirement

    /**
     * The task argument is not used; the LTE, GSM, CDMA and WCDMA cases read the current cell
     * list, so an empty list yields false.
     */
    override fun isSupported(task: ScheduledTask) = dataSource.radio.let { radio ->
        when (cellType) {
            CellType.LTE_CELL -> {
                radio.cellInfoReader.read(radio.context).any {
                    it is CellInfoLte
                }
            }
            CellType.NR_CELL -> {
                radio.hasNrCell()
            }
            CellType.GSM_CELL -> {
                radio.cellInfoReader.read(radio.context).any {
                    it is CellInfoGsm
                }
            }
            CellType.CDMA_CELL -> {
                radio.cellInfoReader.read(radio.context).any {
                    it is CellInfoCdma
                }
            }
            // A WCDMA cell counts only while deviceSdk.isWcdmaAvailable() is also true.
            CellType.WCDMA_CELL -> {
                radio.cellInfoReader.read(radio.context).any {
                    radio.deviceSdk.isWcdmaAvailable() && it is CellInfoWcdma
                }
            }
        }
    }

}
