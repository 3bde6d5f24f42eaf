package sk.o2.compose.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity

/**
 * One pixel high spacer used as a scroll anchor.
 */
@Composable
fun ScrollAnchor() {
    // One physical pixel is converted to dp, so the anchor is 1px at any density.
    val anchorHeight = with(LocalDensity.current) { 1f.toDp() }
    Spacer(modifier = Modifier.height(anchorHeight))
}
