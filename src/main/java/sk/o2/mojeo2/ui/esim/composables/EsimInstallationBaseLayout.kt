/*
 * Provides the shared layout for eSIM installation screens: a padded, vertically scrolling column
 * that shows a header above caller-supplied content. The header comes from a Header value and is
 * drawn by EsimInstallationHeader as an icon, a title and an HTML description, all centred. The
 * content lambda runs in ColumnScope, so callers can use column modifiers and their children
 * inherit the centred horizontal alignment.
 */
package sk.o2.mojeo2.ui.esim.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.theme.textColorFor

@Composable
internal fun EsimInstallationBaseLayout(
    header: Header,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Padding comes before fillMaxSize and verticalScroll in the chain, so the 20dp margin stays
    // outside the scrolling area and does not scroll with the content.
    Column(
        modifier = Modifier
            .padding(20.dp)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.weight(weight = 1f))

        EsimInstallationHeader(
            headerIcon = header.icon,
            title = header.title,
            description = header.description,
        )

        // Caller content is placed after the header in the same column, so the header always comes
        // first.
        content()
    }
}

/**
 * headerIcon is passed to painterResource as a drawable resource id. An id that does not resolve
 * fails at composition.
 */
@Composable
fun EsimInstallationHeader(
    headerIcon: Int,
    title: String,
    description: String,
) {
    // The same 16dp value is used both for the column's padding and for the gap between title and
    // description, so changing it changes both.
    val space = 16.dp
    Column(
        modifier = Modifier
            .padding(space),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = headerIcon),
            contentDescription = null,
        )

        Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = title,
            style = MaterialTheme
                .typography
                .h2,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(space))

        // The description goes through HtmlText, so markup in the string is rendered rather than
        // shown literally.
        HtmlText(
            text = description,
            style = MaterialTheme
                .typography
                .body1,
            color = textColorFor(LocalContentColor.current),
            textAlign = TextAlign.Center,
        )
    }
}
