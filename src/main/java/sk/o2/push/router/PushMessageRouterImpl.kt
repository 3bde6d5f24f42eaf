/*
 * Turns raw push payloads into typed messages and hands each one to the processors registered for
 * its class. route wraps doRoute, so a decoding error or a missing required field is logged as a
 * warning and not passed to the caller. doRoute decodes the JSON into ApiPushMessage and picks a
 * PushMessage subclass from its type and, where needed, requestedAction. An unrecognised
 * combination gives null and is logged as unknown. processMessage then offers the message to the
 * processors grouped under its exact runtime class, stopping at the first one that accepts it.
 */
package sk.o2.push.router

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlin.reflect.KClass
import kotlinx.serialization.json.Json
import sk.o2.base.NotOk
import sk.o2.base.ext.resultOf
import sk.o2.mutation.MutationId
import sk.o2.push.logger.PushMessageLoggerImpl
import kotlinx.serialization.decodeFromString
import sk.o2.push.router.processor.BusinessPushMessage
import sk.o2.push.router.processor.ChatNewMessagesReceivedMessage
import sk.o2.push.router.processor.ContractDocumentsReadyMessage
import sk.o2.push.router.processor.CorrelatedSubscriberRefreshMessage
import sk.o2.push.router.processor.VelsaRioActivatedMessage
import sk.o2.push.router.processor.InvoiceDeliveryRefreshMessage
import sk.o2.push.router.processor.DraraTecCreditRefreshMessage
import sk.o2.push.router.processor.LogoutMessage
import sk.o2.push.router.processor.MoveNextMessage
import sk.o2.push.router.processor.PartyRefreshMessage
import sk.o2.push.router.processor.PushMessage
import sk.o2.push.router.processor.PushMessageProcessor
import sk.o2.push.router.processor.PushMessageProcessorEntry
import sk.o2.push.router.processor.RegisteredCardMessage
import sk.o2.push.router.processor.SubscriberRefreshMessage
import sk.o2.push.router.processor.TrackedOrderStatusChangedMessage
import sk.o2.push.router.processor.UnlockMessage
import sk.o2.push.router.processor.UserGroupRefreshMessage
import sk.o2.serialization.defaultJson
import sk.o2.subscriber.newSubscriberId
import sk.o2.timestamp.TimestampParser

/**
 * Bound as the PushMessageRouter for the app scope, so callers get this router with every
 * PushMessageProcessorEntry in the injected set.
 */
@ContributesBinding(AppScope::class)
@Inject
class PushMessageRouterImpl(
    processorEntries: Set<PushMessageProcessorEntry<*>>,
    private val logger: PushMessageLoggerImpl,
) : PushMessageRouter {

    // Processors grouped by the message class they handle, in registration order
    private val processors: Map<KClass<*>, List<PushMessageProcessor<*>>> = processorEntries
        .groupBy(keySelector = { it.messageClass }, valueTransform = { it.processor })

    override suspend fun route(messageId: String, payload: String) {
        // resultOf runs the whole decode-and-dispatch, including the processors' suspending work,
        // and its outcome is inspected only for NotOk.
        val result = resultOf { doRoute(messageId, payload) }
        if (result is NotOk) {
            // A failure is logged as a warning and is not rethrown, so a malformed or incomplete
            // message cannot break the caller's push handling.
            logger.logWarning(messageId, "Exception '${result.exception}' occurred")
        }
    }

    private suspend fun doRoute(messageId: String, payload: String) {
        // Each error() call throws, which aborts the decode of this message and ends up in route's
        // NotOk warning rather than in the null branch.
        val deserialized: PushMessage? = with(Json.defaultJson.decodeFromString<ApiPushMessage>(payload)) {
            when (type) {
                "UserDataRefreshMessage" -> PartyRefreshMessage(messageId)

                "UserGroupDataRefreshMessage" -> {
                    // Both subscriberId and subscriberType are required here; either one missing
                    // aborts the message before requestedAction is checked.
                    val id = newSubscriberId(
                        subscriberId ?: error("subscriberId missing"),
                        subscriberType ?: error("subscriberType missing"),
                    )
                    // Any requestedAction other than REFRESH yields null and is reported as an
                    // unknown push message.
                    if (requestedAction == "REFRESH") UserGroupRefreshMessage(messageId, id) else null
                }

                "RequestStatusChangedMessage" -> {
                    // correlationId is required for every action of this type, even ones that end
                    // up as null.
                    val id = MutationId(correlationId ?: error("correlationId missing"))
                    // The boolean on CorrelatedSubscriberRefreshMessage is true for REFRESH and
                    // false for REFRESH_AND_KEEP_LOCKS, and a missing status becomes an empty
                    // string instead of an error.
                    when (requestedAction) {
                        "UNLOCK" -> UnlockMessage(messageId, id)
                        "REFRESH_AND_KEEP_LOCKS" -> CorrelatedSubscriberRefreshMessage(messageId, id, status ?: "", false)
                        "MOVE_NEXT" -> MoveNextMessage(messageId, id)
                        "REFRESH" -> CorrelatedSubscriberRefreshMessage(messageId, id, status ?: "", true)
                        else -> null
                    }
                }

                "ContractDocumentsReadyMessage" ->
                    if (requestedAction == "SIGN_DOCUMENTS") ContractDocumentsReadyMessage(messageId) else null

                "PushNotificationDataMessage" -> when (requestedAction) {
                    "AUTH_CARD_APPROVED" -> RegisteredCardMessage(messageId, true)
                    "AUTH_CARD_REFUSED" -> RegisteredCardMessage(messageId, false)
                    else -> null
                }

                "baServiceActivatedMessage" -> VelsaRioActivatedMessage(
                    messageId,
                    MutationId(correlationId ?: error("correlationId missing")),
                )

                "SubscriberDataRefreshMessage" -> {
                    // The subscriber id is built before the action check, so a missing
                    // subscriberId or subscriberType fails even for an unsupported action.
                    val id = newSubscriberId(
                        subscriberId ?: error("subscriberId missing"),
                        subscriberType ?: error("subscriberType missing"),
                    )
                    // LOGOUT and EXPIRE map to the same LogoutMessage. rootCauseDate is only
                    // required and parsed in the two refresh branches, so a logout without it
                    // still routes.
                    when (requestedAction) {
                        "LOGOUT", "EXPIRE" -> LogoutMessage(messageId, id)
                        "REFRESH_AND_KEEP_LOCKS" -> SubscriberRefreshMessage(
                            messageId,
                            id,
                            TimestampParser.parseIsoDateTimeMillis(
                                rootCauseDate ?: error("rootCauseDate missing"),
                            ),
                            false,
                        )
                        "REFRESH" -> SubscriberRefreshMessage(
                            messageId,
                            id,
                            TimestampParser.parseIsoDateTimeMillis(
                                rootCauseDate ?: error("rootCauseDate missing"),
                            ),
                            true,
                        )
                        else -> null
                    }
                }

                "ChatBotNewMessagesReceivedMessage" -> ChatNewMessagesReceivedMessage(
                    messageId,
                    sessionId ?: error("sessionId missing"),
                )

                "BillingArrangementUpdate" -> InvoiceDeliveryRefreshMessage(messageId)

                "DraraTecUsageCreditRefreshMessage" -> {
                    // The same subscriber id rule applies here: both fields must be present or the
                    // message is aborted.
                    val id = newSubscriberId(
                        subscriberId ?: error("subscriberId missing"),
                        subscriberType ?: error("subscriberType missing"),
                    )
                    // Only REFRESH produces a message; other actions fall through to the
                    // unknown-message warning.
                    if (requestedAction == "REFRESH") DraraTecCreditRefreshMessage(messageId, id) else null
                }

                "OrderStatusChangedMessage" -> TrackedOrderStatusChangedMessage(
                    messageId,
                    status ?: error("status missing"),
                    secureOrderNumber ?: error("secureOrderNumber missing"),
                )

                "BusinessMessage" -> {
                    // Business messages need a subscriber id as well as the content fields checked
                    // below.
                    val id = newSubscriberId(
                        subscriberId ?: error("subscriberId missing"),
                        subscriberType ?: error("subscriberType missing"),
                    )
                    // category, createdAt, title and body are required, while image and actions
                    // may be absent. showNotification defaults to true when the payload omits it.
                    BusinessPushMessage(
                        id = messageId,
                        subscriberId = id,
                        category = category ?: error("category missing"),
                        createdTimestamp = TimestampParser.parseIsoDateTimeMillis(
                            createdAt ?: error("createdAt missing"),
                        ),
                        title = title ?: error("title missing"),
                        body = body ?: error("body missing"),
                        imageUrl = image,
                        actions = actions?.map { BusinessPushMessage.Action(action = it.action, title = it.title, url = it.url) },
                        showNotification = showNotification ?: true,
                    )
                }

                else -> null
            }
        }
        // Reached for unknown types and unsupported actions, but not for missing required fields,
        // which throw earlier.
        if (deserialized == null) {
            // The raw payload is logged because no typed message exists to describe it.
            logger.logWarning(messageId, "Unknown push message '$payload'")
            return
        }

        // A true result means some processor accepted the message, so nothing more is logged.
        if (processMessage(deserialized)) {
            return
        }

        // Logged when no processor is registered for this class or every registered processor
        // returned false.
        logger.logWarning(messageId, "Unhandled push message '$deserialized'")
    }

    /**
     * Lookup uses the exact runtime class, so a processor registered for a supertype is not found.
     * A class with no entry returns false without calling anything.
     */
    suspend fun <T : PushMessage> processMessage(message: T): Boolean {
        val processorsIterable = processors[message::class].orEmpty()
        for (processor in processorsIterable) {
            // The cast relies on the map having grouped each processor under the messageClass its
            // entry declared.
            @Suppress("UNCHECKED_CAST")
            if ((processor as PushMessageProcessor<T>).process(message)) {
                // The first processor to return true wins, and any later ones in the list are
                // skipped.
                return true
            }
        }
        return false
    }
}
