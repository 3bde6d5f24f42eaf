/*
 * Draws the FAQ screen's header. A full-width surface in the theme's primary surface colour holds
 * a centred column with a heading title and an HTML-formatted introduction, spaced by fixed
 * spacers.
 */
package sk.o2.mojeo2.bundling2.about.faq.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.theme.paragraphSpacing
import sk.o2.mojeo2.base.theme.topSpacing
import sk.o2.mojeo2.bundling2.R
import sk.o2.text.Texts

@Composable
fun Header() {
    // The surface fills the width so its colour spans edge to edge, while the column inside keeps
    // 32 dp side padding.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colors.primarySurface,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.height(topSpacing))

            // Marked as a heading in semantics so accessibility services can treat it as one;
            // mergeDescendants false keeps it as its own node.
            Text(
                text = Texts.string(R.string.bundling_2_faq_header),
                modifier = Modifier.semantics(mergeDescendants = false) { heading() },
                style = MaterialTheme.typography.h6,
                textAlign = TextAlign.Center,
            )

            Spacer(Modifier.height(paragraphSpacing))

            // Introduction text, centred like the title and set in body1 style, rendered through
            // HtmlText instead of plain Text.
            HtmlText(
                text = Texts.string(R.string.bundling_2_faqs_smses_perex),
                style = MaterialTheme.typography.body1,
                textAlign = TextAlign.Center,
            )

            // Fixed 32 dp bottom gap matching the side padding, instead of a theme spacing value.
            Spacer(Modifier.height(32.dp))
        }
    }
}
