/*
 * Renders the rows of a member detail screen in Jetpack Compose. Each public composable takes one
 * Item subtype plus callbacks and lays it out with the shared theme's spacing, cards and
 * typography. The rows keep no state of their own: they read fields from the item and pass user
 * actions out through argument-less or Boolean lambdas, so what a row shows changes only when the
 * caller passes a new item. SuspendedRow, TariffTitleRow and UnpaidInvoiceRow also take itemsCount
 * and switch between a leading spacer and a PartialBackgroundContainer with isVisible set,
 * depending on whether that count is 1. The private previews at the end build sample items inside
 * AppTheme so the rows can be rendered in the IDE.
 */
package sk.o2.mojeo2.bundling2.member.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview

import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.compose.composables.textResource
import sk.o2.formatter.Price
import sk.o2.formatter.formatDate
import sk.o2.formatter.formatMsisdn
import sk.o2.mojeo2.base.composables.PartialBackgroundContainer
import sk.o2.mojeo2.base.composables.PrimaryButton
import sk.o2.mojeo2.base.composables.SecondaryButton
import sk.o2.mojeo2.base.composables.badge
import sk.o2.mojeo2.base.composables.switch
import sk.o2.mojeo2.base.theme.AppTheme
import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.mojeo2.base.theme.defaultPadding
import sk.o2.mojeo2.base.theme.descriptionSpacing
import sk.o2.mojeo2.base.theme.destructive
import sk.o2.mojeo2.base.theme.iconTextSpacing
import sk.o2.mojeo2.base.theme.itemTitle
import sk.o2.mojeo2.base.theme.lowEmphasis
import sk.o2.mojeo2.base.theme.mediumEmphasis
import sk.o2.mojeo2.base.theme.onDestructive
import sk.o2.mojeo2.base.theme.paragraphSpacing
import sk.o2.mojeo2.base.theme.sectionSpacing
import sk.o2.mojeo2.base.theme.smallBody
import sk.o2.mojeo2.base.theme.smallLabel
import sk.o2.mojeo2.base.theme.smallPadding
import sk.o2.mojeo2.bundling2.clickableRowWithIcon
import sk.o2.mojeo2.bundling2.member.Item
import sk.o2.mojeo2.bundling2.uicomponents.LinkButton
import sk.o2.text.Texts

/**
 * Draws the header on the primary surface colour: a centred image, the title marked as an
 * accessibility heading and capped at two lines, then optional role and number lines. With role
 * and msisdn both null, only the image and title appear.
 */
@Composable
fun HeaderRow(modifier: Modifier, item: Item.Header) {
    Surface(modifier, color = MaterialTheme.colors.primarySurface) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(defaultPadding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(2131165416),
                contentDescription = null
            )
            Spacer(Modifier.height(smallPadding))
            Text(
                text = item.title,
                style = MaterialTheme.typography.h2,
                maxLines = 2,
                modifier = Modifier.semantics { heading() }
            )
            // A null role or msisdn emits no Text at all, so no blank line of reserved height is
            // left behind.
            item.role?.let { role ->
                Text(
                    text = role,
                    style = MaterialTheme.typography.smallBody,
                    color = LocalContentColor.current.lowEmphasis(),
                )
            }
            // The raw msisdn is passed through formatMsisdn, so its display format is decided
            // there and not by this row.
            item.msisdn?.let { msisdn ->
                Text(
                    text = formatMsisdn(msisdn),
                    style = MaterialTheme.typography.smallBody,
                    color = LocalContentColor.current.lowEmphasis(),
                )
            }
        }
    }
}

/**
 * Shows a one-line notice made of a medium-emphasis icon and a small label from Texts. The Spacer
 * is emitted beside the Row, not inside it, and does not use the caller's modifier, so the gap is
 * placed by the parent layout above the row.
 */
@Composable
fun MissingInvoiceApprovalRow(modifier: Modifier) {
    Spacer(modifier = Modifier.height(sectionSpacing))
    Row(
        modifier = modifier.padding(horizontal = defaultPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(2131165506),
            contentDescription = null,
            tint = LocalContentColor.current.mediumEmphasis(),
        )
        Spacer(Modifier.width(iconTextSpacing))
        Text(
            text = Texts.getString(2131886455),
            color = LocalContentColor.current.mediumEmphasis(),
            style = MaterialTheme.typography.smallLabel,
        )
    }
}

/**
 * Section heading in h3 with a section gap above it; heading semantics let screen-reader users
 * jump between sections. The caller's modifier comes first, so padding and semantics are added
 * after anything it already carries.
 */
@Composable
fun SectionTitleRow(modifier: Modifier, item: Item.SectionTitle) {
    Spacer(Modifier.height(sectionSpacing))
    Text(
        text = item.title,
        style = MaterialTheme.typography.h3,
        modifier = modifier
            .padding(horizontal = defaultPadding)
            .semantics { heading() }
    )
}

/**
 * Lists item.actions in one elevated card, one clickable row per action. Each row only reports a
 * tap through the matching callback; the callbacks carry no index or action, so the caller has to
 * know which member and action apply.
 */
@Composable
fun SettingsRow(
    modifier: Modifier,
    item: Item.Settings,
    onSetIsAdminClick: () -> Unit,
    onRemoveMemberClick: () -> Unit,
) {
    Spacer(Modifier.height(defaultPadding))
    Card(
        modifier = modifier.padding(horizontal = defaultPadding),
        elevation = cardElevation
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.Start
        ) {
            // The divider is drawn only before rows after the first, so three actions produce two
            // dividers and none at the card's top or bottom. An empty list leaves an empty card.
            item.actions.forEachIndexed { index, action ->
                if (index > 0) {
                    Divider(modifier = Modifier.padding(horizontal = defaultPadding))
                }
                // Binding type lets the SetIsAdmin branch smart-cast and read isCurrentlyAdmin,
                // while Remove is matched as a single object. Any other Type value falls to the
                // else branch and draws no row.
                when (val type = action.type) {
                    is Item.Settings.Action.Type.SetIsAdmin -> {
                        // The label resource is picked from isCurrentlyAdmin, so the text follows
                        // the member's current role. The click passes no value, so the caller
                        // decides which way to switch.
                        clickableRowWithIcon(
                            iconRes = 2131165464,
                            textRes = when {
                                type.isCurrentlyAdmin -> 2131886459
                                else -> 2131886458
                            },
                            isEnabled = action.isEnabled,
                            onClick = onSetIsAdminClick,
                        )
                    }
                    Item.Settings.Action.Type.Remove -> {
                        // The remove row uses the destructive text colour and an error-coloured
                        // icon background to set it apart from the other actions; isEnabled is
                        // passed through unchanged.
                        clickableRowWithIcon(
                            iconRes = 2131165574,
                            textRes = 2131886456,
                            textColor = MaterialTheme.colors.destructive,
                            iconColor = MaterialTheme.colors.onDestructive,
                            iconBackgroundColor = MaterialTheme.colors.error,
                            isEnabled = action.isEnabled,
                            onClick = onRemoveMemberClick,
                        )
                    }
                    else -> {}
                }
            }
        }
    }
}

/**
 * Shows a card with the title and a switch on one line and the description below. The switch is
 * controlled: checked comes from item.isUsageAllowed, and onIsUsageAllowedChange only reports the
 * requested value, so the switch moves only after the caller supplies an updated item.
 */
@Composable
fun SharedDataManagementRow(
    modifier: Modifier,
    item: Item.SharedDataManagement,
    onIsUsageAllowedChange: (Boolean) -> Unit,
) {
    Spacer(Modifier.height(defaultPadding))
    Card(
        modifier = modifier.padding(horizontal = defaultPadding),
        elevation = cardElevation
    ) {
        // mergeDescendants = true makes the title, switch and description one accessibility node,
        // so a screen reader announces them together.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = defaultPadding, vertical = smallPadding)
                .semantics(mergeDescendants = true) {},
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f, fill = true) gives the title all width left after the spacer and
                // switch, so a long title wraps instead of pushing the switch out of the card.
                Text(
                    text = item.title,
                    modifier = Modifier.weight(1f, fill = true),
                    style = MaterialTheme.typography.itemTitle
                )
                Spacer(Modifier.width(smallPadding))
                switch(
                    checked = item.isUsageAllowed,
                    isEnabled = item.isEnabled,
                    onCheckedChange = onIsUsageAllowedChange,
                )
            }
            Spacer(Modifier.height(descriptionSpacing))
            Text(
                text = item.description,
                color = LocalContentColor.current.mediumEmphasis(),
                style = MaterialTheme.typography.smallBody,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * Shows a card with a heading, an HTML body, a divider and a link button that calls onFaqClick.
 */
@Composable
fun SuspendedRow(modifier: Modifier, itemsCount: Int, onFaqClick: () -> Unit) {
    // When itemsCount is exactly 1, there is no top spacer and the container gets isVisible = true
    // at alpha 0.25. With 2, as in the preview, the spacer is drawn and isVisible is false. A
    // count of 0 gets neither.
    if (itemsCount > 1) {
        Spacer(Modifier.height(sectionSpacing))
    }
    PartialBackgroundContainer(
        isVisible = itemsCount == 1,
        alpha = .25f,
        modifier = modifier
    ) {
        Card(modifier = Modifier.padding(horizontal = defaultPadding), elevation = cardElevation) {
            Column(modifier = Modifier.fillMaxWidth()) {
                Spacer(Modifier.height(defaultPadding))
                Text(
                    text = Texts.getString(2131886462),
                    style = MaterialTheme.typography.h5,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = defaultPadding)
                )
                Spacer(Modifier.height(paragraphSpacing))
                // HtmlText parses the string as HTML markup, unlike the plain Text used for the
                // heading above it.
                HtmlText(
                    html = Texts.getString(2131886461),
                    style = MaterialTheme.typography.smallBody,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = defaultPadding)
                )
                Spacer(modifier = Modifier.height(paragraphSpacing))
                Divider(modifier = Modifier.padding(horizontal = defaultPadding))
                // LinkButton takes the string resource id and the click callback directly, not
                // resolved text.
                LinkButton(2131886460, onFaqClick)
            }
        }
    }
}

/**
 * Follows the same itemsCount rule as SuspendedRow, with a container alpha of 0.5. The tariff
 * title takes the weighted width, and isFixDataTariff picks one of two drawables for the image at
 * the end.
 */
@Composable
fun TariffTitleRow(modifier: Modifier, itemsCount: Int, item: Item.TariffTitle) {
    if (itemsCount > 1) {
        Spacer(Modifier.height(sectionSpacing))
    }
    PartialBackgroundContainer(
        isVisible = itemsCount == 1,
        alpha = .5f,
        modifier = modifier
    ) {
        Card(modifier = Modifier.padding(horizontal = defaultPadding), elevation = cardElevation) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = defaultPadding, vertical = smallPadding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = item.title,
                    modifier = Modifier.weight(1f, fill = true),
                    color = LocalContentColor.current.mediumEmphasis(),
                    style = MaterialTheme.typography.body1
                )
                Spacer(Modifier.width(smallPadding))
                // contentDescription is null, so screen readers skip the image and the tariff kind
                // is not announced.
                Image(
                    painter = painterResource(if (item.isFixDataTariff) 2131165622 else 2131165623),
                    contentDescription = null,
                )
            }
        }
    }
}

/**
 * The opt-in is needed because the Card overload that takes onClick is marked experimental in
 * Material. A tap anywhere on the card calls onDetailClick, and the payment button calls
 * onPaymentClick.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun UnpaidInvoiceRow(
    modifier: Modifier,
    itemsCount: Int,
    item: Item.UnpaidInvoice,
    onDetailClick: () -> Unit,
    onPaymentClick: () -> Unit,
) {
    if (itemsCount > 1) {
        Spacer(Modifier.height(sectionSpacing))
    }
    PartialBackgroundContainer(
        isVisible = itemsCount == 1,
        alpha = .25f,
        modifier = modifier
    ) {
        Card(
            modifier = Modifier.padding(horizontal = defaultPadding),
            onClick = onDetailClick,
            elevation = cardElevation
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(all = defaultPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // SpaceEvenly spreads the amount column, spacer and status image across the full
                // width. isOverDue picks which image is shown.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column {
                        Text(
                            text = Texts.getString(2131886453),
                            color = LocalContentColor.current.mediumEmphasis(),
                            style = MaterialTheme.typography.smallLabel
                        )
                        Text(
                            text = item.openAmount.toString(),
                            style = MaterialTheme.typography.h2
                        )
                    }

                    Spacer(Modifier.width(smallPadding))

                    Image(
                        painter = painterResource(if (item.isOverDue) 2131165563 else 2131165462),
                        contentDescription = null,
                    )
                }

                // The button appears only without direct debit: overdue gives a PrimaryButton,
                // otherwise a SecondaryButton, both with the same text and callback. With direct
                // debit there is no button and a badge is added at the bottom instead, so each
                // invoice shows either a button or a badge.
                if (!item.isDirectDebitSet) {
                    Spacer(Modifier.height(smallPadding))
                    if (item.isOverDue) {
                        PrimaryButton(
                            text = Texts.getString(2131886464),
                            modifier = Modifier.fillMaxWidth(),
                            onClick = onPaymentClick,
                        )
                    } else {
                        SecondaryButton(
                            text = Texts.getString(2131886464),
                            modifier = Modifier.fillMaxWidth(),
                            onClick = onPaymentClick,
                        )
                    }
                }

                Spacer(Modifier.height(smallPadding))

                // Overdue invoices show a fixed string. Otherwise dueDateTimestamp is formatted by
                // formatDate and inserted into a template through textResource.
                val dueDateText = if (item.isOverDue) {
                    Texts.getString(2131886452)
                } else {
                    textResource(2131886451, formatDate(7, item.dueDateTimestamp))
                }

                Text(
                    text = dueDateText,
                    style = MaterialTheme.typography.smallLabel
                )

                if (item.isDirectDebitSet) {
                    Spacer(Modifier.height(smallPadding))

                    // The arguments are positional: the modifier, a true flag and the badge text.
                    badge(
                        Modifier.fillMaxWidth(),
                        true,
                        Texts.getString(2131886450),
                    )
                }
            }
        }
    }
}

/**
 * TariffTitleRow gets itemsCount 1 and SuspendedRow gets 2, so this one preview shows both the
 * container path and the spacer path.
 */
@Preview
@Composable
private fun HeaderSectionTitleTariffTitleAndSuspendedPreview() {
    AppTheme {
        Column {
            HeaderRow(Modifier, Item.Header(title = "Member", role = "Administrator", msisdn = null))
            SectionTitleRow(Modifier, Item.SectionTitle(title = "Tariff"))
            TariffTitleRow(Modifier, 1, Item.TariffTitle(title = "Shared tariff", isFixDataTariff = false))
            SuspendedRow(Modifier, 2, {})
        }
    }
}

/**
 * The two actions produce one divider, and isCurrentlyAdmin = false selects the non-admin label.
 */
@Preview
@Composable
private fun SettingsPreview() {
    AppTheme {
        SettingsRow(
            Modifier,
            Item.Settings(
                actions = listOf(
                    Item.Settings.Action(
                        type = Item.Settings.Action.Type.SetIsAdmin(isCurrentlyAdmin = false),
                        isEnabled = true
                    ),
                    Item.Settings.Action(
                        type = Item.Settings.Action.Type.Remove,
                        isEnabled = true
                    ),
                )
            ),
            {},
            {},
        )
    }
}

/**
 * Renders the switch checked and enabled, with sample title and description text.
 */
@Preview
@Composable
private fun SharedDataManagementPreview() {
    AppTheme {
        SharedDataManagementRow(
            Modifier,
            Item.SharedDataManagement(
                title = "Shared data",
                description = "Allow the member to use shared data",
                isUsageAllowed = true,
                isEnabled = true,
            ),
            {},
        )
    }
}

/**
 * Not overdue and no direct debit, so this shows the SecondaryButton and a due date formatted from
 * timestamp 0L. itemsCount 1 skips the top spacer and sets the container visible.
 */
@Preview
@Composable
private fun UnpaidInvoicePreview() {
    AppTheme {
        UnpaidInvoiceRow(
            Modifier,
            1,
            Item.UnpaidInvoice(
                openAmount = Price(19.99),
                dueDateTimestamp = 0L,
                isOverDue = false,
                isDirectDebitSet = false,
            ),
            {},
            {},
        )
    }
}
