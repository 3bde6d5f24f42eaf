package sk.o2.mojeo2.chat

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bluelinelabs.conductor.Conductor
import com.google.android.material.bottomnavigation.BottomNavigationView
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
import sk.o2.chat.ChatConfigKey
import sk.o2.chat.ChatState
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.R
import sk.o2.mojeo2.approveAllApprovals
import sk.o2.mojeo2.chat.di.ChatControllerGraph
import sk.o2.mojeo2.chat.imagedetail.ImageDetailController
import sk.o2.mojeo2.payment.awaitShown
import sk.o2.mojeo2.payment.awaitStartedActivity
import sk.o2.mojeo2.payment.layOut
import sk.o2.mojeo2.payment.semanticsNodes
import sk.o2.mojeo2.payment.shownTexts
import sk.o2.mojeo2.payment.tapDescribed
import sk.o2.mojeo2.payment.tapText
import sk.o2.mojeo2.payment.typeInto
import sk.o2.mojeo2.payment.windows
import sk.o2.mojeo2.screenTexts
import sk.o2.mojeo2.setForeground
import sk.o2.mojeo2.signInBackendUser
import sk.o2.mojeo2.stopApp
import sk.o2.mojeo2.tapText as tapListText
import sk.o2.mojeo2.waitFor
import sk.o2.widget.WidgetWorkerGraph
import stubs.backend.setConfig

// The chat push's deep link opens the native chat; a text goes to the support side over the
// hub's web socket, the agent's reply shows, and ending the chat ends it on the support side too;
// a review support asked for is rated when the chat ends, the main chat button opens the chat and an
// agent's image there opens full size, and with native chat off the More tab's chat opens the web chat.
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
        val root = openNativeChat().window.decorView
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
        waitFor { backend.chat.conversations.last().ended }
        assertTrue(backend.chat.conversations.last().ended)
    }

    // Support asks for a review during the chat; when the user ends it the rating dialog shows, and
    // the stars tapped go to the survey page (ChatReviewUrl) with the review's conversation and msisdn.
    @Test
    fun aReviewSupportAsksForShowsWhenTheChatEndsAndTheRatingGoesToTheSurvey() {
        val activity = openNativeChat()
        val root = activity.window.decorView
        val conversation = backend.chat.conversations.last()
        backend.chat.requestReview()
        val engine = Graphs.requireGraph<ChatControllerGraph>().chatViewModelFactory.chatEngine
        waitFor { (runBlocking { engine.state.first() } as? ChatState.Active)?.review != null }
        assertEquals(conversation.sessionId, (runBlocking { engine.state.first() } as ChatState.Active).review?.conversationId)

        tapText(root, "End")
        awaitShown(root, "End chat")
        tapText(root, "End chat")
        val dialog = awaitShown(root, "How satisfied were you with the chat?")
        assertTrue(dialog.toString(), "How satisfied were you with the chat?" in dialog)
        // The five stars: the rating dialog's clickable squares, in order; the fourth rates 4.
        val stars = semanticsNodes(windows(root).single { "How satisfied were you with the chat?" in screenTexts(it) }).filter {
            it.config.getOrNull(SemanticsActions.OnClick) != null && it.children.isEmpty() && it.size.width == it.size.height
        }
        assertEquals(5, stars.size)
        stars[3].config[SemanticsActions.OnClick].action!!()

        val survey = Uri.parse(awaitStartedActivity(activity).dataString)
        assertEquals("bravo.staffino.com", survey.host)
        assertEquals("4", survey.getQueryParameter("stars"))
        assertEquals(conversation.sessionId, survey.getQueryParameter("iid"))
        assertEquals(conversation.msisdn, survey.getQueryParameter("msisdn"))
        waitFor { conversation.ended }
    }

    // The main screen's chat button opens the chat; the agent's image shows in it and a tap opens it
    // full size (ImageDetailController).
    @Test
    fun anImageTheAgentSendsOpensFullSize() {
        val activity = openNativeChat(throughMainButton = true)
        val root = activity.window.decorView
        val image = "${backend.url}chat/files/router.png"
        backend.chat.postAgentImage(image)
        // The image's bubble: the one agent message, tapped at its time.
        val time = Regex("\\d{1,2}[:.]\\d{2}.*")
        waitFor { windows(root).forEach { layOut(it) }; shownTexts(root).any { it.matches(time) } }
        tapText(root) { it.matches(time) }

        val router = Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.controller_container)!!, null)
        waitFor { router.backstack.last().controller is ImageDetailController }
        assertEquals(image, router.backstack.last().controller.args.getString("key.image.url"))
    }

    // With native chat off by the configuration (enabled only from a later app version), the More
    // tab's chat item opens the operator's web chat, signed in through the JWT page.
    @Test
    fun withNativeChatOffTheMoreTabsChatOpensTheWebChat() {
        backend.approveAllApprovals()
        backend.state.setConfig("API.chat.mo2.isNativeChatEnabledVersion", JsonPrimitive(Int.MAX_VALUE))
        signInBackendUser()
        setForeground(true)
        val engine = Graphs.requireGraph<ChatControllerGraph>().chatViewModelFactory.chatEngine
        waitFor { runBlocking { engine.state.first() } is ChatState.Disabled }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.window.decorView
        awaitShown(root, "More")
        activity.findViewById<BottomNavigationView>(R.id.main_bottom_navigation)!!.selectedItemId = R.id.main_bottom_more
        awaitShown(root, "My account")
        assertTrue(tapListText(root, "Chat"))

        val page = Uri.parse(awaitStartedActivity(activity).dataString)
        assertEquals("/jwt-prihlasenie", page.path)
        assertTrue(page.toString(), page.getQueryParameter("referrerUrl")!!.contains("mam-otazku"))
        assertTrue(backend.calls.toString(), backend.calls.any { it.contains("api/jwt/user/1.0.0") })
    }

    /**
     * Native chat on (from version 0, the support flow), the user signed in: the chat push's deep
     * link (or the main screen's chat button) opens the chat, which connects a new conversation to
     * the support side.
     */
    private fun openNativeChat(throughMainButton: Boolean = false): Activity {
        backend.approveAllApprovals()
        backend.state.setConfig("API.chat.mo2.isNativeChatEnabledVersion", JsonPrimitive(0))
        backend.state.setConfig("API.chat.mo2.flowId", JsonPrimitive("support-flow"))
        signInBackendUser()
        setForeground(true)
        // The chat's settings come with the app's configuration sync, before the push's link is opened.
        val engine = Graphs.requireGraph<ChatControllerGraph>().chatViewModelFactory.chatEngine
        awaitChatSettings()
        val opened = backend.chat.conversations.size
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mojeo2sk://deeplink/native-chat"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent.takeUnless { throughMainButton }).setup().get()
        if (throughMainButton) {
            awaitShown(activity.window.decorView, "More")
            // The chat button shows no text, only its description while no conversation runs.
            waitFor { windows(activity.window.decorView).forEach { layOut(it) }; runCatching { tapDescribed(activity.window.decorView, "Chat") }.isSuccess }
        }
        // The chat closes after a second of the screen's clock without a conversation, so the clock
        // waits until the engine, on the app's own threads, has opened one.
        val deadline = System.currentTimeMillis() + 20_000
        while (runBlocking { engine.state.first() } !is ChatState.Active && System.currentTimeMillis() < deadline) Thread.sleep(20)
        awaitShown(activity.window.decorView, "Chat", "End")
        waitFor { backend.chat.conversations.size > opened && backend.chat.conversations.last().socket != null }
        // The input bar shows once the conversation runs.
        waitFor { windows(activity.window.decorView).flatMap { layOut(it); semanticsNodes(it) }.any { it.config.getOrNull(SemanticsProperties.EditableText) != null } }
        return activity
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

/**
 * Waits until the configuration sync has stored the chat settings (the engine reads Idle before it has
 * read any); on a busy machine that sync can take longer than a usual wait.
 */
internal fun awaitChatSettings() {
    val configDao = Graphs.requireGraph<WidgetWorkerGraph>().configDao
    waitFor(60_000) { configDao.load(ChatConfigKey).isEnabled }
    assertTrue(configDao.load(ChatConfigKey).isEnabled)
}
