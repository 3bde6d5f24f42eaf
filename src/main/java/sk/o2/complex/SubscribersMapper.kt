/*
 * Turns the party's subscriber list into domain subscribers. Only the entry that matches the
 * complex response is fully loaded, and the rest are marked not loaded. Validation happens during
 * mapping: a matched subscriber with a bad status or no app eligibility aborts the whole call.
 * After mapping, a result with no default subscriber is rejected.
 */
package sk.o2.complex

import sk.o2.complex.model.ApiComplex
import sk.o2.customer.CustomerId
import sk.o2.msisdn.Msisdn
import sk.o2.party.ApiParty
import sk.o2.subscriber.InvoiceProfileId
import sk.o2.subscriber.NotLoadedSubscriber
import sk.o2.subscriber.Subscriber
import sk.o2.subscriber.SubscriberPermission
import sk.o2.subscriber.newSubscriberId

public class SubscribersMapper(
  private val loadedSubscriberMapper: LoadedSubscriberMapper
) : (
  ApiComplex?,
  List<ApiParty.Subscriber>,
  InvoiceProfileId?,
  CustomerId
) -> List<Subscriber> {

  public override fun invoke(
    selectedSubscriber: ApiComplex?,
    apiSubscribers: List<ApiParty.Subscriber>,
    invoiceProfileId: InvoiceProfileId?,
    customerId: CustomerId
  ): List<Subscriber> {
    // The output keeps the order of apiSubscribers, and each entry yields exactly one Subscriber.
    return apiSubscribers.map { subscriberFromParty ->
      val subscriberFromComplex = selectedSubscriber?.subscriber
      when {
        // If we have complex api and subscriber that we are currently inspecting matches subscriber we have complex api response for
        // we can load subscriber (with complex)
        selectedSubscriber != null &&
          subscriberFromParty.subscriberId == subscriberFromComplex!!.id &&
          subscriberFromParty.subscriberType == subscriberFromComplex.type -> {
          when {
            // Status is checked before eligibility, so any status other than "A" throws
            // InactiveSubscriberStatusException, even for an ineligible subscriber.
            subscriberFromComplex.status != "A" -> {
              val invalidStatus = subscriberFromComplex.status
              throw InactiveSubscriberStatusException("Invalid subscriber status '$invalidStatus'")
            }
            !subscriberFromComplex.eligibleForApp -> {
              throw IneligibleSubscriberException()
            }
            else -> {
              val permissions = subscriberFromParty.tariffs.toSubscriberPermissions()
              loadedSubscriberMapper(
                selectedSubscriber,
                permissions,
                subscriberFromParty.isDefault,
                invoiceProfileId,
                customerId
              )
            }
          }
        }
        // If we don't have complex response or different subscriber is selected we store subscriber that is not-loaded
        else -> NotLoadedSubscriber(
          id = newSubscriberId(
            subscriberFromParty.subscriberId,
            subscriberFromParty.subscriberType
          ),
          msisdn = Msisdn(subscriberFromParty.msisdn),
          permissions = subscriberFromParty.tariffs.toSubscriberPermissions(),
          isSelected = false,
          isDefault = subscriberFromParty.isDefault,
          customerId = customerId
        )
      }
    }.also {
      // Example: with three party entries, where the second matches the complex response and none
      // has isDefault set, one loaded and two not-loaded subscribers are built, and then
      // DefaultSubscriberMissingException is thrown. An empty input also throws.
      if (it.isEmpty() || it.none { subscriber -> subscriber.isDefault }) {
        throw DefaultSubscriberMissingException()
      }
    }
  }
}

/**
 * Wraps each tariff string in a SubscriberPermission and returns the results as a set.
 */
internal fun Set<String>.toSubscriberPermissions(): Set<SubscriberPermission> {
  return map(::SubscriberPermission).toSet()
}
