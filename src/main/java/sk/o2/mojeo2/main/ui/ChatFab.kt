/*
 * Draws the round chat button with a small status marker in its top-end corner. ChatFabBadge puts
 * a primary-coloured circular surface holding a tinted chat icon in a box and stacks the marker
 * over it. The marker animates between an error-coloured dot, a secondary-coloured dot and a
 * success image as the badge changes. ChatFabDot draws the dot, ringed in the surface colour so it
 * stands out against the button. The icon's spoken description and the marker are both chosen from
 * the badge's enum ordinal.
 */
package sk.o2.mojeo2.main.ui

import sk.o2.mojeo2.R
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.NoWhenBranchMatchedException
import sk.o2.mojeo2.main.ChatFabState

/**
 * The order of modifiers builds a ring. The outer 1 dp padding sits around an 11 dp box filled
 * with the surface colour. The inner 1 dp padding then insets the coloured fill, leaving a 9 dp
 * dot with a 1 dp ring, 13 dp overall.
 */
@Composable
fun ChatFabDot(color: Color) {
    Box(
        modifier = Modifier
            .padding(1.dp)
            .size(11.dp)
            .clip(CircleShape)
            .background(MaterialTheme.colors.surface)
            .padding(1.dp)
            .clip(CircleShape)
            .background(color),
    )
}

/**
 * The box aligns its children to the top end, so the marker drawn second lands on the button's
 * top-end corner.
 */
@Composable
fun ChatFabBadge(
    badge: ChatFabState.Badge,
    onClick: () -> Unit,
) {
    Box(contentAlignment = Alignment.TopEnd) {
        // Content description of the button depends on the badge's position in its enum.
        val contentDescriptionRes = when (badge.ordinal) {
            // Ordinal 0 pairs with the error-coloured dot below, 1 with the secondary-coloured
            // dot, and 2 with the success image.
            0 -> R.string.v_mine_chatFab_contentDescriptionExclamationMark
            1 -> R.string.v_mine_chatFab_contentDescriptionQuestionMark
            // An ordinal above 2 throws here during composition, whereas the marker block below
            // would show the success image for it.
            2 -> R.string.v_mine_chatFab_contentDescriptionSuccess
            else -> throw NoWhenBranchMatchedException()
        }

        // Remembered so the same source survives recomposition. It is shared by the elevation
        // lookup and the clickable below, so presses on the inner box change the surface's
        // elevation.
        val interactionSource = remember { MutableInteractionSource() }
        // Reading value from the elevation state during composition makes this recompose as press
        // interactions change the elevation.
        val elevation = FloatingActionButtonDefaults.elevation().elevation(interactionSource).value

        val containerColor = MaterialTheme.colors.primary

        // The circular shape gives the button its round outline, and the elevation computed above
        // is applied here.
        Surface(
            shape = CircleShape,
            color = containerColor,
            elevation = elevation,
        ) {
            val source = interactionSource
            // Clickable comes before size and padding, so the ripple and the touch area cover the
            // full 40 dp circle, not only the padded interior.
            Box(
                modifier = Modifier
                    .clickable(
                        interactionSource = source,
                        indication = ripple(),
                        onClick = onClick,
                    )
                    .size(40.dp)
                    .padding(5.dp)
                    .background(Color.Transparent),
            ) {
                // Tinted with the surface colour to contrast with the primary-coloured button.
                // This image carries the only spoken description of the button.
                Image(
                    painter = painterResource(id = R.drawable.chat_24),
                    contentDescription = stringResource(id = contentDescriptionRes),
                    modifier = Modifier
                        .size(32.dp),
                    colorFilter = ColorFilter.tint(MaterialTheme.colors.surface),
                )
            }
        }

        // The marker animates whenever the badge value changes. The lambda reads targetBadge
        // rather than badge, so the outgoing marker keeps drawing its own state during the
        // transition.
        AnimatedContent(targetState = badge) { targetBadge ->
            when (targetBadge.ordinal) {
                0 -> ChatFabDot(MaterialTheme.colors.error)
                1 -> ChatFabDot(MaterialTheme.colors.secondary)
                else -> {
                    // Ordinal 2 and any higher ordinal show the 8 dp success image with no
                    // description, because the button's description already names the state.
                    Image(
                        modifier = Modifier
                            .size(size = 8.dp),
                        painter = painterResource(id = R.drawable.ic_success_badge),
                        contentDescription = null,
                        alignment = Alignment.Center,
                    )
                }
            }
        }
    }
}
