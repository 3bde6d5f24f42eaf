/*
 * Renders the offer detail screen from the view model's state flow, re-rendering whenever that
 * state changes. The root composable wires the view model into action objects for back, link and
 * answer taps. The content shows a toolbar, a scrollable body and, below it, up to three answer
 * buttons. The body holds a parallax image, an optional badge and date row, the header and the
 * HTML content. The scroll state is shared between the body and the image so the image can move
 * with scrolling.
 */
package sk.o2.mojeo2.nbo.detail

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.layout
import coil3.compose.AsyncImage
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.formatter.formatDate
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.accentTextButton
import sk.o2.mojeo2.base.composables.badge
import sk.o2.mojeo2.base.composables.PrimaryButton
import sk.o2.mojeo2.base.composables.primaryOutlinedButton
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.ToolbarAppBar
import sk.o2.mojeo2.base.theme.buttonSpacing
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.screenPadding
import sk.o2.mojeo2.base.theme.smallText
import sk.o2.mojeo2.base.theme.textSpacing
import sk.o2.mojeo2.nbo.Nbo
import sk.o2.nbo.NboAnswer
import sk.o2.nbo.isSuppressed
import sk.o2.text.Texts

@Composable
fun NboDetailScreen(viewModel: NboDetailViewModel) {
    // Each new state emitted by the view model recomposes the whole screen.
    val state by viewModel.state.collectAsState()
    ScreenRoot(
        content = {
            NboDetailContent(
                state,
                NboCloseAction(viewModel),
                NboOpenLinkAction(viewModel),
                NboAnswerClickAction(viewModel)
            )
        }
    )
}

@Composable
fun NboDetailContent(
    state: NboDetailViewModel.State,
    onBack: () -> Unit,
    onLink: (String) -> Unit,
    onReaction: (Nbo, NboAnswer) -> Unit
) {
    Column(
        Modifier
            .fillMaxSize()
    ) {
        ToolbarAppBar(
            title = Texts.getText(R.string.nbo_detail_toolbar),

            onBackClick = onBack
        )

        // With no offer loaded, the lambda exits after the toolbar, so only the toolbar is shown.
        val nbo = state.nbo ?: return@Column

        // SpaceBetween pushes the button block to the bottom when the body is short.
        Column(
            Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            // Shared with the image so its offset follows this column's scroll position.
            val scrollState = rememberScrollState()
            // A weight without fill lets the body shrink and scroll when it is long, so the
            // buttons below stay on screen instead of being pushed out.
            Column(
                Modifier
                    .weight(1f, fill = false)
                    .verticalScroll(scrollState)
            ) {
                nbo.backgroundImageUrl?.let { imageUrl ->
                    NboDetailImage(imageUrl, scrollState)
                }

                Column(
                    Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colors.surface, RectangleShape)
                        .padding(screenPadding)
                ) {
                    // The row and its divider appear only if there is a label or an expiry date to
                    // show.
                    if (nbo.label != null || nbo.validToTimestamp != null) {
                        Row(
                            Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            nbo.label?.let { badgeText ->
                                badge(text = badgeText)
                            }
                            nbo.validToTimestamp?.let { formatDate(it) }?.let { dateText ->
                                Text(
                                    text = dateText,
                                    color = resolveContentColor(LocalContentColor.current),
                                    style = MaterialTheme.typography.smallText
                                )
                            }
                        }
                        Divider(Modifier.padding(vertical = screenPadding))
                    }
                    // Null parts are dropped before joining, so a header alone yields just the
                    // header, and both present are separated by two HTML line breaks.
                    HtmlText(
                        text = listOfNotNull(nbo.header, nbo.subHeader).joinToString("<br><br>"),
                        modifier = Modifier.fillMaxWidth(),
                        style = MaterialTheme.typography.h2
                    )
                    Spacer(Modifier.height(textSpacing))
                    // Missing content renders as an empty string; links inside it are sent to the
                    // link action.
                    HtmlText(
                        nbo.content ?: "",
                        color = resolveContentColor(LocalContentColor.current),
                        modifier = Modifier.fillMaxWidth(),
                        style = MaterialTheme.typography.body1,
                        onLinkClick = onLink
                    )
                }
            }

            val positiveAnswer = state.positiveAnswer
            val remindAnswer = state.remindAnswer
            val negativeAnswer = state.negativeAnswer
            // The whole button block is omitted when the state has none of the three answers.
            if (positiveAnswer != null || negativeAnswer != null || remindAnswer != null) {
                Column(
                    Modifier
                        .padding(screenPadding),
                    verticalArrangement = Arrangement.spacedBy(buttonSpacing)
                ) {
                    if (positiveAnswer != null) {
                        // The positive button shows a loading indicator rather than being
                        // disabled. The indicator comes from isSuppressed with both processing
                        // flags, and it falls back to false when the answer has no id.
                        val isLoading = state.nbo?.let { currentNbo ->
                            positiveAnswer.id?.let { answerId ->
                                answerId.isSuppressed(currentNbo, state.isProcessing, state.isGlobalProcessing)
                            }
                        } ?: false
                        PrimaryButton(
                            Modifier.fillMaxWidth(),
                            text = positiveAnswer.value,
                            loading = isLoading,
                            onClick = { onReaction(nbo, positiveAnswer) }
                        )
                    }
                    // The remind and negative buttons are only disabled while this screen is
                    // processing; the global processing flag does not affect them.
                    if (remindAnswer != null) {
                        primaryOutlinedButton(
                            Modifier.fillMaxWidth(),
                            text = remindAnswer.value,
                            enabled = !state.isProcessing,
                            onClick = { onReaction(nbo, remindAnswer) }
                        )
                    }
                    if (negativeAnswer != null) {
                        accentTextButton(
                            Modifier.fillMaxWidth(),
                            text = negativeAnswer.value,
                            enabled = !state.isProcessing,
                            onClick = { onReaction(nbo, negativeAnswer) }
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun NboDetailImage(imageUrl: String, scrollState: ScrollState) {
    // The image uses the current content alpha, and its height is fixed by a 16:9 ratio of the
    // full width.
    AsyncImage(
        model = imageUrl,
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(16f / 9f)
            // Offsets the image by the scroll position
            .layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                // The layout keeps the measured size but places the image half the scroll offset
                // lower. For example, scrolling 200 px shifts it down 100 px, so it moves at half
                // the speed of the text.
                layout(placeable.width, placeable.height) {
                    placeable.placeRelative(0, scrollState.value / 2)
                }
            }
            .background(MaterialTheme.colors.background, RectangleShape),
        alpha = LocalContentAlpha.current
    )
}
