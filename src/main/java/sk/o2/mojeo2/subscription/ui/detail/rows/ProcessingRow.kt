/*
 * Shows a centered busy state inside a parent column: a progress bar with a localized message
 * beneath it. Being a ColumnScope extension is what allows the weight(1f) call.
 */
package sk.o2.mojeo2.subscription.ui.detail.rows

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.base.composables.circularProgressBar
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.standardPadding
import sk.o2.mojeo2.base.theme.topSpacing
import sk.o2.text.Texts

@Composable
fun ColumnScope.ProcessingRow(@StringRes textRes: Int) {
    // weight(1f) claims the height left after unweighted siblings, and Arrangement.Center puts the
    // bar and text in the middle of that space.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(standardPadding)
            .weight(1f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        circularProgressBar()
        // The message is looked up from textRes via Texts and placed topSpacing below the bar,
        // using the resolved content color.
        Text(
            text = Texts.getText(textRes),
            modifier = Modifier
                .wrapContentWidth()
                .padding(top = topSpacing),
            color = resolveContentColor(LocalContentColor.current),
            style = MaterialTheme.typography.body2
        )
    }
}
