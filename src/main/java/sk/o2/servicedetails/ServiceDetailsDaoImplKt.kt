/*
 * Converts between ServiceDetails and the table's columns. mapper builds an object from one row
 * for the reading queries, and replaceServiceDetails writes a list back after clearing the table.
 * Column order and field order must match, so adding a field means changing both functions and the
 * schema.
 */
package sk.o2.servicedetails

import sk.o2.servicedetails.db.ServiceDetailsQueries
import sk.o2.services.ServiceAction
import sk.o2.services.ServiceRemoteId
import sk.o2.url.Url

// Columns arrive in table order, the same order ServiceDetails takes its fields.
internal fun mapper(
    id: ServiceRemoteId,
    name: String,
    longName: String,
    resetId: ServiceRemoteId?,
    resetAction: ServiceAction?,
    hasUnlimitedFu: Boolean?,
    serviceTerms: List<ServiceTerm>?,
    googlePlayLink: Url?,
    productClass: ServiceDetails.ProductClass?,
    additionalActivationText: String?,
    additionalDeactivationText: String?,
    additionalActiveText: String?,
    uiCategoryId: ServiceUiCategoryId?,
    overridingActivationText: String?,
): ServiceDetails {
    // Each column goes to the field of the same name, and nullable columns stay null rather than
    // taking defaults.
    return ServiceDetails(
        id = id,
        name = name,
        longName = longName,
        resetId = resetId,
        resetAction = resetAction,
        hasUnlimitedFu = hasUnlimitedFu,
        serviceTerms = serviceTerms,
        googlePlayLink = googlePlayLink,
        productClass = productClass,
        additionalActivationText = additionalActivationText,
        additionalDeactivationText = additionalDeactivationText,
        additionalActiveText = additionalActiveText,
        uiCategoryId = uiCategoryId,
        overridingActivationText = overridingActivationText,
    )
}

/**
 * Deletes every stored row and inserts the given ones, with no transaction of its own, so callers
 * must wrap it, as replaceDetails does. An empty list leaves the table empty.
 */
internal fun ServiceDetailsQueries.replaceServiceDetails(details: List<ServiceDetails>) {
    // Clearing first removes rows whose ids are missing from the list, so they do not linger
    // beside the new ones.
    deleteAll()
    details.forEach {
        // There is one insert per element. Two entries with the same id reach insert twice, and
        // the table's key decides what happens then.
        insert(
            id = it.id,
            name = it.name,
            longName = it.longName,
            resetId = it.resetId,
            resetAction = it.resetAction,
            hasUnlimitedFu = it.hasUnlimitedFu,
            serviceTerms = it.serviceTerms,
            googlePlayLink = it.googlePlayLink,
            productClass = it.productClass,
            additionalActivationText = it.additionalActivationText,
            additionalDeactivationText = it.additionalDeactivationText,
            additionalActiveText = it.additionalActiveText,
            uiCategoryId = it.uiCategoryId,
            overridingActivationText = it.overridingActivationText,
        )
    }
}
