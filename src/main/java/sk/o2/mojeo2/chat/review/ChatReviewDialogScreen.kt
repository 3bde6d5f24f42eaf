/*
 * Renders the review dialog: a title, a close button and five tappable stars. A star tap records
 * the selection, builds a review URL from the ChatReview plus the rating, opens it through the
 * intent helper and dismisses the dialog. Closing dismisses without opening anything.
 */
package sk.o2.mojeo2.chat.review

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.collectAsState
import io.ktor.http.URLBuilder
import sk.o2.mojeo2.base.composables.ChatReviewUrl
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.text.Texts

@Composable
public fun ChatReviewDialogScreen(model: ChatReviewViewModel): Unit = ReviewDialogContent(
    state = model.state.collectAsState().value,
    onClosePressed = { model.dialogController.dismissInternal() },
    onStarPressed = { index ->
        model.updateState {
            // The selection is written first, but the dialog is dismissed in the same handler, so
            // it is shown only briefly, if at all.
            copy(selectedStarIndex = index)
        }
        with(model.state.value.review) {
            // Star indexes run from 0 to 4, so the rating runs from 1 to 5; tapping the third star
            // (index 2) sends rating 3.
            val rating = index + 1
            val builder = URLBuilder()
            ChatReviewUrl(
                when (personalNumber) {
                    // A null personal number and "600100" share the first code; any other number
                    // gets the second.
                    null, "600100" -> "WWFa92R2"
                    else -> "WWPWYGt9"
                },
                this,
                isTransferToAgentFailed?.toString()?.uppercase(),
                rating
            ).invoke(builder)
            // ChatReviewUrl fills the builder as a side effect, and the finished URL is read only
            // after that.
            val url = builder.build().toString()
            model.intentHelper.openCustomTab(url, true)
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
        subtitle = "",
        primaryLabel = Texts.getText(2131886656),
        onPrimaryClick = onClosePressed,
        onSecondaryClick = null,
        content = {
            RateStarsSection(
                selectedIndex = state.selectedStarIndex,
                onStarPress = onStarPressed
            )
        }
    )
}

/**
 * One ARGB colour per star, in star order; the list size also sets how many stars are drawn.
 */
private val starColors = listOf(
    0xFFFC5B02,
    0xFFFEA501,
    0xFFFFD800,
    0xFF66C51C,
    0xFF0ED46E
)

/**
 * Five stars in a row. Up to the selected one they take that star's colour; the rest stay grey.
 */
@Composable
private fun RateStarsSection(
    selectedIndex: Int?,
    onStarPress: (index: Int) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        // Every lit star takes the colour of the selected index, not its own. With selectedIndex
        // 2, stars 0 to 2 use starColors[2] and stars 3 and 4 stay grey. With null, all five stay
        // grey.
        starColors.forEachIndexed { index, _ ->
            val tint = if (selectedIndex != null && index <= selectedIndex) Color(starColors[selectedIndex]) else Color.LightGray
            Icon(
                imageVector = Icons.Filled.Star,
                contentDescription = null,
                tint = tint,
                modifier = Modifier.size(40.dp).clickable { onStarPress(index) }
            )
        }
    }
}
