/*
 * Turns the subscriber, the multi-SIM state, the current order state, the tariff details and the
 * multi-SIM categories into an OrderSummary for the order summary screen. It works as a chain of
 * guards: each required input is looked up or cast in turn, and the first one that is missing
 * returns OrderSummary.Invalid. Only when every guard passes does it build OrderSummary.Valid with
 * the formatted monthly price, the customer lines, the delivery description and the consent text.
 * The view model passes this function to combine, so it runs again whenever any source stream
 * emits.
 */
package sk.o2.mojeo2.multisim.order.summary

import sk.o2.formatter.formatMsisdn
import sk.o2.formatter.PriceFormatter
import sk.o2.mojeo2.multisim.MultiSim
import sk.o2.mojeo2.multisim.order.formatAddressLines
import sk.o2.mojeo2.subscriber.LoadedSubscriber
import sk.o2.mojeo2.tariffdetails.FullTariffDetails
import sk.o2.text.Texts

internal fun MultiSimOrderSummaryMapper(
    loadedSubscriber: LoadedSubscriber,
    multiSim: MultiSim,
    orderState: MultiSim.OrderState,
    tariffDetails: Map<*, *>,
    multiSimCategories: Map<MultiSim.Category.Id, MultiSim.Category>
): OrderSummary {
    val eligibleOrdering = multiSim as? MultiSim.Eligible
    // Only an Eligible multi-SIM that still has room for another member can be ordered; any other
    // variant, or a full group, is Invalid.
    if (eligibleOrdering == null || eligibleOrdering.maxMembersReached) {
        return OrderSummary.Invalid
    }

    // The tariff map has no type, so the entry found by the subscriber's tariff id must cast to
    // FullTariffDetails, or the summary is Invalid.
    val tariff = tariffDetails[loadedSubscriber.tariff.id] as? FullTariffDetails
        ?: return OrderSummary.Invalid

    // The price comes from the first tariff slot whose slotIndex no existing member slot uses. For
    // example, with tariff slots 0, 1 and 2 and members in slots 0 and 1, slot 2's price is used.
    // No free slot, null slots or a null price gives Invalid.
    val multiSimPrice = tariff.multiSimSlots
        ?.find { slot -> eligibleOrdering.slots.none { it.slotIndex == slot.slotIndex } }
        ?.price
        ?: return OrderSummary.Invalid

    val orderSimType = orderState.simType ?: return OrderSummary.Invalid
    val orderDelivery = orderState.delivery ?: return OrderSummary.Invalid

    val category = multiSimCategories[MultiSim.Category.Id(orderState.categoryId)]
        ?: return OrderSummary.Invalid

    // The extra price note is added only when the price is exactly 0.0. The email appears only
    // when it is Verified, and null or blank customer entries are dropped.
    return OrderSummary.Valid(
        simType = orderSimType,
        monthlyPrice = PriceFormatter.format(multiSimPrice, includeEuroCents = true),
        additionalPriceInfo = if (multiSimPrice == 0.0) Texts.getText(2131888280) else null,
        customerDetails = listOf(
            orderState.customerDetails.name,
            orderState.customerDetails.msisdn.formatMsisdn(),
            (orderState.customerDetails.emailStatus as? MultiSim.OrderState.CustomerDetails.EmailStatus.Verified)?.email?.value
        ).filterNotNull().filterNot(String::isBlank),
        delivery = category.let {
            // Each delivery method maps to its own text. Only courier delivery carries address
            // lines, and only the no-delivery option skips identity verification.
            when (val it = orderDelivery.method) {
                MultiSim.OrderState.Delivery.Method.StorePickup -> OrderSummary.Valid.Delivery(
                    methodDescription = Texts.getText(2131888291),
                    addressLines = emptyList(),
                    isIdentityVerificationRequired = true
                )
                is MultiSim.OrderState.Delivery.Method.ByCourier -> OrderSummary.Valid.Delivery(
                    methodDescription = Texts.getText(2131888288),
                    addressLines = it.address.formatAddressLines(),
                    isIdentityVerificationRequired = true
                )
                MultiSim.OrderState.Delivery.Method.WithoutDelivery -> OrderSummary.Valid.Delivery(
                    methodDescription = Texts.getText(2131888290),
                    addressLines = emptyList(),
                    isIdentityVerificationRequired = false
                )
            }
        },
        consentText = Texts.getText(2131888286)
    )
}
