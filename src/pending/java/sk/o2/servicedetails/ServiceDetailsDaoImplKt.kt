package sk.o2.servicedetails

import sk.o2.servicedetails.db.ServiceDetailsQueries
import sk.o2.services.ServiceAction
import sk.o2.services.ServiceRemoteId
import sk.o2.url.Url

// Columns arrive in table order; ServiceDetails takes overridingActivationText before the additional texts.
internal fun mapper(
    id: ServiceRemoteId,
    name: String,
    longName: String,
    resetId: ServiceRemoteId?,
    resetAction: ServiceAction?,
    hasUnlimitedFu: Boolean?,
    serviceTerms: List<String>?,
    googlePlayLink: Url?,
    productClass: ServiceDetails.ProductClass?,
    additionalActivationText: String?,
    additionalDeactivationText: String?,
    additionalActiveText: String?,
    uiCategoryId: ServiceUiCategoryId?,
    overridingActivationText: String?,
): ServiceDetails {
    // Positional arguments: ServiceDetails takes overridingActivationText before the three
    // additional texts. uiCategoryId is unwrapped to its raw value here, and replaceServiceDetails
    // wraps it back.
    return ServiceDetails(
        id,
        name,
        longName,
        resetId,
        resetAction,
        hasUnlimitedFu,
        serviceTerms,
        googlePlayLink,
        productClass,
        overridingActivationText,
        additionalActivationText,
        additionalDeactivationText,
        additionalActiveText,
        uiCategoryId?.value,
    )
}

/**
 * Runs one insert-or-replace per item with no transaction of its own, so callers must wrap it, as
 * replaceDetails does. An empty list writes nothing.
 */
internal fun ServiceDetailsQueries.replaceServiceDetails(details: List<ServiceDetails>) {
    details.forEach {
        insertOrReplaceServiceDetails(
            id = it.id,
            name = it.name,
            longName = it.longName,
            resetId = it.resetId,
            resetAction = it.manualResetActionType,
            hasUnlimitedFu = it.hasUnlimitedFUP,
            serviceTerms = it.serviceTerms,
            googlePlayLink = it.googlePlayLink,
            productClass = it.productClass,
            additionalActivationText = it.additionalActivationText,
            additionalDeactivationText = it.additionalDeactivationText,
            additionalActiveText = it.additionalActiveText,
            uiCategoryId = it.uiCategoryId?.let(::ServiceUiCategoryId),
            overridingActivationText = it.overridingActivationText,
        )
    }
}
