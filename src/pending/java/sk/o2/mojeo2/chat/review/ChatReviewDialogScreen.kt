package sk.o2.mojeo2.chat.review

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import io.ktor.http.URLBuilder
import sk.o2.mojeo2.base.composables.ChatReviewUrl
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.text.Texts

@Composable
public fun ChatReviewDialogScreen(model: ChatReviewViewModel): Unit = ReviewDialogContent(
    state = model.mutableState.collectAsState().value,
    onClosePressed = { model.dialogController.dismissInternal() },
    onStarPressed = { index ->
        model.updateState {
            // Stores the selection first, though the dialog closes as soon as the tab opens.
            copy(selectedStarIndex = index)
        }
        with(model.mutableState.value.review) {
            // Star indices are zero-based, so the first star sends rating 1 and the fifth sends 5.
            val rating = index + 1
            val builder = URLBuilder()
            ChatReviewUrl(
                targetKey = when (personalNumber) {
                    // A null personal number gets the same target key as that one listed number.
                    null, "600100" -> "WWFa92R2"
                    else -> "WWPWYGt9"
                },
                chatReview = this,
                isTransferToAgentFailed = isTransferToAgentFailed?.toString()?.uppercase(),
                rating = rating
            ).invoke(builder)
            val url = builder.build().toString()
            model.intentHelper.openCustomTab(
                url = url,
                needNavBarTheme = true
            )
        }
        model.dialogController.dismissInternal()
    }
)

@Composable
private fun ReviewDialogContent(
    state: ChatReviewViewModel.State,
    onClosePressed: () -> Unit,
    onStarPressed: (index: Int) -> Unit
) {
    DialogContainer(
        title = Texts.getText(2131886643),
        customButtonTitle = Texts.getText(2131886656),
        customCloseButtonPress = onClosePressed,
        centerBody = {
            RateStarsSection(
                selectedIndex = state.selectedStarIndex,
                onStarPress = onStarPressed
            )
        }
    )
}

private val starColors = listOf(
    0xFFFC5B02,
    0xFFFEA501,
    0xFFFFD800,
    0xFF66C51C,
    0xFF0ED46E
)
