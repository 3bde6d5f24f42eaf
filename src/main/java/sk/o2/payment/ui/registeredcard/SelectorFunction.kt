/*
 * A single Function1 whose behaviour is fixed at construction by caseIndex. Each call casts its
 * argument to the type that branch expects. It then either extracts a value (an id, a price or a
 * cursor column) or calls the argument as a String callback with a fixed name and returns Unit.
 * Because caseIndex is a val, an instance always takes the same branch and holds no other state.
 * Callers must pass an argument of the matching type, or the cast throws ClassCastException.
 */
package sk.o2.payment.ui.registeredcard

import app.cash.sqldelight.db.SqlCursor
import sk.o2.logger.LOG
import sk.pelveno.PageInfo
import sk.o2.promocodes.PromoCode
import sk.o2.services.Service

// Shared implementation of several small selector and emitter functions, chosen by caseIndex.
class SelectorFunction(
    val caseIndex: Int
) : Function1<Any, Any> {
    /**
     * Input and output are typed as Any, so callers must know what each index returns: index 1
     * yields the PageInfo id, while index 14 yields Unit.
     */
    override fun invoke(it: Any): Any {
        when (caseIndex) {
            // The copy keeps cardState and clears only the processing flag, leaving the passed-in
            // state unchanged.
            0 -> return (it as RegisteredCardViewModelState).copy(
                isProcessing = false
            )
            1 -> return (it as PageInfo).id
            // Indices 2 through 6 behave identically, each passing the same fixed name to the
            // callback.
            2 -> {
                (it as Function1<String, Unit>).invoke("productCatalogueSyncTimestamp")
                return Unit
            }
            3 -> {
                (it as Function1<String, Unit>).invoke("productCatalogueSyncTimestamp")
                return Unit
            }
            4 -> {
                (it as Function1<String, Unit>).invoke("productCatalogueSyncTimestamp")
                return Unit
            }
            5 -> {
                (it as Function1<String, Unit>).invoke("productCatalogueSyncTimestamp")
                return Unit
            }
            6 -> {
                (it as Function1<String, Unit>).invoke("productCatalogueSyncTimestamp")
                return Unit
            }
            7 -> return (it as PromoCode).id
            8 -> {
                (it as Function1<String, Unit>).invoke("promoCode")
                return Unit
            }
            9 -> {
                (it as Function1<String, Unit>).invoke("promoCode")
                return Unit
            }
            10 -> {
                (it as Function1<String, Unit>).invoke("promoCode")
                return Unit
            }
            // Reads the first column as a Long, and the !! throws NullPointerException if that
            // column is null.
            11 -> return (it as SqlCursor).getLong(0)!!
            12 -> {
                (it as Function1<String, Unit>).invoke("promoCodeSyncTimestamp")
                return Unit
            }
            13 -> {
                (it as Function1<String, Unit>).invoke("promoCodeSyncTimestamp")
                return Unit
            }
            14 -> {
                // Hands the throwable to the logger with null as the second argument, then returns
                // Unit.
                LOG.logThrowable(it as Throwable, null)
                return Unit
            }
            15 -> return (it as SqlCursor).getLong(0)!!
            16 -> {
                (it as Function1<String, Unit>).invoke("registeredCard")
                return Unit
            }
            17 -> {
                (it as Function1<String, Unit>).invoke("registeredCard")
                return Unit
            }
            18 -> {
                (it as Function1<String, Unit>).invoke("serviceDetails")
                return Unit
            }
            19 -> {
                (it as Function1<String, Unit>).invoke("serviceDetails")
                return Unit
            }
            20 -> {
                (it as Function1<String, Unit>).invoke("serviceOptions")
                return Unit
            }
            21 -> {
                (it as Function1<String, Unit>).invoke("serviceOptions")
                return Unit
            }
            22 -> return (it as Service).id
            // Prefers the recurring charge, then the plain price, then zero: a null recurring
            // charge with a price of 4.5 gives 4.5, and both null gives 0.0.
            23 -> return (it as Service).run {
                ((recurringChargePriceWithVAT
                    ?: (priceWithVAT ?: 0.0)))
            }
            24 -> return (it as Service).resetPrice
            // Indices 25 to 28, and every unmatched index including negatives and values above 28,
            // pass this same name to the callback.
            25 -> {
                (it as Function1<String, Unit>).invoke("service")
                return Unit
            }
            26 -> {
                (it as Function1<String, Unit>).invoke("service")
                return Unit
            }
            27 -> {
                (it as Function1<String, Unit>).invoke("service")
                return Unit
            }
            28 -> {
                (it as Function1<String, Unit>).invoke("service")
                return Unit
            }
        }
        (it as Function1<String, Unit>).invoke("service")
        return Unit
    }
}
