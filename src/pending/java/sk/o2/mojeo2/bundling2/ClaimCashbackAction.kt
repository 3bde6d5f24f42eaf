/*
 * Claims a cashback amount to an IBAN for the subscriber's eligible bundling group by updating the
 * group limit through the API, then clears invitations and returns that result. Status-400
 * failures with known error codes become ClaimBundling2CashbackException; others are rethrown
 * unchanged.
 */
package sk.o2.mojeo2.bundling2

import sk.o2.base.Result
import sk.o2.base.ext.runNonCancellable
import sk.o2.net.ApiException

internal class ClaimCashbackAction(
    private val repository: Bundling2RepositoryImpl,
    private val amount: Double,
    private val iban: String,
) {
    suspend operator fun invoke(): Result<Unit> {
        // Fails with IllegalStateException before any API call when there is no eligible group or
        // it has no groupId.
        val groupId = repository.bundling2Dao.findBundling(repository.subscriberId).eligibleGroupOrNull()?.groupId
            ?: error("No eligible bundling group to claim cashback.")
        try {
            repository.userGroupApiClient.updateUserGroupLimit(
                cashout = amount,
                ibanForCashout = iban,
                groupId = groupId,
            )
        } catch (e: ApiException) {
            val exception = e.mapException()
            // A pending claim means the local state is outdated, so invitations are cleared before rethrowing.
            if ((exception as? ClaimBundling2CashbackException)?.type == ClaimBundling2CashbackException.Type.PENDING_CLAIM) {
                runNonCancellable {
                    repository.clearInvitations()
                }
            }
            throw exception
        }
        // After a successful limit update, the Result of clearing invitations becomes the action's
        // result.
        return runNonCancellable {
            repository.clearInvitations()
        }
    }

    private fun ApiException.mapException(): Exception {
        if (status != 400) return this
        val errorCode = errorCode ?: return this
        // For example, status 400 with errorCode INSUFFICIENT_FUNDS becomes an INSUFFICIENT_FUNDS
        // exception, while an unlisted code, a missing code or any other status returns the
        // original ApiException.
        val bcBundlingException = when (errorCode) {
            "IBAN_INVALID_NOT_SK",
            "IBAN_INVALID_FORMAT",
            -> ClaimBundling2CashbackException.Type.INVALID_IBAN
            "INSUFFICIENT_FUNDS" -> ClaimBundling2CashbackException.Type.INSUFFICIENT_FUNDS
            "OVERDUE_INVOICE" -> ClaimBundling2CashbackException.Type.OVERDUE_INVOICE
            "PENDING_BALANCE_TRANSFER" -> ClaimBundling2CashbackException.Type.PENDING_CLAIM
            else -> return this
        }
        return ClaimBundling2CashbackException(bcBundlingException)
    }
}
