/*
 * Opens a clicked link through the view model's intent helper; a null URL is ignored.
 */
package sk.o2.mojeo2.nbo.detail

import sk.o2.intent.openUrl
import sk.o2.url.Url

internal class NboOpenLinkAction(val receiver: NboDetailViewModel) : (String?) -> Unit {
    override fun invoke(url: String?) {
        url?.let {
            receiver.intentHelper.openUrl(Url(it))
        }
    }
}
