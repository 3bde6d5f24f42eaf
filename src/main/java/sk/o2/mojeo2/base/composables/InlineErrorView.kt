/*
 * Shows a full-size error state: a centred picture, an optional heading and a message fill the
 * space above an optional full-width button at the bottom. InlineErrorDetailsView only unpacks an
 * ErrorDetails into the same layout.
 */
package sk.o2.mojeo2.base.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import sk.o2.base.viewmodel.ErrorDetails
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.text.Texts

/**
 * A null title removes both the heading and the spacer under it. A null onClick removes the
 * button, which leaves only the centred block.
 */
@Composable
fun InlineErrorView(
    modifier: Modifier = Modifier,
    title: String?,
    message: String,
    onClick: (() -> Unit)?,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(20.dp)
    ) {
        // The weight with fill set to true makes this column take all the height the button
        // leaves. The centred content then sits in that space, and the button stays pinned under
        // it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, true),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.healing),
                contentDescription = null
            )
            Spacer(
                modifier = Modifier
                    .height(24.dp)
            )
            if (title != null) {
                Text(
                    text = title,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h2
                )
                Spacer(
                    modifier = Modifier
                        .height(24.dp)
                )
            }
            Text(
                text = message,
                color = resolveContentColor(LocalContentColor.current),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1
            )
        }
        if (onClick != null) {
            iconTextButton(
                Modifier.fillMaxWidth(),
                Texts.getText(R.string.skusobnit),
                onClick = onClick
            )
        }
    }
}

@Composable
fun InlineErrorDetailsView(
    modifier: Modifier = Modifier,
    errorDetails: ErrorDetails,
    onClick: (() -> Unit)?
) {
    // Forwards the details' title and message together with the same modifier and click handler.
    InlineErrorView(modifier, errorDetails.title, errorDetails.message, onClick)
}
