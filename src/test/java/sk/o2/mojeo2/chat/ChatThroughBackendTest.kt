package sk.o2.mojeo2.chat

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import sk.o2.base.di.Graphs
import sk.o2.chat.ChatState
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.approveAllApprovals
import sk.o2.mojeo2.chat.di.ChatControllerGraph
import sk.o2.mojeo2.payment.awaitShown
import sk.o2.mojeo2.payment.layOut
import sk.o2.mojeo2.payment.semanticsNodes
import sk.o2.mojeo2.payment.tapText
import sk.o2.mojeo2.payment.typeInto
import sk.o2.mojeo2.payment.windows
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp
import sk.o2.mojeo2.waitFor
import stubs.backend.setConfig

// C24: the chat push's deep link opens the native chat; a text goes to the support side over the
// hub's web socket, the agent's reply shows, and ending the chat ends it on the support side too.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ChatThroughBackendTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = stopApp()

    @Test
    fun aTextReachesSupportTheAgentsReplyShowsAndTheChatEnds() {
        backend.approveAllApprovals()
        backend.state.setConfig("API.chat.mo2.isNativeChatEnabledVersion", JsonPrimitive(0))
        backend.state.setConfig("API.chat.mo2.flowId", JsonPrimitive("support-flow"))
        signInBackendUser()
        setForeground(true)
        // The chat's settings come with the app's configuration sync, before the push's link is opened.
        val engine = Graphs.requireGraph<ChatControllerGraph>().chatViewModelFactory.chatEngine
        waitFor { runBlocking { engine.state.first() } is ChatState.Idle }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/native-chat"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val root = activity.window.decorView

        awaitShown(root, "Chat", "End")
        waitFor { backend.chat.conversations.isNotEmpty() }
        typeInto(root, "", "My SIM card stopped working")
        tapSend(root)
        waitFor { backend.chat.userTexts().isNotEmpty() }
        assertEquals(listOf("My SIM card stopped working"), backend.chat.userTexts())

        backend.chat.postAgentReply("Please restart your phone")
        val shown = awaitShown(root, "Please restart your phone")
        assertTrue(shown.toString(), "Please restart your phone" in shown)

        tapText(root, "End")
        awaitShown(root, "End chat")
        tapText(root, "End chat")
        waitFor { backend.chat.conversations.single().ended }
        assertTrue(backend.chat.conversations.single().ended)
    }

    /** Taps the input bar's send icon: the button right of the text field (it has no text). */
    private fun tapSend(root: View) {
        waitFor {
            windows(root).forEach { layOut(it) }
            val nodes = windows(root).flatMap { semanticsNodes(it) }
            val field = nodes.last { it.config.getOrNull(SemanticsProperties.EditableText) != null }
            val send = nodes.lastOrNull {
                it.config.getOrNull(SemanticsProperties.Role) == Role.Button &&
                    it.config.getOrNull(SemanticsProperties.Disabled) == null &&
                    it.boundsInRoot.left >= field.boundsInRoot.right
            }
            send?.config?.get(SemanticsActions.OnClick)?.action?.invoke() != null
        }
    }

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
