/*
 * Packs many small parameterless actions into one class: callIndex chooses a branch, and target
 * and argument are cast to the types that branch needs, so a mismatch throws ClassCastException.
 * The branches build dialogs by filling a Bundle and returning a new controller, forward a
 * captured value to a callback, persist service UI categories, step a story index, or detach a
 * lifecycle observer or network callback. Branches that do not return early fall through to the
 * final Unit.
 */
package sk.o2.mojeo2.ratedevents

import android.net.ConnectivityManager
import android.os.Bundle
import androidx.compose.runtime.MutableIntState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import com.bluelinelabs.conductor.Controller
import kotlinx.serialization.serializer
import sk.o2.base.android.putEnum
import sk.o2.base.android.putObject
import sk.o2.clock.nowMillis
import sk.o2.mojeo2.comfortpay.ComfortPayRole
import sk.o2.mojeo2.draratec.datamodel.FreeMsisdnItem
import sk.o2.mojeo2.ratedevents.daterangepicker.DateRangePickerDialogController
import sk.o2.mojeo2.registeredcard.RegisteredCardController
import sk.o2.mojeo2.registeredcard.unregisterdialog.ComfortPayWarning
import sk.o2.mojeo2.registeredcard.unregisterdialog.UnregisterCardConfirmationDialogController
import sk.o2.mojeo2.services.detail.ServiceDetailController
import sk.o2.mojeo2.services.detail.ServiceDetailItemBody
import sk.o2.mojeo2.services.detail.retentiondialog.ServiceRetentionOfferDialogController
import sk.o2.mojeo2.services.uicategory.ServiceUiCategoryDaoTask
import sk.o2.mojeo2.services.uicategory.ServiceUiCategoryRepositoryImpl
import sk.o2.mojeo2.subscription.SubscriptionId
import sk.o2.mojeo2.subscription.SubscriptionPriceLevel
import sk.o2.mojeo2.subscription.ui.detail.SubscriptionsItem
import sk.o2.mojeo2.subscription.ui.dialogs.deactivation.DeactivationConfirmationDialogController
import sk.o2.mojeo2.subscription.ui.dialogs.pricelevel.SetPriceLevelConfirmationDialogController
import sk.o2.mojeo2.tariffchange.ui.TariffChangeController
import sk.o2.mojeo2.tariffchange.ui.termination.success.TariffTerminationSuccessDialogController
import sk.o2.mojeo2.usage.UsageDetailViewModel
import sk.o2.msisdn.Msisdn
import sk.o2.services.ServiceRetentionOffer
import sk.o2.stories.ui.StoryViewItem

/**
 * Shared no-argument action; [callIndex] selects the behaviour, [target] and [argument]
 * are the captured values. Dialog-creating branches return the new controller, the rest return [Unit].
 */
class RatedEventsThunk(
    val callIndex: Int,
    val target: Any?,
    val argument: Any?,
) : () -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (callIndex) {
            0 -> {
                // Both the current selection and the outer total range go to the dialog, as four
                // long millisecond values.
                val range = target as CalendarRange
                val ratedEventsController = argument as RatedEventsController
                val selection = range.selection
                val selectionStartMillis = selection.start
                val selectionEndMillis = selection.end
                val total = range.total
                val totalStartMillis = total.start
                val totalEndMillis = total.end
                val bundle = Bundle()
                bundle.putLong("key.selection_start_millis", selectionStartMillis)
                bundle.putLong("key.selection_end_millis", selectionEndMillis)
                bundle.putLong("key.total_start_millis", totalStartMillis)
                bundle.putLong("key.total_end_millis", totalEndMillis)
                val controller: Controller = DateRangePickerDialogController(bundle)
                // The controller is only created and linked to the rated-events screen here;
                // showing it is left to the caller.
                controller.targetController = ratedEventsController
                return controller
            }

            // Indices 1, 2, 5, 9, 13, 16 and the last branch each hand one value to a one-argument
            // callback; 5, 16 and the last pass a field of the argument rather than the argument
            // itself.
            1 -> {
                (target as (Any?) -> Any?).invoke(argument as CategoryChip)
            }

            2 -> {
                (target as (Any?) -> Any?).invoke(argument as EventItem)
            }

            3 -> {
                val comfortPayRole = target as ComfortPayRole?
                val registeredCardController = argument as RegisteredCardController
                val bundle = Bundle()
                // A null role leaves the bundle empty, so the dialog gets no warning argument;
                // Enabler and Beneficiary map to the matching ComfortPayWarning.
                if (comfortPayRole != null) {
                    when (comfortPayRole) {
                        ComfortPayRole.Enabler ->
                            bundle.putEnum("arg.comfort_pay_warning", ComfortPayWarning.ENABLER)

                        is ComfortPayRole.Beneficiary ->
                            bundle.putEnum("arg.comfort_pay_warning", ComfortPayWarning.BENEFICIARY)
                    }
                }
                val controller: Controller = UnregisterCardConfirmationDialogController(bundle)
                controller.targetController = registeredCardController
                return controller
            }

            4 -> {
                val retentionOffer = target as ServiceRetentionOffer
                val serviceDetailController = argument as ServiceDetailController
                val bundle = Bundle()
                // Only the offer's id, header, label and description are copied; the id goes
                // through putObject, the three texts as plain strings.
                bundle.putObject("arg.id", retentionOffer.id)
                bundle.putString("arg.header", retentionOffer.header)
                bundle.putString("arg.label", retentionOffer.label)
                bundle.putString("arg.description", retentionOffer.description)
                val controller: Controller = ServiceRetentionOfferDialogController(bundle)
                controller.targetController = serviceDetailController
                return controller
            }

            5 -> {
                (target as (Any?) -> Any?).invoke((argument as ServiceDetailItemBody.Options.OptionItem).id)
            }

            6 -> {
                val repository = target as ServiceUiCategoryRepositoryImpl
                val categories = argument as ArrayList<*>
                val dao = repository.dao
                // Categories are written inside one database transaction before the sync timestamp
                // is stored, so a transaction that throws leaves the previous timestamp in place.
                dao.database.runInTransaction(ServiceUiCategoryDaoTask(0, dao, categories))
                val keyValueStore = repository.keyValueStore
                // The timestamp comes from the repository's clock and is read only after the write
                // has finished.
                val timestamp = repository.clock.nowMillis()
                keyValueStore.put("service_ui_categories_sync_timestamp", timestamp, serializer<Long>())
            }

            7 -> {
                val id = target as SubscriptionId
                val priceLevelType = argument as SubscriptionPriceLevel.Type
                // Unlike the other dialog branches, 7 and 8 set no target controller on the dialog
                // they return.
                val bundle = Bundle()
                bundle.putObject("key.subscription_id", id)
                bundle.putEnum("key.price_level_type", priceLevelType)
                return SetPriceLevelConfirmationDialogController(bundle)
            }

            8 -> {
                val id = target as SubscriptionId
                val affectedSubscriptions = argument as String?
                val bundle = Bundle()
                bundle.putObject("key.subscription_id", id)
                // A null list of affected subscriptions is stored as a null string under its key.
                bundle.putString("key.affected_subscriptions", affectedSubscriptions)
                return DeactivationConfirmationDialogController(bundle)
            }

            9 -> {
                (target as (Any?) -> Any?).invoke(argument as SubscriptionId)
            }

            10 -> {
                val onPriceLevelClick = target as (Any?, Any?) -> Any?
                val priceLevel = argument as SubscriptionsItem.PriceLevel
                // The price-level item is split into its subscription id and type for the
                // two-argument callback.
                onPriceLevelClick.invoke(priceLevel.subscriptionId, priceLevel.type)
            }

            11 -> {
                val contactMsisdn = target as Msisdn
                val tariffChangeController = argument as TariffChangeController
                val bundle = Bundle()
                bundle.putObject("arg.contact_msisdn", contactMsisdn)
                val controller: Controller = TariffTerminationSuccessDialogController(bundle)
                controller.targetController = tariffChangeController
                return controller
            }

            12 -> {
                // Advances the index by one, clamped to the last element of the list
                val list = target as List<*>
                val indexState = argument as MutableIntState
                // With a three-item list and index 2, nextIndex 3 exceeds lastIndex 2, so the
                // index stays 2; for an empty list lastIndex is -1 and the index is set to -1.
                val nextIndex = indexState.intValue + 1
                val lastIndex = list.lastIndex
                indexState.intValue = if (nextIndex > lastIndex) lastIndex else nextIndex
            }

            13 -> {
                (target as (Any?) -> Any?).invoke(argument as StoryViewItem.Button)
            }

            14 -> {
                (target as Lifecycle).removeObserver(argument as LifecycleObserver)
            }

            15 -> {
                (target as ConnectivityManager)
                    .unregisterNetworkCallback(argument as ConnectivityManager.NetworkCallback)
            }

            // Index 16 passes the card service's id; any index of 17 or more, or below 0, takes
            // the following branch and passes a FreeMsisdnItem's msisdn.
            16 -> {
                (target as (Any?) -> Any?).invoke((argument as UsageDetailViewModel.State.Card.Service).id)
            }

            else -> {
                (target as (Any?) -> Any?).invoke((argument as FreeMsisdnItem).msisdn)
            }
        }
        // Every branch except 0, 3, 4, 7, 8 and 11 reaches this line, so callback results are
        // discarded and those branches always yield Unit.
        return Unit
    }
}
