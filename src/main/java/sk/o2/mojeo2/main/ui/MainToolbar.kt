/*
 * Renders the main top bar: a tariff-name title and one action icon for business messages. The
 * title row responds to taps only when the tariff is eligible for a subscriber switch. The badge
 * value drives both the drawable chosen in MainToolbarIconButton and the spoken description chosen
 * in MainToolbar. The two when blocks must therefore stay in step if ToolbarIconBadge gains a
 * case.
 */
package sk.o2.mojeo2.main.ui

import sk.o2.mojeo2.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.main.ToolbarIconBadge

@Composable
fun MainToolbarIconButton(
    badge: ToolbarIconBadge,
    contentDescription: String,
    onClick: () -> Unit,
) {
    IconButton(onClick = onClick) {
        // The when is exhaustive over the badge. Every Count value, whatever its number, maps to
        // the same dotred drawable, so the count itself is never drawn.
        val drawableRes = when (badge) {
            ToolbarIconBadge.None -> R.drawable.headset_24
            ToolbarIconBadge.Dot -> R.drawable.headset_dot_24
            is ToolbarIconBadge.Count -> R.drawable.headset_dotred_24
        }

        Image(
            painter = painterResource(id = drawableRes),
            contentDescription = contentDescription,
            alignment = Alignment.CenterStart,
        )
    }
}

/**
 * Stateless: the caller supplies the title, the eligibility and the badge, and handles both
 * clicks.
 */
@Composable
fun MainToolbar(
    modifier: Modifier,
    tariffName: String?,
    isTariffEligibleForSubscriberSwitch: Boolean,
    businessMessageBadge: ToolbarIconBadge,
    onSubscriberClick: () -> Unit,
    onBusinessMessageClick: () -> Unit,
) {
    val backgroundColor = MaterialTheme.colors.primarySurface
    // Elevation is 0 with a primarySurface background. The content colour is derived from that
    // background, so the title and the icon contrast with it.
    TopAppBar(
        modifier = modifier.fillMaxWidth(),
        windowInsets = AppBarDefaults.topAppBarWindowInsets,
        actions = {
            val badge = businessMessageBadge

            val contentDescriptionRes = when (badge) {
                // The descriptions follow the same three cases as the drawables: a plain icon, a
                // blue dot for Dot, and a red dot for any Count.
                ToolbarIconBadge.None -> R.string.v_mine_businessMessages_toolbarIcon_contentDescription
                ToolbarIconBadge.Dot -> R.string.v_mine_businessMessages_toolbarIconBlueDot_contentDescription
                is ToolbarIconBadge.Count -> R.string.v_mine_businessMessages_toolbarIconRedDot_contentDescription
            }

            MainToolbarIconButton(
                badge = badge,
                contentDescription = stringResource(id = contentDescriptionRes),
                onClick = onBusinessMessageClick,
            )
        },
        title = {
            Row(
                modifier = Modifier.clickable(
                    enabled = isTariffEligibleForSubscriberSwitch,
                    onClick = onSubscriberClick,
                ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null tariff name shows an empty title. When the tariff is not eligible, the
                // clickable is disabled and taps on the title do nothing.
                Text(text = tariffName.orEmpty())
            }
        },
        backgroundColor = backgroundColor,
        contentColor = contentColorFor(backgroundColor),
        elevation = 0.dp,
    )
}
