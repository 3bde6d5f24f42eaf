/*
 * Draws a story's call-to-action buttons: StoryButtons lays out the list and StoryButton draws
 * each one in primary or secondary colours. The first item gets a full-width primary button. The
 * next one or two items sit below it, full width when alone or side by side at equal width. Each
 * item's isEnabled flag controls clicks, while the shared enabled flag only dims the label text.
 */
package sk.o2.stories.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import sk.o2.stories.ui.StoryViewItem

/**
 * Example: four items give a primary button for item 0, then items 1 and 2 side by side in a Row.
 * Item 3 is not drawn, because only indices 0 and 1 of the remaining list are read.
 */
@Composable
internal fun StoryButtons(
    modifier: Modifier,
    items: List<StoryViewItem.Button>,
    enabled: Boolean,
    onButtonClick: (StoryViewItem.Button) -> Unit,
) {
    // An empty list draws nothing, not even the padded Column.
    val firstItem = items.getOrNull(0) ?: return
    Column(
        modifier = modifier.padding(
            start = 20.dp,
            top = 20.dp,
            end = 20.dp,
            bottom = 20.dp,
        ),
    ) {
        StoryButton(
            modifier = Modifier.fillMaxWidth(),
            text = firstItem.text,
            onClick = { onButtonClick(firstItem) },
            contentEnabled = enabled,
            enabled = firstItem.isEnabled,
            primary = true,
        )

        val remainingItems = items.drop(1)
        // Column's content lambda is inline, so this return leaves StoryButtons right after the
        // primary button and skips the spacer.
        if (remainingItems.isEmpty()) return

        Spacer(modifier = Modifier.height(8.dp))

        // Exactly one secondary item takes the full width; two or more share a Row.
        if (remainingItems.size == 1) {
            StoryButton(
                modifier = Modifier.fillMaxWidth(),
                text = remainingItems[0].text,
                onClick = { onButtonClick(remainingItems[0]) },
                contentEnabled = enabled,
                enabled = remainingItems[0].isEnabled,
            )
        } else {
            // weight(1f) on both buttons splits the width left after the 8dp gap equally between
            // them.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                StoryButton(
                    modifier = Modifier.weight(1f),
                    text = remainingItems[0].text,
                    onClick = { onButtonClick(remainingItems[0]) },
                    contentEnabled = enabled,
                    enabled = remainingItems[0].isEnabled,
                )
                StoryButton(
                    modifier = Modifier.weight(1f),
                    text = remainingItems[1].text,
                    onClick = { onButtonClick(remainingItems[1]) },
                    contentEnabled = enabled,
                    enabled = remainingItems[1].isEnabled,
                )
            }
        }
    }
}

@Composable
private fun StoryButton(
    modifier: Modifier,
    text: String,
    contentEnabled: Boolean,
    enabled: Boolean,
    primary: Boolean = false,
    onClick: () -> Unit,
) {
    // The first item gets the theme's primary/onPrimary pair and the others get
    // secondary/onSecondary, because StoryButtons sets primary only for the first item.
    val colors = when (primary) {
        true -> ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.colors.primary,
            contentColor = MaterialTheme.colors.onPrimary,
        )

        false -> ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.colors.secondary,
            contentColor = MaterialTheme.colors.onSecondary,
        )
    }
    // Elevation is zero both at rest and when pressed, so the button draws flat. defaultMinSize
    // keeps it at least 48dp tall even with short text.
    Button(
        modifier = modifier.defaultMinSize(minHeight = 48.dp),
        onClick = onClick,
        enabled = enabled,
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
        ),
        colors = colors,
        contentPadding = PaddingValues(12.dp),
    ) {
        // The text colour is set explicitly, so contentEnabled rather than enabled decides
        // dimming. When it is false the label is white at 40% alpha, even on a button that can
        // still be clicked.
        Text(
            text = text,
            color = if (contentEnabled) {
                WhiteColor
            } else {
                SemiTransparentWhite
            },
        )
    }
}
