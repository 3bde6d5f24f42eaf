/*
 * Builds a db.ServiceDetails from the fourteen decoded column values, taken in the same order in
 * which the serviceDetails query passes them to its mapper.
 */
package sk.o2.servicedetails.db

import kotlin.jvm.functions.Function14
import sk.o2.servicedetails.ServiceTerm
import sk.o2.servicedetails.ServiceUiCategoryId
import sk.o2.servicedetails.ServiceDetails.ProductClass
import sk.o2.services.ServiceAction
import sk.o2.services.ServiceRemoteId
import sk.o2.url.Url

/**
 * Implements Function14 directly, so an instance fits where ServiceDetailsQueries.serviceDetails
 * expects its fourteen-argument mapper lambda.
 */
private class ServiceDetailsMapper :
    Function14<ServiceRemoteId, String, String, ServiceRemoteId?, ServiceAction?, Boolean?,
    List<ServiceTerm>?, Url?, ProductClass?, String?, String?, String?, ServiceUiCategoryId?,
    String?, ServiceDetails> {
  /**
   * Each argument goes to the field in the same position. Only the first is renamed, from
   * serviceId to id, and no value is converted or checked.
   */
  public override fun invoke(
    serviceId: ServiceRemoteId,
    name: String,
    longName: String,
    resetId: ServiceRemoteId?,
    resetAction: ServiceAction?,
    hasUnlimitedFu: Boolean?,
    serviceTerms: List<ServiceTerm>?,
    googlePlayLink: Url?,
    productClass: ProductClass?,
    additionalActivationText: String?,
    additionalDeactivationText: String?,
    additionalActiveText: String?,
    uiCategoryId: ServiceUiCategoryId?,
    overridingActivationText: String?,
  ): ServiceDetails = ServiceDetails(
    id = serviceId,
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
    overridingActivationText = overridingActivationText
  )
}
