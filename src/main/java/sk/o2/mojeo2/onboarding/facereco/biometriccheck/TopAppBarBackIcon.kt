/*
 * Draws a back-arrow drawable centred in a full-width box and overlays an icon button that calls
 * onBackClick. The drawable is tinted with the content colour for the primary surface, and the
 * button's own arrow is drawn at high content alpha. Neither icon has a content description.
 */
package sk.o2.mojeo2.onboarding.facereco.biometriccheck

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import sk.o2.mojeo2.R

@Composable
fun RowScope.TopAppBarBackIcon(
    onBackClick: () -> Unit,
) {
    // fillMaxWidth makes the box span its parent's width, so the drawable centres across it, while
    // the unaligned button stays at the box's top start.
    Box(Modifier.fillMaxWidth().wrapContentHeight()) {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_back_black_24),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center),
            tint = contentColorFor(MaterialTheme.colors.primarySurface),
        )
        // High content alpha applies only to the button's arrow, not to the centred drawable above
        // it.
        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
            IconButton(onClick = onBackClick) {
                Icon(Icons.Filled.ArrowBack, contentDescription = null)
            }
        }
    }
}
