/*
 * Shows a full-screen error state: a centred column holding an image, a localized title, a
 * free-text description and a full-width primary button that calls the caller's onClick. Two
 * weighted spacers share the leftover height, so the image and text float in the middle while the
 * button sits at the bottom. The title and button label are string resource ids, while the
 * description arrives as a ready string.
 */
package sk.o2.mojeo2.base.composables

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import sk.o2.text.LocalizedText
import sk.o2.text.getText

@Composable
fun ErrorContainer(
    modifier: Modifier = Modifier,
    @StringRes titleId: Int,
    descriptionText: String,
    @StringRes buttonTextId: Int,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This spacer and the one below both have weight 1f, so free height is split evenly
        // between them, and Arrangement.Center then has no spare space left to act on.
        Spacer(Modifier.weight(1f, fill = true))

        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it and read only the texts.
        Image(
            painter = painterResource(2131165648),
            contentDescription = null,
            modifier = Modifier.size(100.dp)
        )

        LocalizedText(
            textId = titleId,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h6
        )

        Spacer(Modifier.height(16.dp))

        Text(
            text = descriptionText,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2
        )

        Spacer(Modifier.weight(1f, fill = true))

        // A fraction of 1f fills the width left inside the column's 20dp padding.
        PrimaryButton(
            text = getText(buttonTextId),
            modifier = Modifier.fillMaxWidth(fraction = 1f),
            onClick = onClick
        )
    }
}
