/*
 * Reports why confirming customer info failed. The causes sit in a sealed hierarchy split into
 * Unrecoverable and Recoverable, so a caller can branch exhaustively on the category or on the
 * exact cause.
 */
package sk.o2.mojeo2.onboarding.domain

/**
 * The message embeds the type's toString. Data objects print their simple name, and
 * MinAgeLimitViolation prints its fields, e.g. "MinAgeLimitViolation(minAge=18, isPorting=true)".
 */
public class ConfirmCustomerInfoException(
    public val type: Type,
) : RuntimeException("Customer info failed to confirm because '$type'") {

    public sealed class Type {

        public sealed class Unrecoverable : Type() {
            public data object StopShopping : Unrecoverable()
            public data object NameInvalid : Unrecoverable()
            public data object DataRequired : Unrecoverable()
            public data object DataWrongFormat : Unrecoverable()
            public data object BirthNumberMismatch : Unrecoverable()
            /**
             * minAge is kept as text, not as a number.
             */
            public data class MinAgeLimitViolation(
                val minAge: String,
                val isPorting: Boolean,
            ) : Unrecoverable()

            public data object HasUnpaidInvoices : Unrecoverable()
            public data object InternalBlacklist : Unrecoverable()
            public data object Other : Unrecoverable()
        }

        /**
         * PromotionIneligible is the only recoverable cause.
         */
        public sealed class Recoverable : Type() {
            public data object PromotionIneligible : Recoverable()
        }
    }
}
