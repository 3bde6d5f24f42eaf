/*
 * Draws the dashboard's turbo boost button: a rounded primary-coloured surface holding a title and
 * optional subtitle, chosen by the button state, that animate in beside a fixed icon slot.
 * TurboBoostButton maps the state to texts and their order, gives the whole surface one merged
 * accessibility description and click action, and passes the text column to ContentWithIcon.
 * ContentWithIcon shows or hides that column by the active flag and always draws IconOrProcessing,
 * which shows a spinner or the type's icon. IconOrProcessing and asLabel both branch on the boost
 * type, so a new Type value needs a branch in each.
 */
package sk.o2.mojeo2.dashboard

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.format
import sk.o2.mojeo2.turboboost.TurboBoostMetadata.Type
import sk.o2.text.Texts

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun TurboBoostButton(
    modifier: Modifier,
    state: TurboBoostButtonState,
    active: Boolean,
    onTurboBoostClick: () -> Unit,
) {
    // Idle shows only the type label; ActivationProcessing puts the activating subtitle above the
    // label; Active puts the formatted remaining value under either the label or, while
    // reactivating, the processing text.
    val buttonTexts = when (state) {
        is TurboBoostButtonState.Idle -> TurboBoostButtonTexts(
            title = state.type.asLabel(),
            subtitle = null,
            isTitleFirst = true,
        )
        is TurboBoostButtonState.ActivationProcessing -> TurboBoostButtonTexts(
            title = state.type.asLabel(),
            subtitle = Texts[R.string.turbo_boost_dashboard_activating_button_subtitle],
            isTitleFirst = false,
        )
        is TurboBoostButtonState.Active -> TurboBoostButtonTexts(
            title = if (state.reactivating) {
                Texts[R.string.turbo_boost_status_processing]
            } else {
                state.type.asLabel()
            },
            subtitle = state.remaining.format(isDashboard = true),
            isTitleFirst = true,
        )
    }

    // The remembered interaction source is not given to the Surface, so no interactions reach it
    // and the value read stays at the 0.dp default elevation.
    val elevation = FloatingActionButtonDefaults.elevation(defaultElevation = 0.dp)
        .elevation(remember { MutableInteractionSource() }).value
    Surface(
        // The whole button is read as a single description, in the order the texts are shown
        modifier = modifier.semantics(mergeDescendants = true) {
            // The spoken order follows the visual order: Idle has a null subtitle, so it reads as
            // the title followed by ". ", while ActivationProcessing reads the subtitle, a space,
            // then the title.
            contentDescription = if (buttonTexts.isTitleFirst) {
                "${buttonTexts.title}. ${buttonTexts.subtitle.orEmpty()}"
            } else {
                "${buttonTexts.subtitle.orEmpty()} ${buttonTexts.title}"
            }
            role = Role.Button
        },
        shape = buttonShape,
        color = MaterialTheme.colors.primary,
        elevation = elevation,
        onClick = onTurboBoostClick,
    ) {
        // The spinner replaces the icon only during ActivationProcessing, while text visibility
        // comes solely from the caller's active flag, independent of the state.
        ContentWithIcon(
            state = state,
            visible = active,
            showProcessing = state is TurboBoostButtonState.ActivationProcessing,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End,
            ) {
                if (buttonTexts.isTitleFirst) {
                    // Each Text clears its own semantics so its words are not announced a second
                    // time next to the merged description set on the Surface.
                    Text(
                        modifier = Modifier.clearAndSetSemantics { },
                        text = buttonTexts.title,
                        style = MaterialTheme.typography.subtitle1,
                    )
                    // Always false for ActivationProcessing and always true for Active, so in
                    // practice this check only skips the subtitle for Idle.
                    if (buttonTexts.subtitle != null) {
                        Text(
                            modifier = Modifier.clearAndSetSemantics { },
                            text = buttonTexts.subtitle,
                            style = MaterialTheme.typography.caption,
                        )
                    }
                } else {
                    if (buttonTexts.subtitle != null) {
                        Text(
                            modifier = Modifier.clearAndSetSemantics { },
                            text = buttonTexts.subtitle,
                            style = MaterialTheme.typography.caption,
                        )
                    }
                    Text(
                        modifier = Modifier.clearAndSetSemantics { },
                        text = buttonTexts.title,
                        style = MaterialTheme.typography.subtitle1,
                    )
                }
            }
        }
    }
}

@Composable
private fun ContentWithIcon(
    state: TurboBoostButtonState,
    visible: Boolean,
    showProcessing: Boolean,
    content: @Composable () -> Unit,
) {
    // The outer 4.dp padding and the Spacers give 12.dp before the texts and 8.dp between the
    // texts and the icon slot.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.padding(4.dp),
    ) {
        // Inside a Row the default transition fades and expands horizontally, so when hidden the
        // button narrows to the padded icon slot alone.
        AnimatedVisibility(visible = visible) {
            Row {
                Spacer(modifier = Modifier.width(12.dp))
                content()
                Spacer(modifier = Modifier.width(8.dp))
            }
        }
        IconOrProcessing(state.type, showProcessing)
    }
}

@Composable
private fun IconOrProcessing(
    type: Type,
    showProcessing: Boolean,
) {
    // A 42.dp square tinted with the primary colour at 25% alpha over the primary Surface; its
    // semantics are cleared because the Surface description already covers the button.
    Box(
        modifier = Modifier
            .width(42.dp)
            .height(42.dp)
            .background(
                color = MaterialTheme.colors.primary.copy(alpha = 0.25f),
                shape = buttonShape,
            )
            .clearAndSetSemantics { },
        contentAlignment = Alignment.Center,
    ) {
        if (showProcessing) {
            CircularProgressIndicator(
                modifier = Modifier.size(22.dp),
                color = MaterialTheme.colors.primary,
                strokeWidth = 3.dp,
            )
        } else {
            val icon = when (type) {
                Type.SPEED -> R.drawable.ic_flash
                Type.DATA -> R.drawable.ic_turbo_boost
            }
            Image(
                painter = painterResource(id = icon),
                contentDescription = null,
            )
        }
    }
}

/**
 * The radius is 32 percent of the shorter side, so the 42.dp icon box gets about 13.4.dp corners
 * and the taller Surface proportionally larger ones.
 */
private val buttonShape = RoundedCornerShape(32)

/**
 * Resolves the type to its dashboard title string; used for Idle, ActivationProcessing and a
 * non-reactivating Active state.
 */
private fun Type.asLabel(): String =
    when (this) {
        Type.SPEED -> Texts[R.string.turbo_boost_status_speed_dashboard_title]
        Type.DATA -> Texts[R.string.turbo_boost_status_dashboard_title]
    }
