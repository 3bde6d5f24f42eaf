/*
 * Implements many unrelated one-argument callbacks in a single class, picking the behaviour from
 * caseIndex and reading two values captured at construction. Some cases are state reducers: they
 * copy an immutable state, or build a new one, from the captures. Others copy the new text of a
 * form field into a captured field object and hand it to a captured callback. The rest fill
 * analytics parameters, replace the stored promotion rows inside a database transaction, or map
 * one prospect cursor row through a captured mapper. No state is kept between calls, so each
 * invoke depends only on its argument and the two captures.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress

import app.cash.sqldelight.TransactionWithoutReturn
import app.cash.sqldelight.db.SqlCursor
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function4
import sk.o2.analytics.Analytics
import sk.o2.approvals.db.ApprovalsUtils
import sk.o2.base.Signal
import sk.o2.compose.stateevents.StateEventWithContentTriggered
import sk.o2.mojeo2.onboarding.DeliveryAndPayment
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.domain.CheckoutSummary
import sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails.EntrepreneurDetailsForm
import sk.o2.mojeo2.onboarding.outro.OutroLambda
import sk.o2.mojeo2.onboarding.promotion.OnboardingPromotion
import sk.o2.mojeo2.onboarding.promotion.OnboardingPromotionDao
import sk.o2.mojeo2.onboarding.promotion.db.OnboardingPromotionInsertBinder
import sk.o2.mojeo2.promotion.PromotionItem
import sk.o2.mojeo2.promotion.ui.promotionitemdetail.PromotionItemDetailViewModel
import sk.o2.mojeo2.promotion.ui.promotionitemdetail.UiState
import sk.o2.mojeo2.promotion.ui.scratchcarddetail.ScratchCardDetailViewModel
import sk.o2.mojeo2.prospect.db.ProspectQueries
import sk.o2.mojeo2.registeredcard.RegisteredCardViewModel
import sk.o2.mojeo2.selectsubscriber.loading.SelectSubscriberLoaderViewModel
import sk.o2.mojeo2.services.ScrollTarget
import sk.o2.mojeo2.services.ServicesViewModel
import sk.o2.mojeo2.services.Tab
import sk.o2.mojeo2.services.detail.parametersdialog.Input
import sk.o2.mojeo2.services.detail.parametersdialog.ParametersDialogViewModel
import sk.o2.mojeo2.services.detail.parametersdialog.Term
import sk.o2.payment.model.PaymentMethodId
import sk.o2.payment.ui.registeredcard.RegisteredCardViewModelState
import sk.o2.services.ServiceRemoteId
import sk.o2.validation.ValidatorStatus

/**
 * Dispatches on caseIndex; capture1 and capture2 must hold the types that case casts them to, or
 * invoke throws ClassCastException. Cases 0 to 28 each have their own branch and any other index
 * falls to the last one.
 */
class EditAddressLambda(val caseIndex: Int, val capture1: Any?, val capture2: Any?) : Function1<Any?, Any?> {

    // Row mapper for prospect queries
    constructor(mapper: Function4<Any?, Any?, Any?, Any?, Any?>, queries: ProspectQueries) : this(22, mapper, queries)

    /**
     * Reducer cases return the new state, case 22 returns whatever the mapper returns, and the
     * callback, database and analytics cases return Unit.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        // Unlike case 8, this case accepts only an Address delivery detail.
        0 -> (p1 as OnboardingState).copy(deliveryAndPayment = (capture1 as DeliveryAndPayment).copy(deliveryDetails = capture2 as DeliveryAndPayment.DeliveryDetails.Address))
        // Cases 1 to 7 share one shape. The new string is copied into the captured delivery
        // address field, and the updated field object, not the bare string, goes to the callback.
        // For example, "12" arriving for StreetNumber passes StreetNumber with value "12".
        1 -> {
            (capture1 as Function1<Any?, Any?>).invoke((capture2 as EditDeliveryAddressForm.Field.Street).copy(value = p1 as String))
            // Unit is returned explicitly, so the lambda's result never depends on what the
            // callback returns.
            Unit
        }
        2 -> {
            (capture1 as Function1<Any?, Any?>).invoke((capture2 as EditDeliveryAddressForm.Field.FirstName).copy(value = p1 as String))
            Unit
        }
        3 -> {
            (capture1 as Function1<Any?, Any?>).invoke((capture2 as EditDeliveryAddressForm.Field.LastName).copy(value = p1 as String))
            Unit
        }
        4 -> {
            (capture1 as Function1<Any?, Any?>).invoke((capture2 as EditDeliveryAddressForm.Field.StreetNumber).copy(value = p1 as String))
            Unit
        }
        5 -> {
            (capture1 as Function1<Any?, Any?>).invoke((capture2 as EditDeliveryAddressForm.Field.City).copy(value = p1 as String))
            Unit
        }
        6 -> {
            (capture1 as Function1<Any?, Any?>).invoke((capture2 as EditDeliveryAddressForm.Field.PostalCode).copy(value = p1 as String))
            Unit
        }
        7 -> {
            (capture1 as Function1<Any?, Any?>).invoke((capture2 as EditDeliveryAddressForm.Field.Country).copy(value = p1 as String))
            Unit
        }
        // The rest of deliveryAndPayment comes from the captured copy, not from p1, so anything p1
        // already held in its own deliveryAndPayment is overwritten by capture1's fields.
        8 -> (p1 as OnboardingState).copy(deliveryAndPayment = (capture1 as DeliveryAndPayment).copy(deliveryDetails = capture2 as DeliveryAndPayment.DeliveryDetails))
        // Same pattern as case 8, but only the payment method is replaced and capture1 supplies
        // every other delivery and payment field.
        9 -> (p1 as OnboardingState).copy(deliveryAndPayment = (capture1 as DeliveryAndPayment).copy(paymentMethod = capture2 as PaymentMethodId))
        // Cases 10 to 17 mirror cases 1 to 7 for the entrepreneur details form, each copying the
        // new string into its captured field before passing the field on.
        10 -> {
            (capture1 as Function1<Any?, Any?>).invoke((capture2 as EntrepreneurDetailsForm.Field.CompanyName).copy(value = p1 as String))
            Unit
        }
        11 -> {
            (capture1 as Function1<Any?, Any?>).invoke((capture2 as EntrepreneurDetailsForm.Field.Ico).copy(value = p1 as String))
            Unit
        }
        12 -> {
            (capture1 as Function1<Any?, Any?>).invoke((capture2 as EntrepreneurDetailsForm.Field.Dic).copy(value = p1 as String))
            Unit
        }
        13 -> {
            (capture1 as Function1<Any?, Any?>).invoke((capture2 as EntrepreneurDetailsForm.Field.VatRegNumber).copy(value = p1 as String))
            Unit
        }
        14 -> {
            (capture1 as Function1<Any?, Any?>).invoke((capture2 as EntrepreneurDetailsForm.Field.StreetNumber).copy(value = p1 as String))
            Unit
        }
        15 -> {
            (capture1 as Function1<Any?, Any?>).invoke((capture2 as EntrepreneurDetailsForm.Field.PostalCode).copy(value = p1 as String))
            Unit
        }
        16 -> {
            (capture1 as Function1<Any?, Any?>).invoke((capture2 as EntrepreneurDetailsForm.Field.City).copy(value = p1 as String))
            Unit
        }
        17 -> {
            (capture1 as Function1<Any?, Any?>).invoke((capture2 as EntrepreneurDetailsForm.Field.Street).copy(value = p1 as String))
            Unit
        }
        18 -> {
            // The checked value is only cast. The callback gets the consent id alone, whatever the
            // new state is.
            p1 as Boolean
            (capture1 as Function1<Any?, Any?>).invoke((capture2 as CheckoutSummary.Consent).id)
            Unit
        }
        // The transaction argument is only type-checked by its cast. The statements below go
        // straight through the DAO's queries and rely on the caller having opened the transaction.
        19 -> {
            val dao = capture1 as OnboardingPromotionDao
            val promotions = capture2 as List<OnboardingPromotion>?
            p1 as TransactionWithoutReturn
            val queries = dao.queries
            // Runs inside the caller's transaction. All rows are deleted before the inserts, so
            // the list replaces the stored promotions instead of being added to them.
            queries.driver.execute(183773831, "DELETE FROM onboardingPromotion", null)
            // Listeners are notified after each statement under the same identifier as that
            // statement, so observers of the table re-query.
            queries.notifyQueries(183773831, OutroLambda(8))
            // A null list and an empty list both leave the table empty.
            if (promotions != null) {
                // Each promotion gets its own INSERT and its own notification. A list of three
                // promotions therefore runs one DELETE and three INSERTs and notifies listeners
                // four times.
                for (promotion in promotions) {
                    // The binder's eight values fill the placeholders in the column order written
                    // in the statement, so the two lists must stay aligned.
                    queries.driver.execute(
                        -495007152,
                        "INSERT INTO onboardingPromotion(id, name, code, validFromTimestamp, validToTimestamp, discountedPrice, discountValidityCycles, affectedTariffIds)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                        OnboardingPromotionInsertBinder(
                            queries,
                            promotion.id,
                            promotion.name,
                            promotion.code,
                            promotion.validFromTimestamp,
                            promotion.validToTimestamp,
                            promotion.discountedPrice,
                            promotion.discountValidityCycles,
                            promotion.affectedTariffIds
                        )
                    )
                    queries.notifyQueries(-495007152, OutroLambda(7))
                }
            }
            Unit
        }
        20 -> {
            // The previous state is only cast. The new state is built entirely from the captures.
            p1 as PromotionItemDetailViewModel.State
            PromotionItemDetailViewModel.State(capture1 as UiState, capture2 as PromotionItem)
        }
        21 -> {
            val item = capture1 as PromotionItem
            val viewModel = capture2 as ScratchCardDetailViewModel
            val params = p1 as Analytics.Params
            val promotion = item.promotion
            // Item type, action type and the view model's method are all sent by enum name, so
            // renaming an enum constant changes the reported analytics value.
            params.put("content_group", item.type.name)
            // The when is used as a value and has no else branch, so adding an Action subtype
            // means adding its label here.
            val type = when (item.action) {
                is PromotionItem.Action.ActivateService.Direct -> "APPLY_PACKAGE"
                is PromotionItem.Action.ActivateService.Standard -> "APPLY_SERVICE"
                is PromotionItem.Action.Competition -> "COMPETITION"
                is PromotionItem.Action.Redirect.HwDiscountAbs -> "HW_DISCOUNT_ABS"
                is PromotionItem.Action.Redirect.HwDiscountPercentage -> "HW_DISCOUNT_PCT"
                is PromotionItem.Action.Redirect.HwDiscountDynamic -> "HW_DISCOUNT_DYNAMIC"
                is PromotionItem.Action.Redirect.HwCoupon -> "HW_COUPON"
                is PromotionItem.Action.Redirect.Link -> "REDIRECT_TO_LINK"
                null -> null
            }
            // The "type" key is always written. An item with no action sends an empty string.
            params.put("type", type ?: "")
            params.put("action", item.actionType.name)
            // offer_id takes the raw value inside the promotion's id wrapper, not the wrapper
            // itself.
            params.put("offer_id", promotion.id.value)
            params.put("offer_name", promotion.name)
            params.put("method", viewModel.method.name)
            Unit
        }
        22 -> {
            val mapper = capture1 as Function4<Any?, Any?, Any?, Any?, Any?>
            val queries = capture2 as ProspectQueries
            val cursor = p1 as SqlCursor
            // The two id columns are converted through the prospect adapter's id adapters, while
            // columns 1 and 2 are read as a raw boolean and long.
            val adapter = queries.prospectAdapter
            // Columns are read by position 0 to 3. The !! on columns 1 and 2 throws
            // NullPointerException if either is SQL NULL.
            mapper.invoke(
                ApprovalsUtils.readIdColumn(cursor, 0, adapter.prospectIdAdapter),
                cursor.getBoolean(1)!!,
                cursor.getLong(2)!!,
                ApprovalsUtils.readIdColumn(cursor, 3, adapter.userIdAdapter)
            )
        }
        // Both card-related states are replaced together from the captures, and every other field
        // of p1 is kept.
        23 -> (p1 as RegisteredCardViewModel.State).copy(
            registeredCardState = capture1 as RegisteredCardViewModelState,
            comfortPayState = capture2 as RegisteredCardViewModel.State.ComfortPayState
        )
        24 -> {
            // The previous state is only cast and then replaced by one built from the captured
            // signal and string.
            p1 as SelectSubscriberLoaderViewModel.State
            SelectSubscriberLoaderViewModel.State(capture1 as Signal, capture2 as String)
        }
        // The section value is a fixed string, while the service name and the product id come from
        // the captures.
        25 -> {
            val params = p1 as Analytics.Params
            params.put("section", "packages_and_services")
            params.put("service_name", capture1 as String)
            // product_id takes the raw value inside the ServiceRemoteId.
            params.put("product_id", (capture2 as ServiceRemoteId).value)
            Unit
        }
        26 -> {
            val state = p1 as ServicesViewModel.ServiceState
            // A null target keeps the pending scroll event already in state, so a tab switch alone
            // does not drop a scroll that has not been consumed. A non-null target replaces it
            // with a freshly triggered event.
            val target = capture2 as ScrollTarget?
            state.copy(
                selectedTabType = capture1 as Tab.Type,
                pendingScrollToService = if (target != null) StateEventWithContentTriggered(target) else state.pendingScrollToService
            )
        }
        // The callback receives the input's id first and the new text second. Case 28 orders its
        // arguments the other way round, with the checked flag first and the term id second.
        27 -> {
            (capture1 as Function2<Any?, Any?, Any?>).invoke((capture2 as Input).id, p1 as String)
            Unit
        }
        28 -> {
            // Unlike case 18, the checked state is forwarded to the callback along with the id.
            val checked = p1 as Boolean
            (capture1 as Function2<Any?, Any?, Any?>).invoke(checked, (capture2 as Term).id)
            Unit
        }
        else -> {
            val inputId = capture1 as String
            val status = capture2 as ValidatorStatus
            val state = p1 as ParametersDialogViewModel.State
            // Only inputs whose id equals inputId get the new status, and all others are kept
            // unchanged. For inputs a and b with inputId b, a stays as it is and b gets the
            // status. If no id matches, the list is rebuilt unchanged; if several inputs share the
            // id, all of them are updated.
            state.copy(inputs = state.inputs.map { input ->
                if (input.id == inputId) input.copy(validatorStatus = status) else input
            })
        }
    }
}
