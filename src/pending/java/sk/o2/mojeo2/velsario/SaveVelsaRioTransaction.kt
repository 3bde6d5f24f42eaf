/*
 * Saves one VelsaRio for a subscriber by reading all stored insurances for that subscriber,
 * merging the given one in with upsertVelsaRio, and writing the merged list back through
 * replaceDeviceInsurances. The class implements the function type so it can be passed as a
 * transaction body.
 */
package sk.o2.mojeo2.velsario

import app.cash.sqldelight.TransactionWithoutReturn
import sk.o2.subscriber.SubscriberId

class SaveVelsaRioTransaction(
    private val dao: VelsaRioDaoImpl,
    private val subscriberId: SubscriberId,
    private val insurance: VelsaRio
) : (TransactionWithoutReturn) -> Unit {

    override fun invoke(transaction: TransactionWithoutReturn) {
        // The read, merge and replace run in one transaction body, so no other write lands between
        // them.
        dao.queries
            .allDeviceInsurances(
                subscriberId = subscriberId,
                mapper = SaveDeviceInsurancesWithLocalDeviceInsurances.Companion
            )
            .executeAsList()
            .upsertVelsaRio(insurance)
            .let { newInsurances ->
                dao.replaceDeviceInsurances(
                    subscriberId = subscriberId,
                    insurances = newInsurances
                )
            }
    }
}
