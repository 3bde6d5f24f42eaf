/*
 * Draws the permission evaluator's fallback view: a root that stays blank for one second, then
 * shows a toolbar and an error message with a retry action. Back and retry taps go to the view
 * model's backClick and retryClick.
 */
package sk.o2.mojeo2.selectsubscriber.permissions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay
import sk.o2.mojeo2.base.composables.ErrorContainer
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.ToolbarAppBar
import sk.o2.text.Texts

@Composable
fun SubscriberSelectionUserPermissionsEvaluatorScreen(model: SubscriberSelectionUserPermissionsEvaluatorViewModel) {
    ScreenRoot(backgroundColor = MaterialTheme.colors.background) {
        // Remembered only while in composition; if the screen leaves and comes back, the flag
        // resets and the one-second wait runs again.
        var showContent by remember { mutableStateOf(false) }
        LaunchedEffect(Unit) {
            delay(1000L)
            showContent = true
        }
        if (showContent) {
            ToolbarAndErrorContent(
                onClose = model::backClick,
                onRetry = model::retryClick,
            )
        }
    }
}

@Composable
fun ToolbarAndErrorContent(onClose: () -> Unit, onRetry: () -> Unit) {
    Column(modifier = Modifier.fillMaxSize()) {
        ToolbarAppBar(
            title = "",
            onBackClick = onClose,
        )
        // weight(1f) lets the error block take all the height left under the toolbar in the
        // column.
        ErrorContainer(
            modifier = Modifier.weight(1f),
            titleId = 2131888723,
            descriptionText = Texts.getText(2131888722),
            buttonTextId = 2131888721,
            onClick = onRetry,
        )
    }
}
