/*
 * Renders a Compose graphics layer into an Android bitmap and hands it to the callback, suspending
 * while it renders.
 */
package sk.o2.mojeo2.wrapped

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer

internal suspend fun captureLayerBitmap(layer: GraphicsLayer, onBitmap: (Bitmap) -> Unit) {
    val bitmap = layer.toImageBitmap().asAndroidBitmap()
    onBitmap(bitmap)
}
