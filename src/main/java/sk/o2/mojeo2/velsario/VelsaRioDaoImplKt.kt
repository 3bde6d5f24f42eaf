/*
 * Helpers for the device store: a list merge keyed by IMEI, and the row mapper that rebuilds
 * mutation state from its three columns.
 */
package sk.o2.mojeo2.velsario

import sk.o2.mutation.MutationId
import sk.o2.mutation.db.DbMutationState
import sk.o2.mutation.db.toMutationState
import sk.o2.url.Url

fun upsertVelsaRio(oldList: List<VelsaRio>, insurancesFromBe: VelsaRio): List<VelsaRio> {
    val newList = oldList.toMutableList()
    // Only the first match is replaced. For example, old [A, B] with a new B' gives [A, B'], and
    // with a new C gives [A, B, C]; oldList itself is never changed.
    val index = oldList.indexOfFirst { it.imei == insurancesFromBe.imei }
    return when (index) {
        -1 -> newList.apply { add(insurancesFromBe) }
        else -> newList.apply { set(index, insurancesFromBe) }
    }
}

// Maps a velsaRio row to the domain model.
internal fun mapper(
    imei: VelsaRio.Imei,
    deviceName: String,
    imageUrl: Url?,
    purchaseDate: Long?,
    insurance: VelsaRio.Insurance,
    state: DbMutationState,
    id: MutationId?,
    timestamp: Long?
): VelsaRio =
    VelsaRio(
        imei = imei,
        deviceName = deviceName,
        imageUrl = imageUrl,
        purchaseDate = purchaseDate,
        insurance = insurance,
        mutationState = toMutationState(state, id, timestamp)
    )
