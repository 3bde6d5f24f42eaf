/*
 * Paints the layer beneath the scratch surface onto a DrawScope, as a function object built with
 * every painter, color and measurement it needs. With an image painter, it fills the background
 * color, draws the image over the full size, and centers the text horizontally at three quarters
 * of the height. Without an image painter, it fills the gradient, picks a layout from the overlay
 * type's ordinal, and adds an inset dashed rounded border. Each painter a layout uses must be
 * non-null, because it is dereferenced with !!.
 */
package sk.o2.mojeo2.promotion.ui.scratchcarddetail.composables

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.inset
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import sk.o2.mojeo2.promotion.ui.scratchcarddetail.ScratchCardItem

/**
 * Draws the content of a scratch card that lies below the scratchable layer.
 */
class ScratchableCanvasDrawer(
    private val textMeasurer: TextMeasurer,
    private val text: AnnotatedString,
    private val textStyle: TextStyle,
    private val imagePainter: Painter?,
    private val backgroundColor: Color,
    private val gradientBrush: Brush?,
    private val scratchPainter: Painter?,
    private val spacing: Float,
    private val overlayType: ScratchCardItem.BackgroundInfo.Local.Type?,
    private val overlayBackground: Painter?,
    private val coinPainter: Painter?,
    private val cardPainter: Painter?,
    private val defaultOverlayPainter: Painter?,
    private val padding: Float,
    private val borderColor: Color,
) : (DrawScope) -> Unit {
    override operator fun invoke(scope: DrawScope) {
        val textLayout = textMeasurer.measure(text, textStyle)
        // Draw the image if one is provided, otherwise the local background.
        if (imagePainter != null) {
            // Draw background
            scope.drawRect(backgroundColor)

            // Draw the image painter first
            with(imagePainter) { scope.draw(scope.size) }

            // Then draw the text on top.
            val x = (scope.size.width - textLayout.size.width) / 2f
            // Adjust y to position text
            val y = scope.size.height * 0.75f
            // y is the text's top edge, not its center: on a canvas 400 px tall the text starts at
            // 300. x centers the text, so a width of 300 and a text width of 100 give x = 100.
            scope.translate(left = x, top = y) {
                drawText(textLayout)
            }
        } else {
            // Otherwise, draw the gradient and text versions of the scratch area.

            // Draw gradient
            scope.drawRect(brush = gradientBrush!!)

            // Calculate center layout
            val scratchImageHeight = scratchPainter!!.intrinsicSize.height
            // Top of a vertically centered stack of scratch image, spacing and text: a height of
            // 400, text of 40, an image of 200 and spacing of 20 give (400 - 260) / 2 = 70.
            val scratchImageY = (scope.size.height - (textLayout.size.height + scratchImageHeight + spacing)) / 2f

            // The layout depends on the position of the overlay type.
            when (overlayType!!.ordinal) {
                // Ordinal 1 draws the scratch image at full scale and the text, with no overlay
                // behind them.
                1 -> {
                    drawScaledAt(scope, scratchPainter, scratchImageY, scale = 1f, offsetX = 0, offsetY = 0)
                    drawTextLayout(scope, textLayout, scratchImageY, scratchImageHeight, spacing, textSizeFactor = 1f)
                }
                // Ordinal 3 needs overlayBackground, coinPainter and cardPainter. Layers paint in
                // order, so the scratch image and text land over the coin and card.
                3 -> {
                    // Base overlay
                    drawCentered(scope, overlayBackground!!)

                    val coin = coinPainter!!
                    val card = cardPainter!!

                    // Top left image, partly outside the card
                    val coinX = -65f
                    val coinY = -65f
                    // The coin is drawn at its intrinsic size, with its top-left corner 65 px up
                    // and to the left of the canvas origin.
                    scope.translate(left = coinX, top = coinY) {
                        with(coin) { scope.draw(intrinsicSize) }
                    }

                    // Bottom right image, partly outside the card
                    val cardX = scope.size.width - card.intrinsicSize.width + 20
                    val cardY = scope.size.height - card.intrinsicSize.height + 100
                    scope.translate(left = cardX, top = cardY) {
                        with(card) { scope.draw(intrinsicSize) }
                    }

                    // Scratch Body (Layer 2)
                    val adjustedSpacing = 40
                    val adjustedImageY = 50
                    drawScaledAt(
                        scope,
                        scratchPainter,
                        scratchImageY,
                        scale = 0.9f,
                        offsetX = adjustedSpacing,
                        offsetY = adjustedImageY,
                    )

                    // Text (Layer 3)
                    drawTextLayout(
                        scope,
                        textLayout,
                        scratchImageY,
                        scratchImageHeight,
                        spacing,
                        textSizeFactor = 0.75f,
                    )
                }

                // Ordinals 4 to 6 use the same plain layout as ordinal 1.
                4, 5, 6 -> {
                    // Draw scratch card
                    drawScaledAt(
                        scope,
                        scratchPainter,
                        scratchImageY,
                        scale = 1f,
                        offsetX = 0,
                        offsetY = 0,
                    )
                    drawTextLayout(scope, textLayout, scratchImageY, scratchImageHeight, spacing, textSizeFactor = 1f)
                }

                else -> {
                    // Base overlay
                    drawCentered(scope, defaultOverlayPainter!!)

                    // Scratch Body (Layer 2)
                    drawScaledAt(scope, scratchPainter, scratchImageY, scale = 1f, offsetX = 0, offsetY = 0)

                    // Text (Layer 3)
                    drawTextLayout(scope, textLayout, scratchImageY, scratchImageHeight, spacing, textSizeFactor = 1f)
                }
            }

            // Draw an inset dashed border.
            scope.inset(padding, padding, padding, padding) {
                // One-pixel stroke with 10 px dashes and 10 px gaps, starting at phase 0.
                val drawStyle = Stroke(
                    width = 1f,
                    cap = StrokeCap.Round,
                    join = StrokeJoin.Round,
                    pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f),
                )
                // Inside the inset, the draw area shrinks by padding on every side, and the
                // rectangle traces those bounds with 24 px corners. The border appears only when
                // there is no image painter.
                drawRoundRect(
                    color = borderColor,
                    cornerRadius = CornerRadius(24f),
                    style = drawStyle,
                )
            }
        }
    }
}
