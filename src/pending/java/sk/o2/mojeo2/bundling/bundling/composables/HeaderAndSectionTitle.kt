/*
 * Draws the bundling screen's top strip of member avatars and its section title rows with Jetpack
 * Compose. Header fills a primary-colored surface with MemberList. MemberList lays out one
 * overlapping avatar per active member and then an add button. The avatars and the button share
 * the circular bordered frame built by avatarModifier from the constants at the end. SectionTitle
 * renders a heading that takes the leftover width. Only when the item has an eligible tier does it
 * add a clickable tier label, which hands the item back through onAboutTierClick.
 */
package sk.o2.mojeo2.bundling.bundling.composables

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.base.theme.bodyText
import sk.o2.mojeo2.base.theme.horizontalPadding
import sk.o2.mojeo2.base.theme.horizontalSpacing
import sk.o2.mojeo2.base.theme.verticalSpacing
import sk.o2.mojeo2.bundling.R
import sk.o2.mojeo2.bundling.bundling.Item
import sk.o2.mojeo2.bundling.uicomponents.composables.BundlingAvatarImage
import sk.o2.text.Texts

/**
 * Shows an add icon inside an avatar-sized circle. When inactive, the content alpha animates down
 * to the disabled level and clicks are switched off. When active, the alpha animates back to full
 * opacity.
 */
@Composable
private fun DimmedContent(isActive: Boolean, onClick: () -> Unit) {
    val contentAlpha = if (isActive) 1f else ContentAlpha.disabled
    val animatedContentAlpha by animateFloatAsState(contentAlpha)
    CompositionLocalProvider(LocalContentAlpha provides animatedContentAlpha) {
        Box(
            modifier = avatarModifier(MaterialTheme.colors.primary)
                .clickable(enabled = isActive, role = Role.Button, onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            Icon(Icons.Filled.Add, contentDescription = null)
        }
    }
}

/**
 * When header is null the primary surface is still drawn, only with no avatars in it.
 */
@Composable
internal fun Header(modifier: Modifier, header: Item.Header?, onAvatarClick: (Item.Header.AvatarItem.ActiveMember) -> Unit, onInviteMemberClick: () -> Unit) {
    Surface(
            modifier = modifier,
            color = MaterialTheme.colors.primarySurface
    ) {
        if (header != null) {
            MemberList(modifier = Modifier, list = header.avatars, onActiveMemberClick = onAvatarClick, onInviteClick = onInviteMemberClick)
        }
    }
}

@Composable
internal fun SectionTitle(modifier: Modifier, item: Item.SectionTitle, onAboutTierClick: (Item.SectionTitle) -> Unit) {
    val tier = item.eligibleFromTier
    // The vertical gap is emitted before the row, so each title sits apart from whatever the
    // parent placed above it.
    Spacer(Modifier.height(verticalSpacing))
    Row(
            modifier = modifier.padding(horizontal = horizontalPadding),
            verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the title all the width left over, which pushes the tier link to the end
        // of the row.
        Text(
                item.title,
                modifier = Modifier.weight(1f).semantics { heading() },
                style = MaterialTheme.typography.h6
        )

        // Without an eligible tier no link is drawn and the title fills the whole row.
        if (tier != null) {
            Row(
                    modifier = Modifier.clickable(
                            onClickLabel = Texts.string(2131886518),
                            role = Role.Button
                    ) { onAboutTierClick(item) },
                    verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon has no content description because the surrounding clickable row
                // carries a click label and the tier text.
                Icon(
                        painter = painterResource(id = R.drawable.ic_bundling_how_it_works),
                    contentDescription = null,
                )
                Spacer(Modifier.width(horizontalSpacing))
                Text(
                        text = Texts.string(tier.label),
                        style = MaterialTheme.typography.bodyText()
                )
            }
        }
    }
}

@Composable
private fun MemberList(modifier: Modifier, list: List<Item.Header.AvatarItem.ActiveMember>, onActiveMemberClick: (Item.Header.AvatarItem.ActiveMember) -> Unit, onInviteClick: () -> Unit) {
    BoxWithConstraints(modifier) {
        // Negative spacing makes the avatars overlap
        Row(horizontalArrangement = Arrangement.spacedBy(headerOffset.dp)) {
            // Avatars are drawn in list order with the add button always last. With 78dp avatars
            // and -15dp spacing, each next item starts 63dp after the previous one, and an empty
            // list shows only the button.
            list.forEach { member -> ActiveMemberAvatar(member, onActiveMemberClick) }
            DimmedContent(isActive = true, onClick = onInviteClick)
        }
    }
}

@Composable
private fun ActiveMemberAvatar(item: Item.Header.AvatarItem.ActiveMember, onClick: (Item.Header.AvatarItem.ActiveMember) -> Unit) {
    // Members whose canOpenDetail is false get no click handler. A surface-colored painter is
    // passed to BundlingAvatarImage along with the image URL.
    var modifier = avatarModifier(MaterialTheme.colors.surface)
    if (item.canOpenDetail) {
        modifier = modifier.clickable(role = Role.Button) { onClick(item) }
    }
    BundlingAvatarImage(modifier, item.imageUrl, item.contentDescription, ColorPainter(MaterialTheme.colors.surface))
}

/**
 * Builds the 78dp circular frame. The border is drawn at the outer edge and the inner 3dp padding
 * keeps the clipped content inside it, leaving a 72dp circle. With showBorder, an extra outer 3dp
 * padding shrinks that circle to 66dp.
 */
internal fun avatarModifier(backgroundColor: Color, showBorder: Boolean = false): Modifier =
    Modifier
        .size(avatarSize.dp)
        .run { if (showBorder) padding(borderWidth.dp) else this }
        .border(borderWidth.dp, backgroundColor, CircleShape)
        .padding(borderWidth.dp)
        .clip(CircleShape)

/**
 * These sizes are plain floats and become dp only at the places that use them.
 */
private const val avatarSize = 78f
private const val headerOffset = -15f
//3.dp
private const val borderWidth = 3f
