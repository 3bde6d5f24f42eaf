/*
 * Immutable data for one list row, keyed by VelsaRio.Imei; iconUrl, changeFeeInfo and
 * coverageExpiration may be null.
 */
package sk.o2.mojeo2.velsario.ui.list

import sk.o2.mojeo2.velsario.VelsaRio
import sk.o2.url.Url

data class VelsaRioRow(
    val imei: VelsaRio.Imei,
    val iconUrl: Url?,
    val deviceName: String,
    val price: String,
    val changeFeeInfo: String?,
    val coverageExpiration: String?,
    val isProcessing: Boolean,
)
