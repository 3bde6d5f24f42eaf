/*
 * This listener ignores which link was tapped and passes its fixed url to the callback.
 */
package sk.o2.compose.composables

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

class UrlLinkListener(
    private val onClick: (String) -> Unit,
    private val url: String,
) : LinkInteractionListener {
    override fun onClick(link: LinkAnnotation) {
        onClick.invoke(url)
    }
}
