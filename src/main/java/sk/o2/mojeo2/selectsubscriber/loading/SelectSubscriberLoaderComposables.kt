package sk.o2.mojeo2.selectsubscriber.loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import sk.o2.mojeo2.base.composables.circularProgressBar
import sk.o2.mojeo2.base.theme.elementSpacing
import sk.o2.mojeo2.base.theme.screenPadding

/**
 * Full-screen progress with [title] under it, and [backButton] in the top start corner.
 */
@Composable
internal fun FullscreenLoader(backButton: @Composable () -> Unit, title: @Composable () -> Unit) {
    Box(Modifier.fillMaxSize()) {
        Box(Modifier.align(Alignment.TopStart)) { backButton() }
        Column(
            modifier = Modifier.align(Alignment.Center).padding(screenPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            circularProgressBar()
            Spacer(Modifier.height(elementSpacing))
            title()
        }
    }
}

@Composable
internal fun BackButton(onBack: () -> Unit) {
    IconButton(onClick = onBack) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }
}

@Composable
internal fun Title(text: AnnotatedString) {
    Text(text = text, style = MaterialTheme.typography.h2, textAlign = TextAlign.Center)
}

internal fun toAnnotatedString(text: String): AnnotatedString = AnnotatedString(text)
