package sk.o2.mojeo2.velsario

import sk.o2.mojeo2.velsario.remote.ApiVelsaRioRecord
import sk.o2.mutation.MutationState
import sk.o2.timestamp.bratislavaZone
import sk.o2.timestamp.parseIsoDateTimeMillis
import sk.o2.url.Url

/**
 * Returns null, dropping the whole record, when the status is neither "active" nor "available" or
 * when a field that state requires is missing. All timestamps are read in the Bratislava zone.
 */
internal fun ApiVelsaRioRecord.toVelsaRio(): VelsaRio? {
    val state = when (insurance.status) {
        "active" -> {
            VelsaRio.InsuranceState.Active(
                serviceId = insurance.serviceId ?: return null,
                activeFrom = parseIsoDateTimeMillis(insurance.activeFrom ?: return null, zone = bratislavaZone),
                activeTo = parseIsoDateTimeMillis(insurance.activeTo ?: return null, zone = bratislavaZone),
                deductibleAmount = insurance.deductibleAmount ?: return null,
                changeFeeActiveTo = insurance.changeFeeActiveTo?.let { parseIsoDateTimeMillis(it, zone = bratislavaZone) }
            )
        }
        "available" -> {
            VelsaRio.InsuranceState.Available(
                eligibleTo = parseIsoDateTimeMillis(insurance.eligibleTo ?: return null, zone = bratislavaZone)
            )
        }
        else -> null
    } ?: return null

    // A freshly mapped record always starts with MutationState.None.
    return VelsaRio(
        imei = VelsaRio.Imei(raw = imei),
        displayName = displayName,
        imageUrl = imageUrl?.let { Url(it) },
        purchaseDate = purchaseDate?.let { parseIsoDateTimeMillis(it, zone = bratislavaZone) },
        insurance = VelsaRio.Insurance(
            productId = insurance.productId,
            state = state,
            translatedName = insurance.displayName,
            description = insurance.description,
            price = insurance.price,
            listPrice = insurance.listPrice,
            changeFeeCycles = insurance.changeFeeCycles,
        ),
        mutationState = MutationState.None,
    )
}
