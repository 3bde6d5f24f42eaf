package sk.o2.compose.composables.htmltext

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HtmlTextTest {

    @Test
    fun tagsBecomeStylesAndLinkTapReportsItsUrl() {
        val clicked = mutableListOf<String>()
        val linkStyle = SpanStyle(color = Color.Red)

        val text = htmlToAnnotatedString(
            html = "<b>Pay</b> now, see <a href=\"https://example.com/terms\">terms</a>",
            linkStyle = linkStyle,
            onLinkClick = { clicked += it },
        )

        assertEquals("Pay now, see terms", text.text)
        val bold = text.spanStyles.single { it.item.fontWeight == FontWeight.Bold }
        assertEquals(0 to 3, bold.start to bold.end)

        val link = text.getLinkAnnotations(0, text.length).single()
        val url = link.item as LinkAnnotation.Url
        assertEquals("https://example.com/terms", url.url)
        assertEquals("terms", text.text.substring(link.start, link.end))
        assertEquals(linkStyle, url.styles?.style)

        url.linkInteractionListener!!.onClick(url)
        assertEquals(listOf("https://example.com/terms"), clicked)
    }

    @Test
    fun withoutClickHandlerLinkKeepsDefaultOpening() {
        val text = htmlToAnnotatedString(
            html = "Call <a href=\"tel:0800\">us</a>",
            linkStyle = null,
            onLinkClick = null,
        )

        val url = text.getLinkAnnotations(0, text.length).single().item as LinkAnnotation.Url
        assertEquals("tel:0800", url.url)
        assertNull(url.linkInteractionListener)
        assertNull(url.styles)
    }
}
