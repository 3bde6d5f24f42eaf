/*
 * Renders one consent channel: a title and a fixed secondary line on the left and a switch on the
 * right, padded vertically by spacing. On each toggle it hands the caller the resolved title
 * together with the new switch state, so the caller can tell which channel changed.
 */
package sk.o2.mojeo2.other.consent.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.base.composables.Switch
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.spacing
import sk.o2.text.text

@Composable
fun ConsentChannel(
    text: Int,
    checked: Boolean,
    onCheckedChange: (String, Boolean) -> Unit,
) {
    // The title is resolved once and used both as the visible heading and as the key passed to
    // onCheckedChange, so two channels with the same title report identically.
    val label = text.text
    // The whole channel is exposed to accessibility as a single node
    Column(modifier = Modifier.fillMaxWidth().semantics(mergeDescendants = true) {}) {
        Spacer(modifier = Modifier.height(spacing))
        Row(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text column all width the switch does not need, keeping the
            // switch at the row's end however long the title is.
            Column(modifier = Modifier.wrapContentHeight().weight(1f)) {
                Text(
                    text = label,
                    style = MaterialTheme.typography.h5,
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = 2131886719.text,
                    color = resolveContentColor(
                        LocalContentColor.current,
                    ),
                    style = MaterialTheme.typography.body2,
                )
            }
            // The switch is always enabled and holds no state of its own; it shows only the
            // checked value the caller passes in.
            Switch(
                checked = checked,
                enabled = true,
                onCheckedChange = { onCheckedChange(label, it) },
            )
        }
        Spacer(modifier = Modifier.height(spacing))
    }
}
