package sk.o2.mojeo2.login

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Controller
import java.net.URI
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import sk.o2.base.di.Graphs
import sk.o2.consent.Consent
import sk.o2.consent.ConsentChangeRequest
import sk.o2.mojeo2.App
import sk.o2.mojeo2.BackendForApp
import sk.o2.mojeo2.MainActivity
import sk.o2.mojeo2.R
import sk.o2.mojeo2.di.AppGraph
import sk.o2.mojeo2.intro.IntroController
import sk.o2.mojeo2.intro.di.IntroControllerGraph
import sk.o2.mojeo2.main.MainController

// With no user the intro's Login opens the web login; its return link to MainActivity signs the
// backend's user in, and the main screen for that user (a customer) opens.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class WebLoginThroughAppTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun stopApp() {
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).currentState = Lifecycle.State.CREATED
        Graphs.modify { removeSubtree(AppGraph::class) }
    }

    @Test
    fun theIntrosLoginSignsTheBackendsCustomerInAndOpensTheMainScreen() {
        val intro = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).currentState = Lifecycle.State.STARTED
        assertTrue(rootController(intro) is IntroController)
        // The terms of use were accepted in the intro's consent dialog.
        (Graphs.requireGraph<AppGraph>() as IntroControllerGraph).introViewModelFactory.consentSender.enqueueChanges(
            ConsentChangeRequest(setOf(ConsentChangeRequest.Change(Consent.Type.TERMS_OF_USE, true, "terms")), 1L),
        )
        waitFor { "Prihlásiť sa do účtu" in texts(intro.window.decorView) }
        waitFor { click(intro.window.decorView, "Prihlásiť sa do účtu"); true }

        // The sign-in page opens in a custom tab.
        var opened: Intent? = null
        waitFor { shadowOf(intro).nextStartedActivity?.also { opened = it } != null }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        val signInUrl = opened!!.data.toString()
        assertEquals(URI(backend.url).port, URI(signInUrl).port)
        assertTrue(signInUrl, URI(signInUrl).path == "/oauth2/authorize")

        // The stand-in's web login signs the seeded user in at once and redirects back to the app.
        val response = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(signInUrl).build()).execute()
        val callback = response.header("Location")
        assertNotNull("${response.code} ${response.body?.string()}", callback)
        assertTrue(callback, callback!!.startsWith("mojeo2sk://callback?code="))

        val returned = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(callback))).setup().get()
        waitFor({ backstack(returned).map { it.controller } + backend.calls }) { backstack(returned).any { it.controller is MainController } }
        assertTrue(backend.calls.toString(), "POST /oauth2/token" in backend.calls)
    }

    private fun backstack(activity: MainActivity) =
        Conductor.attachRouter(activity, activity.findViewById<ViewGroup>(R.id.controller_container)!!, null).backstack

    private fun rootController(activity: MainActivity): Controller? = backstack(activity).firstOrNull()?.controller

    private fun waitFor(shows: () -> Any? = { null }, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "Timed out: ${shows()}" }
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    private val backend get() = backendForApp.backend

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}

private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
    is ViewRootForTest -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
    else -> emptyList()
}

private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

private fun texts(view: View) = sk.o2.mojeo2.screenTexts(view)

/** Taps the clickable element that shows [text]. */
private fun click(view: View, text: String) {
    val node = composeRoots(view).flatMap { it.semanticsOwner.unmergedRootSemanticsNode.all() }
        .first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
    val clickable = generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
    clickable.config[SemanticsActions.OnClick].action!!.invoke()
}
