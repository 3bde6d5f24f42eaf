/*
 * Sends every URL the WebView tries to navigate to through the interceptor. A true result stops
 * the WebView from loading that URL itself. The request-based overload may pass null.
 */
package sk.o2.base.view

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class UrlInterceptingWebViewClient(
  val interceptor: (Uri?) -> Boolean,
) : WebViewClient() {

  override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
    return interceptor(request?.url)
  }

  override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
    return interceptor(Uri.parse(url))
  }
}
