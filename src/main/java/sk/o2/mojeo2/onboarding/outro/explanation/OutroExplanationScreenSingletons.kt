/*
 * Holds two composable lambdas for the outro explanation. The first lambda is the dialog body,
 * which stacks a heading, two HTML paragraphs, a divider and a non-clickable disclaimer row, with
 * 20dp spacers between them and all text looked up by numeric id. The second lambda is a preview.
 */
package sk.o2.mojeo2.onboarding.outro.explanation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import sk.o2.text.LocalizedText
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.composables.DisclaimerRow
import sk.o2.text.Texts

// Content of the explanation info dialog.
internal val outroExplanationDialogContent: @Composable ColumnScope.() -> Unit = {
    LocalizedText(
        2131887225,
        style = MaterialTheme.typography.h2,
    )
    Spacer(Modifier.height(20.dp))
    HtmlText(
        2131887220,
        style = MaterialTheme.typography.body1,
    )
    Spacer(Modifier.height(20.dp))
    HtmlText(
        2131887221,
        style = MaterialTheme.typography.body1,
    )
    Spacer(Modifier.height(20.dp))
    Divider()
    Spacer(Modifier.height(20.dp))
    DisclaimerRow(
        modifier = Modifier,
        text = Texts.get(2131887223),
        onClick = null,
    )
}

/**
 * Preview lambda that renders ScreenBody with an empty lambda as its only argument.
 */
internal val outroExplanationScreenBodyPreview: @Composable () -> Unit = {
    ScreenBody({ })
}
