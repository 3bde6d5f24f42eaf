/*
 * Lays out a dialog body on a transparent, full-width surface. From top to bottom it stacks an
 * optional centred header, a centred title, an HTML subtitle, the caller's content in a column
 * with 8dp gaps, and a row of buttons aligned to the right. The outer margins come from the
 * contentPadding value at the bottom of the file. The primary button is always drawn. The
 * secondary button appears only when secondaryLabel is given.
 */
package sk.o2.mojeo2.base.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.theme.resolveContentColor

@Composable
fun DialogContainer(
    title: String,
    headerContent: (@Composable ColumnScope.() -> Unit)? = null,
    subtitle: String,
    primaryLabel: String,
    secondaryLabel: String? = null,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: (() -> Unit)?,
    onTertiaryClick: (() -> Unit)? = null,
    primaryEnabled: Boolean = true,
    secondaryEnabled: Boolean = false,
    content: @Composable ColumnScope.() -> Unit
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(contentPadding),
        color = Color.Transparent,
    ) {
        Column {
            headerContent?.let {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center
                ) {
                    // headerContent is a ColumnScope extension, so it is invoked with the outer
                    // Column's scope even though the Row lays it out; ColumnScope modifiers it
                    // uses therefore refer to that Column.
                    headerContent(this@Column)
                }
            }
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                color = resolveContentColor(LocalContentColor.current)
            )
            Spacer(modifier = Modifier.height(4.dp))
            HtmlText(
                text = subtitle,
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.body1
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                modifier = Modifier.fillMaxWidth(),
            ) {
                content()
            }
            Spacer(modifier = Modifier.height(8.dp))
            Row(modifier = Modifier.fillMaxWidth()) {
                // The weighted spacer takes all free width, pushing both buttons to the row's end.
                Spacer(modifier = Modifier.weight(1f))
                if (secondaryLabel != null) {
                    SecondaryButton(
                        modifier = Modifier.wrapContentWidth(),
                        text = secondaryLabel,
                        enabled = secondaryEnabled,
                        onClick = { onSecondaryClick?.invoke() },
                    )
                }
                // This 16dp gap is added even when there is no secondary button, where it only
                // adds space left of the primary button.
                Spacer(modifier = Modifier.size(16.dp))
                PrimaryButton(
                    modifier = Modifier.wrapContentWidth(),
                    text = primaryLabel,
                    enabled = primaryEnabled,
                    onClick = onPrimaryClick
                )
            }
            // Together with the 24dp bottom padding, this 4dp spacer leaves 28dp below the
            // buttons.
            Spacer(modifier = Modifier.height(4.dp))
        }
    }
}

private val topPadding = 32.dp
private val bottomPadding = 24.dp
private val horizontalPadding = 20.dp

/**
 * Gives 20dp on each side, 32dp above the header or title and 24dp below the content.
 */
private val contentPadding = PaddingValues(
    start = horizontalPadding,
    top = topPadding,
    end = horizontalPadding,
    bottom = bottomPadding,
)
