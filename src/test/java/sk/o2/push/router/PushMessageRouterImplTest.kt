package sk.o2.push.router

import com.squareup.moshi.Moshi
import kotlin.time.Clock
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import sk.o2.push.logger.ApiLogMessage
import sk.o2.push.logger.PushMessageLoggerImpl
import sk.o2.push.router.processor.LogoutMessage
import sk.o2.push.router.processor.PushMessage
import sk.o2.push.router.processor.PushMessageProcessor
import sk.o2.push.router.processor.PushMessageProcessorEntry
import sk.o2.push.router.processor.SubscriberRefreshMessage
import sk.o2.push.router.processor.UnlockMessage
import sk.o2.push.simulated.SimulatedPushSender
import sk.o2.push.simulated.sendDataRefresh
import sk.o2.push.token.PushApiClient
import sk.o2.subscriber.SubscriberId

class PushMessageRouterImplTest {
    private val logs = mutableListOf<ApiLogMessage>()
    private val handled = mutableListOf<String>()

    private val pushApiClient = object : PushApiClient {
        override suspend fun sendPushToken(pushToken: String) = Unit
        override suspend fun log(message: ApiLogMessage) {
            logs += message
        }
    }

    private inline fun <reified T : PushMessage> entry(name: String, result: Boolean) =
        PushMessageProcessorEntry(T::class, object : PushMessageProcessor<T> {
            override suspend fun process(message: T): Boolean {
                handled += "$name:$message"
                return result
            }
        })

    private fun router(vararg entries: PushMessageProcessorEntry<*>) =
        PushMessageRouterImpl(entries.toSet(), PushMessageLoggerImpl(pushApiClient, Clock.System))

    private fun warnings() = logs.filter { it.type == ApiLogMessage.Type.WARNING }.map { it.text }

    @Test
    fun subscriberMessagesReachTheProcessorOfTheirActionOnly() = runBlocking {
        val router = router(entry<LogoutMessage>("logout", true), entry<SubscriberRefreshMessage>("refresh", true))

        router.route("m1", """{"type":"SubscriberDataRefreshMessage","subscriberId":42,"subscriberType":"prepaid","requestedAction":"EXPIRE"}""")
        router.route(
            "m2",
            """{"type":"SubscriberDataRefreshMessage","subscriberId":42,"subscriberType":"postpaid",""" +
                """"requestedAction":"REFRESH_AND_KEEP_LOCKS","rootCauseDate":"2024-03-01T10:00:00+01:00"}""",
        )

        assertEquals(
            listOf(
                "logout:LogoutMessage(subscriberId=42:prepaid)",
                "refresh:SubscriberRefreshMessage(subscriberId=42:postpaid, causedTimestamp=1709283600000, resetLocalState=false)",
            ),
            handled,
        )
        assertTrue(warnings().isEmpty())
    }

    @Test
    fun processorsAreTriedInTurnUntilOneHandlesTheMessage() = runBlocking {
        val router = router(
            entry<UnlockMessage>("first", false),
            entry<UnlockMessage>("second", true),
            entry<UnlockMessage>("third", true),
        )

        router.route("m3", """{"type":"RequestStatusChangedMessage","requestedAction":"UNLOCK","correlationId":"c-7"}""")

        assertEquals(listOf("first:UnlockMessage(mutationId=c-7)", "second:UnlockMessage(mutationId=c-7)"), handled)
    }

    @Test
    fun unknownUnhandledAndBrokenMessagesAreOnlyLoggedAsWarnings() = runBlocking {
        val router = router(entry<LogoutMessage>("logout", false))

        router.route("m4", """{"type":"SomethingNew"}""")
        router.route("m5", """{"type":"SubscriberDataRefreshMessage","subscriberId":1,"subscriberType":"prepaid","requestedAction":"LOGOUT"}""")
        router.route("m6", """{"type":"SubscriberDataRefreshMessage","requestedAction":"LOGOUT"}""")

        val warnings = warnings()
        assertEquals(3, warnings.size)
        assertTrue(warnings[0], warnings[0].startsWith("Unknown push message"))
        assertTrue(warnings[1], warnings[1].startsWith("Unhandled push message 'LogoutMessage"))
        assertTrue(warnings[2], warnings[2].contains("subscriberId missing"))
        assertEquals(listOf("m4", "m5", "m6"), logs.map { it.correlationId })
    }

    @Test
    fun theMoshiAdapterReadsAndWritesBackTheChatSessionId() {
        val moshi = Moshi.Builder().add(ApiPushMessage.Action::class.java, ApiPushMessage_ActionJsonAdapter(Moshi.Builder().build())).build()
        val adapter = ApiPushMessageJsonAdapter(moshi)
        val message = adapter.fromJson("""{"type":"ChatBotNewMessagesReceivedMessage","sessionId":"s-1"}""")!!
        assertEquals("s-1", message.sessionId)
        assertEquals(message, adapter.fromJson(adapter.toJson(message)))
    }

    @Test
    fun aSimulatedDataRefreshIsRoutedLikeAPushedOne() = runBlocking {
        var scheduled: String? = null
        val sender = object : SimulatedPushSender {
            override fun scheduleMessage(delay: kotlin.time.Duration, messageJson: String) {
                scheduled = messageJson
            }
        }
        sender.sendDataRefresh(SubscriberId("7:postpaid"), 5.seconds, keepLocks = false)

        router(entry<SubscriberRefreshMessage>("refresh", true)).route("worker-1", scheduled!!)

        assertEquals(1, handled.size)
        assertTrue(handled[0], handled[0].startsWith("refresh:SubscriberRefreshMessage(subscriberId=7:postpaid"))
        assertTrue(handled[0], handled[0].endsWith("resetLocalState=true)"))
    }
}
