/*
 * Draws an enlarged promotion code from the view model's state and closes the screen when it is
 * tapped anywhere. ExpandedCodeScreen collects the state and passes its code to Content. Content
 * sends EAN codes to a row with vertical text beside the image, and sends every other code, or no
 * code, to a centered image column. Both paths also force the display brightness.
 */
package sk.o2.mojeo2.promotion.ui.expandedcode

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.transformations

import sk.o2.coil.transformation.RotateTransformation
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.theme.contentSpacing
import sk.o2.mojeo2.promotion.PromotionItem
import sk.o2.mojeo2.promotion.ui.expandedcode.composables.ForceBrightness
import sk.o2.mojeo2.promotion.ui.expandedcode.composables.rotateVertically

@Composable
private fun ExpandedCodeText(
    modifier: Modifier = Modifier,
    text: String
) {
    Text(
        text = text,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.body2,
        modifier = modifier
    )
}

/**
 * The when branches on the receiver's type, which may be null. Only EAN gets its own layout.
 * Hidden, Picture, QR, Text and null all share CodeColumn, so a null code still composes an
 * AsyncImage whose model is null. ForceBrightness runs after either branch.
 */
@Composable
private fun PromotionItem.Code?.Content() {
    when (this) {
        is PromotionItem.Code.EAN -> EanCode(this)
        is PromotionItem.Code.Hidden,
        is PromotionItem.Code.Picture,
        is PromotionItem.Code.QR,
        is PromotionItem.Code.Text,
        null -> CodeColumn(this)
    }

    // Keeps the display bright enough for the code to be scanned
    ForceBrightness(0.8f)
}

@Composable
private fun EanCode(ean: PromotionItem.Code.EAN) {
    val context = LocalContext.current

    // Keyed on ean, so the request is rebuilt only when the code changes, not on every
    // recomposition. The EAN object itself is the image data, shown with a 200 ms crossfade and a
    // RotateTransformation.
    val request = remember(ean) {
        ImageRequest.Builder(context)
            .data(ean)
            .crossfade(200)
            .transformations(RotateTransformation())
            .build()
    }

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
        modifier = Modifier
            .fillMaxSize()
            .padding(40.dp)
    ) {
        // The digits are modified first by rotateVertically and then by a 90 degree rotate, so
        // they run alongside the image instead of lying flat across the row.
        ExpandedCodeText(
            text = ean.value,
            modifier = Modifier
                .rotateVertically()
                .then(Modifier.rotate(90f))
        )

        Spacer(Modifier.width(contentSpacing))

        // Fills the space left after the text and spacer. ContentScale.Crop trims whatever
        // overflows instead of letting the image shrink.
        AsyncImage(
            model = request,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    }
}

@Composable
private fun CodeColumn(code: PromotionItem.Code?) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxSize()
            .padding(60.dp)
    ) {
        // The code object itself, possibly null, is passed as the image model. The image spans the
        // full width inside the 60 dp padding and is cropped to fit.
        AsyncImage(
            model = code,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(fraction = 1f),
            contentScale = ContentScale.Crop
        )

        // A value caption appears only for QR codes whose hasValueBelow flag is set. For every
        // other code type, only the image is shown.
        if (code is PromotionItem.Code.QR && code.hasValueBelow) {
            Spacer(Modifier.height(contentSpacing))

            ExpandedCodeText(
                text = code.value
            )
        }
    }
}

@Composable
fun ExpandedCodeScreen(model: PromotionItemExpandedCodeViewModel) {
    ScreenRoot(
        backgroundColor = MaterialTheme.colors.background,
        statusBarColor = MaterialTheme.colors.background
    ) {
        // collectAsState recomposes the screen whenever the view model's state flow emits a new
        // value.
        val state by model.state.collectAsState()

        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .fillMaxSize()
                .clickable(onClick = model::close)
        ) {
            state.code.Content()
        }
    }
}
