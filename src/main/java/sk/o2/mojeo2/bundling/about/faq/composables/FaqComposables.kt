package sk.o2.mojeo2.bundling.about.faq.composables

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.theme.s3

/** Elevation of the FAQ cards. */
internal val camera = 2.dp

/**
 * A card with a FAQ question as its title over the answer's [content].
 */
@Composable
internal fun FaqTopicCard(
    @StringRes title: Int,
    content: @Composable () -> Unit,
) {
    Card(modifier = Modifier.fillMaxWidth(), elevation = camera) {
        Column(modifier = Modifier.padding(s3), verticalArrangement = Arrangement.spacedBy(s3)) {
            Text(text = stringResource(title), style = MaterialTheme.typography.h4)
            content()
        }
    }
}

/**
 * One paragraph of an answer; its text may hold HTML links, which go to [onLinkClick]. [main]
 * paragraphs use body1, the others body2.
 */
@Composable
internal fun BundlingMessage(
    text: String,
    onLinkClick: (String) -> Unit,
    main: Boolean = true,
) {
    HtmlText(
        text = text,
        style = if (main) MaterialTheme.typography.body1 else MaterialTheme.typography.body2,
        onLinkClick = onLinkClick,
    )
}

@Composable
internal fun BundlingMessage(
    @StringRes text: Int,
    onLinkClick: (String) -> Unit,
    main: Boolean = true,
) = BundlingMessage(stringResource(text), onLinkClick, main)

/**
 * Shows [text]; a tap copies [codeJoin] to the clipboard and then calls [onCopied].
 */
@Composable
internal fun BundlingCodeCopyTextRow(
    text: String,
    codeJoin: String,
    onCopied: () -> Unit,
) {
    val clipboardManager = LocalClipboardManager.current
    Text(
        modifier = Modifier.clickable {
            clipboardManager.setText(AnnotatedString(codeJoin))
            onCopied()
        },
        text = text,
        style = MaterialTheme.typography.body1.copy(textDecoration = TextDecoration.Underline),
    )
}

/**
 * An underlined text that calls [onClick]; [isExternal] links also say so to screen readers.
 */
@Composable
internal fun Link(
    text: String,
    isExternal: Boolean,
    onClick: () -> Unit,
) {
    Text(
        modifier = Modifier.fillMaxWidth().clickable(onClickLabel = if (isExternal) "external" else null, onClick = onClick),
        text = text,
        style = MaterialTheme.typography.body2.copy(
            color = MaterialTheme.colors.primary,
            textDecoration = TextDecoration.Underline,
        ),
    )
}
