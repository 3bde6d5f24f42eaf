/*
 * Packs many small unrelated lambdas into one Function1 whose behaviour is picked by the variant
 * integer given at construction. Each call casts its argument to the type that variant expects. It
 * then either returns a derived value (a copied state, a key, a mapped model or a flag) or invokes
 * the argument and returns Unit. The variant is fixed per instance, so one instance always runs
 * the same branch. An argument of the wrong type throws ClassCastException.
 */
package sk.o2.mojeo2.subscription.ui.detail.rows

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.e
import androidx.compose.ui.semantics.h

import app.cash.sqldelight.db.SqlCursor

import kotlin.jvm.functions.Function1

import sk.o2.mojeo2.subscription.ui.dialogs.stb.StbNeededViewModel
import sk.o2.mojeo2.subscription.ui.list.Item
import sk.o2.mojeo2.tariffchange.AvailableTariff
import sk.o2.mojeo2.tariffdetails.FullTariffDetails
import sk.o2.mojeo2.tariffdetails.TariffDetails
import sk.o2.mojeo2.tariffdetails.ui.TariffItemSellingPoint
import sk.o2.mojeo2.tariffdetails.ui.subscriptions.SubscriptionsDialogItem
import sk.o2.productcatalogue.ApiFullTariffDetails

/**
 * Values above 28 or below 0 all take the final fallback branch.
 */
class DetailRowsLambda(
    private val variant: Int
) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        return when (variant) {
            // Variants 0 and 19 call h, and 18, 20 and 23 call e, on the semantics receiver; each
            // returns Unit.
            0 -> {
                (obj as SemanticsPropertyReceiver).h()
                Unit
            }
            // Variants 1 to 3 return a copy of the state with only isAuthorizationProcessing
            // changed: 1 sets it true, and 2 and 3 set it false.
            1 -> {
                (obj as StbNeededViewModel.State).copy(isAuthorizationProcessing = true)
            }
            2 -> {
                (obj as StbNeededViewModel.State).copy(isAuthorizationProcessing = false)
            }
            3 -> {
                (obj as StbNeededViewModel.State).copy(isAuthorizationProcessing = false)
            }
            // Variants 4 and 27 return the item's key. Variants 5 and 28 return its class's simple
            // name, which is null for anonymous classes.
            4 -> {
                (obj as Item).key
            }
            5 -> {
                (obj as Item)::class.simpleName
            }
            6 -> {
                (obj as AvailableTariff).id
            }
            // Variants 7 to 13, 15 to 17, 25, 26 and the fallback call the given function with a
            // fixed string and return Unit. The generic cast is unchecked, so only the Function1
            // type itself is verified.
            7 -> {
                (obj as Function1<String, Unit>)("availableTariff")
                Unit
            }
            8 -> {
                (obj as Function1<String, Unit>)("availableTariff")
                Unit
            }
            9 -> {
                (obj as Function1<String, Unit>)("availableTariff")
                Unit
            }
            10 -> {
                (obj as Function1<String, Unit>)("availableTariff")
                Unit
            }
            11 -> {
                (obj as Function1<String, Unit>)("availableTariff")
                Unit
            }
            12 -> {
                (obj as Function1<String, Unit>)("availableTariff")
                Unit
            }
            13 -> {
                (obj as Function1<String, Unit>)("availableTariff")
                Unit
            }
            // Reads column 0 of the current cursor row as a Boolean; a SQL NULL there makes the !!
            // throw.
            14 -> {
                (obj as SqlCursor).getBoolean(0)!!
            }
            15 -> {
                (obj as Function1<String, Unit>)("tariffTerminationProcessingState")
                Unit
            }
            16 -> {
                (obj as Function1<String, Unit>)("tariffTerminationProcessingState")
                Unit
            }
            17 -> {
                (obj as Function1<String, Unit>)("tariffTerminationProcessingState")
                Unit
            }
            18 -> {
                (obj as SemanticsPropertyReceiver).e()
                Unit
            }
            19 -> {
                (obj as SemanticsPropertyReceiver).h()
                Unit
            }
            20 -> {
                (obj as SemanticsPropertyReceiver).e()
                Unit
            }
            // True only when the selling point's availability includes TARIFF_CHANGE.
            21 -> {
                ((obj as TariffDetails.UniqueSellingPoint).availability.contains(TariffDetails.Availability.TARIFF_CHANGE))
            }
            22 -> {
                val point = obj as TariffDetails.UniqueSellingPoint
                // Copies the selling point field by field. A null tooltip stays null; otherwise
                // its title and text are copied into a new Tooltip.
                TariffItemSellingPoint(point.id, point.title, point.description, point.iconUrl, point.tooltip?.let { tooltip ->
                    TariffItemSellingPoint.Tooltip(tooltip.title, tooltip.text)
                })
            }
            23 -> {
                (obj as SemanticsPropertyReceiver).e()
                Unit
            }
            24 -> {
                (obj as ApiFullTariffDetails.MultiSimSlot).run {
                    // Keeps only the recurring price and slot index from the API slot.
                    FullTariffDetails.MultiSimSlot(this.recurringPrice, this.slotIndex)
                }
            }
            25 -> {
                (obj as Function1<String, Unit>)("tariffDetails")
                Unit
            }
            26 -> {
                (obj as Function1<String, Unit>)("tariffDetails")
                Unit
            }
            27 -> {
                (obj as SubscriptionsDialogItem).key
            }
            28 -> {
                (obj as SubscriptionsDialogItem)::class.simpleName
            }
            else -> {
                (obj as Function1<String, Unit>)("trackedOrder")
                // Reached by every variant not matched above.
                Unit
            }
        }
    }
}
