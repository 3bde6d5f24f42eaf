package sk.o2.mojeo2.other.consent.management

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp

/**
 * The header decoration of the consent screen: two soft circles over the surface it is drawn on.
 */
@Composable
fun CirclesBackground() {
    val color = MaterialTheme.colors.onPrimary.copy(alpha = 0.12f)
    Canvas(modifier = Modifier.fillMaxWidth().height(120.dp)) {
        drawCircle(color = color, radius = size.height * 0.6f, center = Offset(size.width * 0.2f, size.height * 0.3f))
        drawCircle(color = color, radius = size.height * 0.4f, center = Offset(size.width * 0.85f, size.height * 0.8f))
    }
}
