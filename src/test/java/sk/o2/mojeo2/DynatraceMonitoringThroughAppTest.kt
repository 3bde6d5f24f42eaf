// App.onCreate starts the Dynatrace agent, a deep link is logged as an agent action, and the
// in-app WebView gets the agent's JavaScript interface when hybrid monitoring is on. A web login is
// logged when it starts and when it returns, both times with the login flow's id.
package sk.o2.mojeo2

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import com.dynatrace.android.agent.AdkSettings
import com.dynatrace.android.agent.Dynatrace
import com.dynatrace.android.agent.Global
import com.dynatrace.android.agent.JavascriptAgentInterface
import com.dynatrace.android.agent.data.Session
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import okhttp3.OkHttpClient
import okhttp3.Request
import sk.o2.base.di.Graphs
import sk.o2.consent.Consent
import sk.o2.consent.ConsentChangeRequest
import sk.o2.mojeo2.di.AppGraph
import sk.o2.mojeo2.intro.di.IntroControllerGraph
import sk.o2.mojeo2.payment.awaitShown
import sk.o2.mojeo2.payment.awaitStartedActivity
import sk.o2.mojeo2.payment.tapText

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DynatraceMonitoringThroughAppTest {

    @Before
    fun framesFollowTheClock() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun stopApp() {
        setForeground(false)
        Graphs.modify { removeSubtree(AppGraph::class) }
        Global.a = false
        AdkSettings.m.e = false
    }

    @Test
    fun theAgentStartsWithTheAppLogsDeepLinksAndIsInjectedIntoTheWebView() {
        val app = RuntimeEnvironment.getApplication() as App
        // A fresh process: the agent is not running until App.onCreate starts it.
        Global.b.set(false)
        stopApp()
        assertFalse(Dynatrace.b())
        val sessionsBefore = Session.c(false).c
        app.onCreate()
        assertTrue(Dynatrace.b())
        assertTrue(Session.c(false).c > sessionsBefore)

        // The agent's debug log shows the app's "Deeplink" action with the link it opened.
        Global.a = true
        ShadowLog.clear()
        val link = "mojeo2sk://deeplink/dashboard"
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        ShadowLooper.idleMainLooper()
        assertTrue(
            ShadowLog.getLogsForTag(Dynatrace.a).map { it.msg }.toString(),
            ShadowLog.getLogsForTag(Dynatrace.a).any { it.msg == "action 'Deeplink' left, values {url=$link}" },
        )

        // With hybrid monitoring on, the web view the app opens carries the JavaScript agent.
        AdkSettings.m.e = true
        val url = "https://www.example.sk/help"
        val intent = ControllerRegistryImpl().createDeepLinkIntent(app, url)
        assertNotNull(intent.resolveActivity(app.packageManager))
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<WebView>(R.id.WebViewLayout)!!
        assertTrue(shadowOf(webView).getJavascriptInterface("MobileAgent") is JavascriptAgentInterface)
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun aWebLoginIsLoggedWhenItStartsAndWhenItReturnsWithOneFlowId() {
        Global.a = true
        ShadowLog.clear()
        setForeground(true)
        val intro = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (Graphs.requireGraph<AppGraph>() as IntroControllerGraph).introViewModelFactory.consentSender.enqueueChanges(
            ConsentChangeRequest(setOf(ConsentChangeRequest.Change(Consent.Type.TERMS_OF_USE, true, "terms")), 1L),
        )
        awaitShown(intro.window.decorView, "Prihlásiť sa do účtu")
        tapText(intro.window.decorView, "Prihlásiť sa do účtu")
        val signInUrl = awaitStartedActivity(intro).data.toString()
        val callback = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(signInUrl).build()).execute().use { it.header("Location")!! }
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(callback))).setup()
        ShadowLooper.idleMainLooper()

        val logins = ShadowLog.getLogsForTag(Dynatrace.a).mapNotNull {
            Regex("action 'Login (initiated|redirected)' left, values \\{flow_id=(.+)\\}").matchEntire(it.msg)?.destructured?.toList()
        }
        assertEquals(logins.toString(), listOf("initiated", "redirected"), logins.map { it[0] })
        assertEquals(logins.toString(), 1, logins.map { it[1] }.distinct().size)
    }

    companion object {
        @JvmField @ClassRule val backendForApp = BackendForApp()
    }
}
