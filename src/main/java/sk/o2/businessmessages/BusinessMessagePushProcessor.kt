/*
 * Turns an incoming business push into a stored business message and, if the push asks for it, a
 * system notification. It first checks that the subscriber exists. It then builds the message with
 * a fresh UUID id and mapped category and actions, and inserts it under that subscriber. Last, it
 * shows the notification and logs that it did.
 */
package sk.o2.businessmessages

import sk.o2.businessmessages.BusinessMessage.Category
import sk.o2.notifications.NotificationDisplayerImpl
import sk.o2.push.logger.PushMessageLoggerImpl
import sk.o2.push.router.processor.BusinessPushMessage
import sk.o2.push.router.processor.PushMessageProcessor
import sk.o2.subscriber.SubscriberDao
import sk.o2.uuid.RealUuidGenerator

public class BusinessMessagePushProcessor(
    private val subscriberDao: SubscriberDao,
    private val businessMessagesDao: BusinessMessagesDaoImpl,
    private val uuidGenerator: RealUuidGenerator,
    private val notificationDisplayer: NotificationDisplayerImpl,
    private val customUrlScheme: String,
    private val pushMessageLogger: PushMessageLoggerImpl,
) : PushMessageProcessor<BusinessPushMessage> {

    /**
     * Returns false only when the subscriber is unknown, after a warning is logged; otherwise
     * returns true once the message is inserted, whether or not a notification was shown.
     */
    override suspend fun process(message: BusinessPushMessage): Boolean {
        val subId = message.subscriberId.let { msisdn ->
            if (subscriberDao.getSubscriberById(msisdn) == null) {
                pushMessageLogger.logWarning(
                    pushId = message.id,
                    text = "Subscriber '$msisdn' not found."
                )
                // This return leaves process itself, not just the let lambda, so nothing is
                // inserted or shown for an unknown subscriber.
                return false
            }
            msisdn
        }
        // Unrecognized category strings become UNKNOWN; for example EINVOICE maps to INVOICE and
        // O2_SPOLU to BUNDLING. Only actions of type browser or deeplink with a non-null url are
        // kept, and an empty result is stored as null rather than an empty list.
        val businessMessage = BusinessMessage(
            id = uuidGenerator.generate().let { uuid -> BusinessMessage.Id(uuid.toString()) },
            category = when (message.category) {
                "EINVOICE" -> Category.INVOICE
                "PROVIDER_RA" -> Category.PROVIDER_RA
                "PAYMENT" -> Category.PAYMENT
                "CODE" -> Category.CODE
                "NEWS" -> Category.NEWS
                "ALERT" -> Category.ALERT
                "ORDER" -> Category.ORDER
                "USAGE" -> Category.USAGE
                "O2_SPOLU" -> Category.BUNDLING
                "SUBSCRIPTIONS" -> Category.SUBSCRIPTIONS
                "MODIFICATION" -> Category.MODIFICATION
                "CREDIT" -> Category.CREDIT
                else -> Category.UNKNOWN
            },
            title = message.title,
            body = message.body,
            timestamp = message.createdTimestamp,
            imageUrl = message.imageUrl,
            actions = message.actions?.mapNotNull { action ->
                BusinessMessage.Action(
                    type = when (action.action) {
                        "browser" -> BusinessMessage.Action.Type.BROWSER
                        "deeplink" -> BusinessMessage.Action.Type.DEEPLINK
                        else -> return@mapNotNull null
                    },
                    title = action.title,
                    url = action.url ?: return@mapNotNull null,
                )
            }?.takeIf { it.isNotEmpty() },
            seen = false
        )

        // The message is inserted before the notification is shown, so the id in the deep link
        // already refers to a saved message.
        businessMessagesDao.insert(businessMessage, subId)

        if (message.showNotification) {
            // The message id also serves as the notification id. The deep link is the custom
            // scheme followed directly by deeplink/business_message/ and the id, with no separator
            // added between them.
            notificationDisplayer.showNotification(
                notificationId = businessMessage.id.value,
                deepLinkUrl = "${customUrlScheme}deeplink/business_message/${businessMessage.id.value}",
                title = businessMessage.title,
                body = businessMessage.body,
            )
            pushMessageLogger.logInfo(
                pushId = message.id,
                text = "Business message notification shown."
            )
        }
        return true
    }
}
