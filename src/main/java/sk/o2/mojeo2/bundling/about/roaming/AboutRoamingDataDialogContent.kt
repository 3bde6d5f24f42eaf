package sk.o2.mojeo2.bundling.about.roaming

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.Modifier
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.theme.s3
import sk.o2.mojeo2.bundling.R
import sk.o2.text.Texts

/**
 * The roaming-data explanation: a heading over an HTML text whose links go to [onLinkClick].
 */
@Composable
internal fun AboutRoamingDataDialogContent(
    onLinkClick: (String) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(s3)) {
        Text(
            text = Texts.getText(R.string.bundling_about_roaming_data_title),
            modifier = Modifier.semantics { heading() },
            style = MaterialTheme.typography.h4,
        )
        HtmlText(
            text = Texts.getText(R.string.bundling_about_roaming_data_text),
            style = MaterialTheme.typography.body1,
            onLinkClick = onLinkClick,
        )
    }
}
