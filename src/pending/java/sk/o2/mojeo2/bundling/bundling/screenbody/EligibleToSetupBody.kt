package sk.o2.mojeo2.bundling.bundling.screenbody

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.base.composables.CheveronForwardIcon
import sk.o2.mojeo2.base.theme.ContentPadding
import sk.o2.mojeo2.base.theme.TextSpacing
import sk.o2.mojeo2.base.theme.iconTint
import sk.o2.mojeo2.bundling.R
import sk.o2.text.Texts

/**
 * This is a composable lambda value rather than a function, so it can be passed directly wherever
 * a composable slot is expected.
 */
val EligibleToSetupBody: @Composable () -> Unit = {
    Row(
        modifier = Modifier.padding(ContentPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = Texts.text(R.string.bundling_offer_field_title),
                style = MaterialTheme.typography.h6
            )
            // TextSpacing sets the vertical gap between the title and its description.
            Spacer(modifier = Modifier.height(TextSpacing))
            Text(
                text = Texts.text(R.string.bundling_offer_field_desc),
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.body1
            )
        }
        // This weighted spacer takes the row's remaining width and pushes the chevron to the
        // trailing edge.
        Spacer(modifier = Modifier.weight(1f))
        CheveronForwardIcon(tint = MaterialTheme.colors.iconTint)
    }
}
