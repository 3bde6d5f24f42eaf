package sk.o2.mojeo2

import android.webkit.WebView
import com.dynatrace.android.agent.AdkSettings
import com.dynatrace.android.agent.JavascriptAgentInterface
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sk.o2.base.di.Graphs
import sk.o2.mojeo2.base.utils.ControllerRegistryGraph
import sk.o2.mojeo2.di.AppGraph

// The registry's deep-link intent opens WebViewActivity, which loads the URL with the Dynatrace
// JavaScript agent reachable as "MobileAgent" when hybrid monitoring is on.
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class WebViewActivityTest {

    @After
    fun stopApp() {
        AdkSettings.m.e = false
        Graphs.modify { removeSubtree(AppGraph::class) }
    }

    @Test
    fun theRegistrysIntentOpensTheUrlInTheAppsWebView() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Graphs.requireGraph<ControllerRegistryGraph>().controllerRegistry
            .createDeepLinkIntent(app, "https://www.example.sk/pay?id=7")
        // The system can start it: the activity is declared.
        assertNotNull(app.packageManager.resolveActivity(intent, 0))

        AdkSettings.m.e = true
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<WebView>(R.id.WebViewLayout)!!
        assertEquals("https://www.example.sk/pay?id=7", shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
        assertTrue(shadowOf(webView).getJavascriptInterface("MobileAgent") is JavascriptAgentInterface)
    }
}
