/*
 * Turns a subscriber id into a stream of contact labels for that subscriber's msisdn. The label is
 * recomputed whenever the subscriber row or the contacts permission flow emits. flatMapLatest
 * cancels the previous permission subscription when a new msisdn arrives, so a label for an old
 * number is never emitted after the number changes.
 */
package sk.o2.mojeo2.selectsubscriber.loading

import dev.zacsweers.metro.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import sk.o2.contacts.ContactsManager
import sk.o2.contacts.permissionsFlow
import sk.o2.mojeo2.base.utils.getContactLabel
import sk.o2.subscriber.SubscriberDao
import sk.o2.subscriber.SubscriberId

@Inject
class FormattedContactProvider(
  val subscriberDao: SubscriberDao,
  val contactsManager: ContactsManager,
) {
  // Contact label for the subscriber's msisdn, or null when the subscriber has no msisdn
  @OptIn(ExperimentalCoroutinesApi::class)
  fun formattedContact(subscriberId: SubscriberId): Flow<String?> =
    subscriberDao
      .observeById(subscriberId)
      .map { it?.msisdn }
      .flatMapLatest { msisdn ->
        if (msisdn != null) {
          // Each permissionsFlow emission recomputes the label from the emitted value, so the
          // label can change while the msisdn stays the same.
          contactsManager.permissionsFlow.map { it.getContactLabel(msisdn) }
        } else {
          // Emits a single null so collectors still receive a value when the subscriber row is
          // missing or has no msisdn.
          flowOf(null)
        }
      }
}
