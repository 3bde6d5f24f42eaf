/*
 * Replaces a subscriber's stored device insurances with a given list, keeping one locally stored
 * insurance whose mutation is still Sent. When checkSent is false, it finds the first stored
 * insurance in the Sent state and asks sentMutationHelper to resolve it. If the result is anything
 * other than None, that insurance is upserted into the given list before writing. Every branch
 * ends in replaceDeviceInsurances, running inside the caller's transaction.
 */
package sk.o2.mojeo2.velsario

import app.cash.sqldelight.TransactionWithoutReturn
import sk.o2.mutation.MutationState
import sk.o2.subscriber.SubscriberId

class SyncDeviceInsurancesTransaction(
    private val checkSent: Boolean,
    private val dao: VelsaRioDaoImpl,
    private val insurances: ArrayList<VelsaRio>,
    private val subscriberId: SubscriberId
) : (TransactionWithoutReturn) -> Unit {

    override fun invoke(transaction: TransactionWithoutReturn) {
        // Note the negation: the sent-mutation lookup runs only when checkSent is false.
        if (!checkSent) {
            // Only the first Sent insurance is considered; any later Sent rows are not carried
            // into the upsert.
            val firstSentInsurance = dao.queries
                .allDeviceInsurances(
                    subscriberId = subscriberId,
                    mapper = SaveDeviceInsurancesLocalDeviceInsurances.Companion
                )
                .executeAsList()
                .firstOrNull { oneInsurance -> oneInsurance.mutationState is MutationState.Sent }

            if (firstSentInsurance != null) {
                // checkSent is always false here, because this branch runs only when it is unset.
                val resolvedMutationState =
                    dao.sentMutationHelper.resolve(firstSentInsurance.mutationState, checkSent)

                if (resolvedMutationState is MutationState.None) {
                    // The sent mutation resolved to no state: store the given insurances.
                    dao.replaceDeviceInsurances(
                        subscriberId = subscriberId,
                        insurances = insurances
                    )
                } else {
                    // The sent mutation is still tracked: keep it on top of the given insurances.
                    insurances
                        .upsertVelsaRio(firstSentInsurance)
                        .let { newInsurances ->
                            dao.replaceDeviceInsurances(
                                subscriberId = subscriberId,
                                insurances = newInsurances
                            )
                        }
                }
            } else {
                // No sent mutation: store the given insurances.
                dao.replaceDeviceInsurances(
                    subscriberId = subscriberId,
                    insurances = insurances
                )
            }
        } else {
            // Store the given insurances without looking at sent mutations.
            dao.replaceDeviceInsurances(
                subscriberId = subscriberId,
                insurances = insurances
            )
        }
    }
}
