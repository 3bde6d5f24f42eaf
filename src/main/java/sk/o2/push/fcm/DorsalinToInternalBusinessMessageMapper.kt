/*
 * Turns a Dorsalin push into an internal business-message push for the default subscriber. map
 * reads the title and message fields from the incoming data and builds a JSON payload. It wraps
 * that payload in a new RemoteMessage flagged isInternal. It returns null when no subscriber is
 * marked default or when either text field is missing.
 */
package sk.o2.push.fcm

import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import kotlin.time.Clock
import org.json.JSONObject
import sk.o2.subscriber.SubscriberDao
import sk.o2.timestamp.TimestampParser

class DorsalinToInternalBusinessMessageMapper(
    private val subscriberDao: SubscriberDao,
    private val clock: Clock,
) {
    fun map(message: RemoteMessage): RemoteMessage? {
        val subscriber = subscriberDao.getAllSubscribers().firstOrNull { it.isDefault }
        val subscriberId = subscriber?.id
        if (subscriberId != null) {
            val title = message.data["title"]
            val body = message.data["message"]
            val payload =
                if (title != null && body != null) {
                    // createdAt is the time of mapping, taken from the injected clock, not a time
                    // carried by the push.
                    val createdAt = TimestampParser.formatInstant(clock.now())
                    // When present, the image is quoted as a JSON string. When absent, the
                    // template gets the bare literal null, so the field stays valid JSON.
                    val image = message.data["image"]?.let { JSONObject.quote(it) }
                    // actions is inserted unquoted, so its raw text lands in the payload as a JSON
                    // value.
                    val actions = message.data["actions"]
                    // id goes into the payload unquoted, while idType is written as a quoted
                    // string.
                    val (id, idType) = subscriberId.split()
                    """
            {
                "type": "BusinessMessage",
                "category": "NEWS",
                "showNotification": false,
                "subscriberId": $id,
                "subscriberType": "$idType",
                "title": ${JSONObject.quote(title)},
                "body": ${JSONObject.quote(body)},
                "createdAt": "$createdAt",
                "image": $image,
                "actions": $actions
            }
            """
                        .trimIndent()
                } else {
                    null
                }
            if (payload != null) {
                val messageId = message.messageId
                val mappedMessage =
                    RemoteMessage(
                        Bundle().apply {
                            // The mapped copy keeps the original message id.
                            putString("message_id", messageId)
                            putBoolean("isInternal", true)
                            putString("payload", payload)
                        }
                    )
                return mappedMessage
            }
        }
        return null
    }
}
