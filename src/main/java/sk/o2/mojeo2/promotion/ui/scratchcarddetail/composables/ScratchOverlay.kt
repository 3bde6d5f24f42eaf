/*
 * Builds the cover of a scratch card and hands it to ScratchableCanvas, which erases it under the
 * user's drags. The BackgroundInfo branch decides what the cover holds: either a remote image, or
 * a local gradient with an icon, a pattern, three decorations and a translucent frame. Both
 * branches set the same nullable painters and values. The draw lambda then paints whichever are
 * non-null in a fixed order, using the drawCentered, drawScaled and drawCenteredText helpers for
 * placement.
 */
package sk.o2.mojeo2.promotion.ui.scratchcarddetail.composables

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import kotlin.NoWhenBranchMatchedException
import sk.o2.mojeo2.base.theme.defaultGradient
import sk.o2.mojeo2.base.theme.linkColor
import sk.o2.mojeo2.base.theme.primaryGradient
import sk.o2.mojeo2.base.theme.secondaryGradient
import sk.o2.mojeo2.base.theme.tertiaryGradient
import sk.o2.mojeo2.promotion.ui.scratchcarddetail.ScratchCardItem
import sk.o2.text.Texts

@Composable
fun ScratchOverlay(
    info: ScratchCardItem.BackgroundInfo,
    onScratchedOff: () -> Unit,
    onScratch: ((ScratchPoint) -> Unit)?
) {
    // Declared without values, so each when branch must assign every one. A painter left null is
    // skipped when drawing.
    val lineStrokeWidth: Float
    val backgroundGradient: LinearGradient?
    val iconPainter: Painter?
    val patternPainter: Painter?
    val topDecorationPainter: Painter?
    val middleDecorationPainter: Painter?
    val bottomDecorationPainter: Painter?
    val remotePainter: AsyncImagePainter?
    val lineColor: Color

    when (info) {
        is ScratchCardItem.BackgroundInfo.Remote -> {
            // Loads the url with Crop scaling; it is later drawn across the whole draw area.
            remotePainter = rememberAsyncImagePainter(
                model = info.url,
                contentScale = ContentScale.Crop
            )
            // A transparent colour and zero width make the final frame stroke draw nothing for
            // remote backgrounds.
            lineColor = Color.Transparent
            lineStrokeWidth = 0f
            backgroundGradient = null
            topDecorationPainter = null
            middleDecorationPainter = null
            bottomDecorationPainter = null
            iconPainter = null
            patternPainter = null
        }

        is ScratchCardItem.BackgroundInfo.Local -> {
            // Background gradient and icon drawable per local background type
            val (gradient, iconRes) = when (info.type.ordinal) {
                // Chosen by enum ordinal, so reordering the type's constants changes which pair is
                // used. Ordinals 0 and 7 get identical pairs, and any ordinal above 10 throws
                // NoWhenBranchMatchedException.
                0 -> primaryGradient() to 2131165611
                1 -> defaultGradient() to 2131165620
                2 -> tertiaryGradient() to 2131165630
                3 -> secondaryGradient() to 2131165638
                4 -> defaultGradient() to 2131165636
                5 -> defaultGradient() to 2131165623
                6 -> defaultGradient() to 2131165633
                7 -> primaryGradient() to 2131165611
                8 -> defaultGradient() to 2131165617
                9 -> defaultGradient() to 2131165614
                10 -> defaultGradient() to 2131165626
                else -> throw NoWhenBranchMatchedException()
            }
            backgroundGradient = gradient
            iconPainter = painterResource(iconRes)
            patternPainter = painterResource(2131165628)
            topDecorationPainter = painterResource(2131165779)
            middleDecorationPainter = painterResource(2131165787)
            bottomDecorationPainter = painterResource(2131165780)
            // Frame width in pixels, for example 72 px at density 3. It also insets the top and
            // bottom decorations.
            lineStrokeWidth = with(LocalDensity.current) { 24.dp.toPx() }
            lineColor = MaterialTheme.colors.onPrimary.copy(alpha = 0.6f)
            remotePainter = null
        }
    }

    // The same text is drawn on the cover and set as the content description below, so
    // accessibility services read the prompt.
    val text = AnnotatedString(Texts.getText(2131888686))
    val measurer = rememberTextMeasurer()
    val textStyle = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.onPrimary)
    // Gap between the vertical centre and both the icon above it and the text below it.
    val iconPadding: Float = with(LocalDensity.current) { 16.dp.toPx() }
    val backgroundColor = MaterialTheme.colors.linkColor

    val modifier = Modifier
        .fillMaxSize()
        .semantics { contentDescription = text.text }

    // Runs on every redraw inside the canvas's offscreen layer, so what it paints is what scratch
    // strokes clear. Later calls paint over earlier ones.
    val onDrawScratchLayer: DrawScope.() -> Unit = {
        drawRect(color = backgroundColor)
        if (remotePainter != null) {
            with(remotePainter) { draw(size) }
        }
        if (backgroundGradient != null) {
            drawRect(brush = backgroundGradient)
        }
        if (patternPainter != null) {
            drawCentered(patternPainter)
        }
        if (topDecorationPainter != null) {
            drawScaled(topDecorationPainter, top = lineStrokeWidth, scaleFactor = 1f, offsetX = 0, offsetY = 0)
        }
        if (middleDecorationPainter != null) {
            drawCentered(middleDecorationPainter)
        }
        if (bottomDecorationPainter != null) {
            // Sets the top so the decoration's bottom edge sits one frame width above the area's
            // bottom. With height 600, decoration 100 and width 72, the top is 428.
            drawScaled(
                bottomDecorationPainter,
                top = size.height - bottomDecorationPainter.intrinsicSize.height - lineStrokeWidth,
                scaleFactor = 1f,
                offsetX = 0,
                offsetY = 0
            )
        }
        val textLayout = measurer.measure(text, textStyle)
        if (iconPainter != null) {
            // Places the icon's bottom edge iconPadding above the centre. With height 600, icon 80
            // and padding 48, the top is 300 - 80 - 48 = 172.
            drawScaled(
                iconPainter,
                top = center.y - iconPainter.intrinsicSize.height - iconPadding,
                scaleFactor = 1f,
                offsetX = 0,
                offsetY = 0
            )
        }
        drawCenteredText(
            textLayout,
            top = center.y,
            lineHeight = textLayout.size.height.toFloat(),
            padding = iconPadding,
            lineIndex = 0f
        )
        drawRect(color = lineColor, style = Stroke(width = lineStrokeWidth))
    }

    ScratchableCanvas(
        modifier = modifier,
        onScratchedOff = onScratchedOff,
        onDrawScratchLayer = onDrawScratchLayer,
        onScratch = onScratch
    )
}

/** Draws the painter at its intrinsic size in the middle of the draw area. */
fun DrawScope.drawCentered(painter: Painter) {
    // With width 400 and a painter 100 wide, left is 150. A painter larger than the area gets a
    // negative offset and overflows equally on both sides.
    val left = (size.width - painter.intrinsicSize.width) / 2f
    val top = (size.height - painter.intrinsicSize.height) / 2f
    translate(left, top) {
        with(painter) { draw(painter.intrinsicSize) }
    }
}

/** Draws the painter scaled around the center, shifted by the given offsets. */
fun DrawScope.drawScaled(painter: Painter, top: Float, scaleFactor: Float, offsetX: Int, offsetY: Int) {
    // Every call in ScratchOverlay passes scaleFactor 1 and zero offsets, which reduces this to
    // horizontal centering at top. For other factors the scale pivots on the draw scope's centre,
    // not the painter's.
    val left = (size.width - painter.intrinsicSize.width) * scaleFactor / 2f + offsetX
    val translatedTop = top - (1 - scaleFactor) * painter.intrinsicSize.height / 2 - offsetY
    translate(left, translatedTop) {
        scale(scaleFactor, scaleFactor) {
            with(painter) { draw(painter.intrinsicSize) }
        }
    }
}

/** Draws the text layout horizontally centered. */
fun DrawScope.drawCenteredText(
    result: TextLayoutResult,
    top: Float,
    lineHeight: Float,
    padding: Float,
    lineIndex: Float
) {
    // The text starts lineIndex lines plus padding below top. With top at the centre of 600 px,
    // lineIndex 0 and padding 48, it starts at 348.
    val left = (size.width - result.size.width) / 2f
    val textTop = lineHeight * lineIndex + top + padding
    translate(left, textTop) {
        drawText(result)
    }
}
