/*
 * Renders the image detail view. The screen collects the view model's state and passes it, with
 * the back and share callbacks, to a stateless content composable. That content draws the image
 * edge to edge on black, with a half-transparent toolbar laid over the image's top edge.
 */
package sk.o2.mojeo2.chat.imagedetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import coil3.compose.AsyncImage
import sk.o2.mojeo2.base.composables.ScreenRoot

@Composable
fun ImageDetailScreen(model: ImageDetailViewModel) {
    // Reading the collected value here makes the screen recompose whenever the view model emits a
    // new state.
    val viewState = model.state.collectAsState().value

    ImageDetailContent(
        viewState = viewState,
        onBackClicked = model::backClicked,
        onShareClicked = model::shareClicked
    )
}

@Composable
fun ImageDetailContent(
    viewState: ImageDetailViewModel.State,
    onBackClicked: () -> Unit,
    onShareClicked: () -> Unit,
) {
    val backgroundColor = Color.Black
    // Semi-transparent black for the system bars and the toolbar over the image
    val barColor = backgroundColor.copy(alpha = 0.5f)
    ScreenRoot(
        backgroundColor = backgroundColor,
        statusBarColor = barColor,
        navigationBarColor = barColor,
    ) {
        // Box draws its children in order, so the toolbar row sits over the image instead of above
        // it.
        Box(modifier = Modifier.fillMaxSize()) {
            AsyncImage(
                model = viewState.imageUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize()
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(barColor)
            ) {
                IconButton(onClick = onBackClicked) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = Color.White)
                }
                // The weighted spacer takes all free width, which keeps back at the start and
                // pushes share to the far end.
                Spacer(modifier = Modifier.weight(1f))
                IconButton(onClick = onShareClicked) {
                    Icon(Icons.Filled.Share, contentDescription = null, tint = Color.White)
                }
            }
        }
    }
}
