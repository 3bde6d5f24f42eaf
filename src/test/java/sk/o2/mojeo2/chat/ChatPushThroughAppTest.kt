package sk.o2.mojeo2.chat

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.approveAllApprovals
import sk.o2.mojeo2.payment.awaitShown
import sk.o2.mojeo2.receivePush
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp
import sk.o2.mojeo2.waitFor
import stubs.backend.setConfig

// While the app is in the background, the chat push (ChatBotNewMessagesReceivedMessage)
// fetches the agent's reply sent after the newest stored message, stores it and shows it in a
// notification whose link opens the chat.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ChatPushThroughAppTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun aChatPushNotifiesTheAgentsReplyAndItsNotificationOpensTheChat() {
        backend.approveAllApprovals()
        backend.state.setConfig("API.chat.mo2.isNativeChatEnabledVersion", JsonPrimitive(0))
        backend.state.setConfig("API.chat.mo2.flowId", JsonPrimitive("support-flow"))
        signInBackendUser()
        setForeground(true)
        awaitChatSettings()
        val chat = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/native-chat"))).setup()
        awaitShown(chat.get().window.decorView, "Chat", "End")
        waitFor { backend.chat.conversations.singleOrNull()?.socket != null }
        backend.chat.postAgentReply("Hello, how can I help?")
        awaitShown(chat.get().window.decorView, "Hello, how can I help?")
        backend.chat.postAgentReply("Let me check your order")
        awaitShown(chat.get().window.decorView, "Let me check your order")
        chat.pause().stop().destroy()
        setForeground(false)
        val conversation = backend.chat.conversations.single()
        waitFor { conversation.socket == null }

        backend.chat.postAgentReply("Your new SIM card is on its way")
        val payload = """{"type":"ChatBotNewMessagesReceivedMessage","sessionId":"${conversation.sessionId}"}"""
        receivePush("chat-1", payload)

        val notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        val notification = shadowOf(notifications).allNotifications.single()
        assertEquals("Your new SIM card is on its way", notification.extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES)!!.single().toString())
        val link = shadowOf(notification.contentIntent).savedIntent
        assertEquals("mojeo2sk://deeplink/native-chat", link.dataString)

        setForeground(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        val shown = awaitShown(activity.window.decorView, "Your new SIM card is on its way")
        assertTrue(shown.toString(), "Your new SIM card is on its way" in shown)
    }

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
