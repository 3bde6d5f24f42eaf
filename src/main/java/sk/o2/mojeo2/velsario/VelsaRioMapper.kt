/*
 * Converts one API device insurance record into the app's VelsaRio model, or returns null when the
 * record cannot be represented. The insurance status picks the state: "active" needs contract id,
 * both dates and deductible, while "available" needs an eligibility date. Any other status, or a
 * missing required field, drops the whole record.
 */
package sk.o2.mojeo2.velsario

import sk.o2.mojeo2.velsario.remote.ApiVelsaRioRecord
import sk.o2.mutation.MutationState
import sk.o2.timestamp.TimestampParser
import sk.o2.url.Url

internal fun ApiVelsaRioRecord.toVelsaRio(): VelsaRio? {
    // Each `?: return null` exits the whole function, so an active record without activeTo yields
    // null rather than a partial state.
    val state = when (insurance.status) {
        "active" -> {
            VelsaRio.InsuranceState.Active(
                contractId = insurance.serviceId ?: return null,
                activeFrom = TimestampParser.parseIsoDateTimeMillis(insurance.activeFrom ?: return null),
                activeTo = TimestampParser.parseIsoDateTimeMillis(insurance.activeTo ?: return null),
                deductibleAmount = insurance.deductibleAmount ?: return null,
                changeFeeActiveTo = insurance.changeFeeActiveTo?.let { TimestampParser.parseIsoDateTimeMillis(it) }
            )
        }
        "available" -> {
            VelsaRio.InsuranceState.Available(
                eligibleTo = TimestampParser.parseIsoDateTimeMillis(insurance.eligibleTo ?: return null)
            )
        }
        else -> null
    } ?: return null

    // Mapped devices always start with MutationState.None, whatever the record holds.
    return VelsaRio(
        imei = VelsaRio.Imei(value = imei),
        deviceName = displayName,
        imageUrl = imageUrl?.let { Url(it) },
        purchaseDate = purchaseDate?.let { TimestampParser.parseIsoDateTimeMillis(it) },
        insurance = VelsaRio.Insurance(
            productId = insurance.productId,
            state = state,
            name = insurance.displayName,
            description = insurance.description,
            price = insurance.price,
            listPrice = insurance.listPrice,
            changeFeeCycles = insurance.changeFeeCycles,
        ),
        mutationState = MutationState.None,
    )
}
