/*
 * Models the details of one cashback transaction as a closed set of cases: an earn, or one of
 * three kinds of burn. Because the classes are sealed, a `when` over `Earn` and the `Burn`
 * subtypes can be exhaustive without an else branch.
 */
package sk.o2.mojeo2.bundling.cashback.transactions.details

import sk.o2.base.value.Iban
import sk.o2.formatter.Price

sealed class CashbackTransactionDetails {

    data class Earn(

        val amount: Price,

        val fromTimestamp: Long,

        val toTimestamp: Long,

        val contributingMemberContacts: List<String>,

        val nonContributionReasons: List<NonContributionReason>
    ) : CashbackTransactionDetails() {

        /**
         * Explains why cashback was not contributed: either for one member contact, with its list
         * of reasons, or for the whole group, with a single reason.
         */
        sealed class NonContributionReason {
            data class MemberSpecific(
                val contact: String,
                val reasons: List<String>
            ) : NonContributionReason()

            data class GroupSpecific(val reason: String) : NonContributionReason()
        }
    }

    /**
     * All burn cases expose the nullable `requesterMemberContact`, so it can be read without first
     * checking which subtype is present.
     */
    sealed class Burn : CashbackTransactionDetails() {

        abstract val requesterMemberContact: String?

        data class BankTransfer(

            val amount: Price,

            override val requesterMemberContact: String?,

            val createdTimestamp: Long,

            val processedTimestamp: Long?,

            val iban: Iban?,

            val variableSymbol: String?
        ) : Burn()

        data class Voucher(

            val amount: Price,

            override val requesterMemberContact: String?,

            val createdTimestamp: Long,

            val processedTimestamp: Long?,

            val generationReason: String?
        ) : Burn()

        /**
         * Unlike the other burns, this case has a non-null reason and a single expiry timestamp
         * instead of created and processed times.
         */
        data class ExpiredEarns(

            val amount: Price,

            override val requesterMemberContact: String?,

            val expiredTimestamp: Long,

            val reason: String
        ) : Burn()
    }
}
