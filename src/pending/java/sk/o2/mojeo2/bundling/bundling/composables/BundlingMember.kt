/*
 * Renders one member of an active bundling group as a card followed by a vertical gap.
 * BundlingMember delegates to BundlingGroupMemberRow, which picks a clickable or plain Card and
 * fills it with CardContent. CardContent lays out Top, which shows name, number and expiry on the
 * left and TopRight's status element on the right, then an optional divider and caption. The
 * benefit callback reaches only the card, while the subscriber-id callback reaches only the remove
 * icon of Deletable members.
 */
package sk.o2.mojeo2.bundling.bundling.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import sk.o2.formatter.formatDate
import sk.o2.formatter.formatMsisdn
import sk.o2.mojeo2.base.composables.Badge
import sk.o2.mojeo2.base.composables.BenefitIcon
import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.mojeo2.base.theme.horizontalPadding
import sk.o2.mojeo2.base.theme.iconPadding
import sk.o2.mojeo2.base.theme.secondaryText
import sk.o2.mojeo2.base.theme.smallSpacing
import sk.o2.mojeo2.base.theme.spacing
import sk.o2.mojeo2.base.theme.textColor
import sk.o2.mojeo2.base.theme.verticalPadding
import sk.o2.mojeo2.bundling.bundling.ActiveGroupItem
import sk.o2.text.Texts

@Composable
internal fun BundlingMember(
    member: ActiveGroupItem.Member,
    benefitClick: () -> Unit,
    onClick: ((subscriberId: String) -> Unit)?,
) {
    // The spacer after the row separates consecutive members, so every member, including the last
    // one, is followed by the same gap.
    BundlingGroupMemberRow(
        member = member,
        onBenefitClick = benefitClick,
        onClick = onClick
    )

    Spacer(modifier = Modifier.height(spacing))
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun BundlingGroupMemberRow(
    member: ActiveGroupItem.Member,
    onBenefitClick: () -> Unit,
    onClick: ((String) -> Unit)?,
) {
    // All three conditions must hold for the card to react to taps. A Simple member with benefits
    // that is still processing, and any Deletable member, fall through to the plain card below.
    if (member is ActiveGroupItem.Member.Simple && member.hasBenefits && !member.isProcessing) {
        // Members with benefits open the benefit detail on click
        Card(
            onClick = { onBenefitClick() },
            modifier = Modifier.padding(horizontal = horizontalPadding),
            elevation = cardElevation,
        ) {
            CardContent(
                member = member,
                onClick = onClick
            )
        }
    } else {
        // Same content as the clickable branch, but the Card gets no onClick, so taps on the card
        // body do nothing.
        Card(
            modifier = Modifier.padding(horizontal = horizontalPadding),
            elevation = cardElevation,
        ) {
            CardContent(
                member = member,
                onClick = onClick
            )
        }
    }
}

@Composable
private fun CardContent(member: ActiveGroupItem.Member, onClick: ((String) -> Unit)?) {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding, vertical = verticalPadding)
    ) {
        Top(member, onClick)

        // This check ignores isProcessing, so a processing Simple member with benefits still shows
        // the divider and caption even though its card is not clickable.
        if (member is ActiveGroupItem.Member.Simple && member.hasBenefits && !member.isDisclaimerHidden) {
            Spacer(modifier = Modifier.height(spacing))

            Divider()

            Spacer(modifier = Modifier.height(spacing))

            // The caption uses the secondary text color and the caption style, which sets it apart
            // from the member details above the divider.
            Text(
                text = Texts.get(2131886371),
                color = secondaryText(),
                style = MaterialTheme.typography.caption
            )
        }
    }
}

@Composable
private fun Top(member: ActiveGroupItem.Member, onClick: ((subscriberId: String) -> Unit)?) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 44.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both values are computed up front because whether a contact name exists decides which
        // one becomes the headline and whether the number appears again below it.
        val phoneText = member.msisdn.formatMsisdn()
        val nameText = member.contactName
        Column(
            modifier = Modifier.weight(1f),
        ) {
            // When no contact name is known, the formatted number becomes the headline, and the
            // branches below then skip repeating it.
            Text(
                text = nameText ?: phoneText,
                modifier = Modifier.wrapContentHeight(),
                style = MaterialTheme.typography.body1
            )

            // Only Deletable members carry an expiry. The safe cast yields null for Simple
            // members, which skips the date line.
            val expirationTimestamp = (member as? ActiveGroupItem.Member.Deletable)
                ?.validToTimestamp

            // Example: a Deletable member with an expiry and a contact name shows three lines
            // (name, expiry text, number). The same member without a name shows two lines (number,
            // expiry text).
            if (expirationTimestamp != null) {
                Text(
                    text = Texts.format(2131886430, expirationTimestamp.formatDate()),
                    color = LocalContentColor.current.textColor(),
                    style = MaterialTheme.typography.body2,
                    modifier = Modifier.wrapContentHeight()
                )

                if (nameText != null) {
                    Spacer(modifier = Modifier.height(smallSpacing))

                    Text(
                        text = phoneText,
                        style = MaterialTheme.typography.body2,
                        modifier = Modifier.wrapContentHeight()
                    )
                }
            } else if (nameText != null) {
                // Without an expiry, the number sits directly under the name with no small spacer
                // between them.
                Text(
                    text = phoneText,
                    color = LocalContentColor.current.textColor(),
                    style = MaterialTheme.typography.body2,
                    modifier = Modifier.wrapContentHeight()
                )
            }
        }

        TopRight(
            member = member,
            onClick = onClick,
        )
    }
}

@Composable
private fun TopRight(
    member: ActiveGroupItem.Member,
    onClick: ((subscriberId: String) -> Unit)?,
) {
    // The branch order sets precedence. The processing badge wins over both icons, so a processing
    // Deletable member shows no remove icon.
    if (member.isProcessing) {
        Badge(
            null,
            false,
            Texts.get(2131888010)
        )
    } else if (member is ActiveGroupItem.Member.Simple && member.hasBenefits) {
        BenefitIcon()
    } else if (member is ActiveGroupItem.Member.Deletable) {
        Icon(
            modifier = Modifier
                .then(
                    // Only enabled members can be removed
                    if (member.isEnabled) {
                        Modifier.clickable {
                            // If the caller passes a null onClick, the tap is still consumed but
                            // nothing happens.
                            onClick?.invoke(member.subscriberId)
                        }
                    } else {
                        // A disabled member still gets the icon drawn, just without click
                        // handling.
                        Modifier
                    }
                )
                .padding(iconPadding),
            painter = painterResource(2131165554),
            contentDescription = null,
            tint = MaterialTheme.colors.onSurface,
        )
    }
}
