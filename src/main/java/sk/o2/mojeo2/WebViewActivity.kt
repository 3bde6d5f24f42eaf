/*
 * Loads the URL passed in the "arg.url" intent extra into a WebView with JavaScript and DOM
 * storage enabled. It hands the WebView a client whose callback closes the activity.
 */
package sk.o2.mojeo2

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.dynatrace.android.agent.AdkSettings
import com.dynatrace.android.agent.Dynatrace
import com.dynatrace.android.agent.JavascriptAgentInterface
import sk.o2.base.view.UrlInterceptingWebViewClient

class WebViewActivity : AppCompatActivity() {

    companion object

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
        // A missing extra fails at once with IllegalStateException instead of showing a blank
        // page.
        val url = intent.getStringExtra("arg.url") ?: throw IllegalStateException("No URL provided.")

        findViewById<WebView>(R.id.WebViewLayout)!!.apply {
            // Each time the client invokes this lambda, it finishes the activity and returns true.
            webViewClient = UrlInterceptingWebViewClient {
                finish()
                true
            }
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
            }
            Dynatrace.a
            if (AdkSettings.m.e) {
                settings.javaScriptEnabled = true
                addJavascriptInterface(JavascriptAgentInterface(), "MobileAgent")
            }
            // Loading comes last, so the client, the settings and any JavaScript interface are in
            // place before the page starts.
            loadUrl(url)
        }
    }
}
