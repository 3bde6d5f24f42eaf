/*
 * Exposes one subscriber's business messages and their notification method, passing the subscriber
 * id held at construction into every DAO call so callers never supply it. Message reads and writes
 * go to BusinessMessagesDao, while the PUSH or SMS choice lives as the state of one approval
 * record in ApprovalRepository. deleteMessage and markAsSeen switch to the IO dispatcher; the
 * observe methods return the DAO or approval flows as they are.
 */
package sk.o2.businessmessages

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import sk.o2.base.di.SubscriberScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import sk.o2.approvals.ApprovalId
import sk.o2.approvals.ApprovalRepository
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.notifications.NotificationDisplayer
import sk.o2.subscriber.SubscriberId

/**
 * Key of the approval record whose state holds the notification method; internal, so other code in
 * this module can refer to the same record.
 */
internal val pushNotificationLabel = ApprovalId("PUSH notification")

@Inject
@ContributesBinding(SubscriberScope::class)
@SingleIn(SubscriberScope::class)
class BusinessMessagesRepositoryImpl(
    private val subscriberId: SubscriberId,
    private val messagesDao: BusinessMessagesDao,
    private val approvalRepository: ApprovalRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val notificationDisplayer: NotificationDisplayer,
) : BusinessMessagesRepository {

    override fun observeBusinessMessages(categories: Set<BusinessMessage.Category>): Flow<List<BusinessMessage>> {
        return messagesDao.observeBusinessMessages(categories, subscriberId)
    }

    override fun observeNotificationMethod(): Flow<BusinessNotificationMethod?> {
        // Maps the approval to a method: no record gives null, an approved record gives PUSH and
        // any other record gives SMS.
        return approvalRepository.observeApprovalById(pushNotificationLabel).map {
            if (it != null) {
                if (it.isApproved) BusinessNotificationMethod.PUSH else BusinessNotificationMethod.SMS
            } else {
                null
            }
        }
    }

    override fun observeAllMessages(): Flow<List<BusinessMessage>> {
        // No categories selects every message of the subscriber.
        return messagesDao.observeBusinessMessages(emptySet(), subscriberId)
    }

    override suspend fun updateNotificationMethod(method: BusinessNotificationMethod) {
        when (method) {
            // Choosing PUSH approves the record, which observeNotificationMethod then reports as
            // PUSH.
            BusinessNotificationMethod.PUSH -> approvalRepository.approveById(pushNotificationLabel)
            BusinessNotificationMethod.SMS -> approvalRepository.loadApprovalById(
                pushNotificationLabel
            )

        }
    }

    override suspend fun deleteMessage(id: BusinessMessage.Id) {
        withContext(dispatcherProvider.io) {
            messagesDao.deleteMessage(id, subscriberId)
        }
    }

    override fun observeBusinessMessage(id: BusinessMessage.Id): Flow<BusinessMessage?> {
        return messagesDao.observeBusinessMessage(id, subscriberId)
    }

    override suspend fun markAsSeen(id: BusinessMessage.Id) {
        withContext(dispatcherProvider.io) {
            messagesDao.markSeen(id, subscriberId)
            // The notification is cancelled by the hash of the message id string, so it is only
            // removed if it was shown under that same hash.
            notificationDisplayer.cancel(id.value.hashCode())
        }
    }

    override fun observeUnseenCount(): Flow<Long> {
        return messagesDao.observeUnseenCount(subscriberId)
    }
}
