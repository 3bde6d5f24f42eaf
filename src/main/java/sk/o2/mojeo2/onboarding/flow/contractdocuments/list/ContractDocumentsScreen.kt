/*
 * Renders the contract-documents step of onboarding as a Compose screen driven by the view model's
 * state. ContractDocumentsScreen collects that state and binds four handler objects, each holding
 * the view model, to the content callbacks. ContractDocumentsContent crossfades between a spinner
 * while the item list is null and a scrolling list of document cards once it is present. Each card
 * reports a tap on the whole item and has a smaller clickable area that passes its checksum text
 * to the view callback, plus a badge for mandatory or optional status. The confirm button at the
 * bottom stays disabled while the state reports that acceptance is still needed.
 */
package sk.o2.mojeo2.onboarding.flow.contractdocuments.list

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import sk.o2.formatter.formatDate
import sk.o2.mojeo2.base.composables.PrimaryButton
import sk.o2.mojeo2.base.composables.badge
import sk.o2.mojeo2.base.composables.circularProgressBar
import sk.o2.mojeo2.base.composables.ForwardButton
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.drawVerticalScrollFade
import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.mojeo2.base.theme.dividerColor
import sk.o2.mojeo2.base.theme.hintColor
import sk.o2.mojeo2.base.theme.itemSpacing
import sk.o2.mojeo2.base.theme.onPrimaryColor
import sk.o2.mojeo2.base.theme.onSecondaryColor
import sk.o2.mojeo2.base.theme.primaryVariantColor
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.screenPadding
import sk.o2.mojeo2.base.theme.sectionSpacing
import sk.o2.mojeo2.onboarding.R
import sk.o2.mojeo2.onboarding.composables.OnboardingToolbarConnected
import sk.o2.text.Texts

@Composable
internal fun ContractDocumentsScreen(model: ContractDocumentsViewModel) {
    ScreenRoot {
        // Because state is also read as state.value elsewhere, it is a StateFlow, so the first
        // composition already starts from its current value.
        val state by model.state.collectAsState()
        ContractDocumentsContent(
            state = state,
            onBackClick = remember(model) { ControllerBackAction(model) },
            onSelectDocument = remember(model) { DocumentItemClickHandler(model) },
            onViewDocument = remember(model) { CopyChecksumHandler(model) },
            onConfirmClick = remember(model) { SummaryNavigationHandler(model) },
        )
    }
}

@Composable
internal fun ContractDocumentsContent(
    state: ContractDocumentsViewModel.State,
    onBackClick: () -> Unit,
    onSelectDocument: (DocumentItem) -> Unit,
    onViewDocument: (externalId: String) -> Unit,
    onConfirmClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        OnboardingToolbarConnected(
            titleRes = R.string.contract_documents,
            onBackClick = onBackClick
        )
        // Animates only when the items value changes: null shows ProcessingContent, a list shows
        // LoadedContent, and each swap fades the old content out while the new one fades in.
        AnimatedContent(
            targetState = state.items,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "ContractDocumentsScreenContent"
        ) { items ->
            if (items == null) ProcessingContent() else LoadedContent(items, state.validToTimestamp, state.needsAcceptance(), onSelectDocument, onViewDocument, onConfirmClick)
        }
    }
}

/**
 * Full-screen loading state shown while items is null: a centered progress indicator with a
 * processing message below it, padded clear of the navigation bar.
 */
@Composable
private fun ProcessingContent() {
    Column(
        modifier = Modifier
            .background(color = MaterialTheme.colors.background)
            .fillMaxSize()
            .navigationBarsPadding()
            .padding(screenPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        circularProgressBar()
        Spacer(modifier = Modifier.height(sectionSpacing))
        Text(
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            text = Texts.string(R.string.contract_documents_processing),
            style = MaterialTheme.typography.h5
        )
    }
}

/**
 * version receives the state's validToTimestamp, and needsAcceptance only drives the confirm
 * button's enabled flag here.
 */
@Composable
private fun LoadedContent(
    items: List<DocumentItem>,
    version: Long?,
    needsAcceptance: Boolean,
    onSelectDocument: (DocumentItem) -> Unit,
    onViewDocument: (externalId: String) -> Unit,
    onConfirmClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding(),
    ) {
        // weight(1f) gives the scrolling column all the height left after the button, so the
        // button stays pinned at the bottom while the documents scroll above it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .drawVerticalScrollFade()
                .verticalScroll(rememberScrollState())
                .padding(start = screenPadding, top = sectionSpacing, end = screenPadding, bottom = screenPadding),
        ) {
            Text(
                text = Texts.string(R.string.contract_documents_description),
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.body1,
            )
            // With no timestamp the version caption and its spacer are both left out, so the first
            // card follows the description after a single section gap.
            if (version != null) {
                Spacer(modifier = Modifier.height(itemSpacing))
                Text(
                    text = Texts.formatOneArg(R.string.contract_documents_version, formatDate(7, version)),
                    style = MaterialTheme.typography.caption,
                    color = resolveContentColor(LocalContentColor.current)
                )
            }
            Spacer(modifier = Modifier.height(sectionSpacing))
            // A spacer goes only before cards after the first, so three cards get two gaps and an
            // empty list draws nothing below the description.
            items.forEachIndexed { idx, item ->
                if (idx > 0) Spacer(modifier = Modifier.height(itemSpacing))
                DocumentItemCard(item, onSelectDocument, onViewDocument)
            }
        }
        // Disabled while acceptance is pending; SummaryNavigationHandler repeats the same check
        // when clicked.
        PrimaryButton(
            modifier = Modifier
                .padding(screenPadding)
                .fillMaxWidth(),
            text = Texts.string(R.string.contract_documents_confirm_cta),
            enabled = !needsAcceptance,
            onClick = onConfirmClick
        )
    }
}

/**
 * The opt-in is needed for the Material Card overload that takes onClick.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun DocumentItemCard(
    item: DocumentItem,
    onSelectDocument: (DocumentItem) -> Unit,
    onViewDocument: (externalId: String) -> Unit,
) {
    // A tap on the card outside the inner clickable area reports the whole item to
    // onSelectDocument.
    Card(
        onClick = { onSelectDocument(item) },
        modifier = Modifier.fillMaxWidth(),
        elevation = cardElevation,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(start = sectionSpacing, end = sectionSpacing, top = itemSpacing, bottom = itemSpacing),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TitleWithIcon(item.title)
            Spacer(modifier = Modifier.height(itemSpacing))
            // The item's checksum is shown as the row's subtitle and is also the string handed to
            // onViewDocument when that part of the row is tapped.
            DocumentItemRow(item.checksum, item.badge, onViewDocument)
        }
    }
}

@Composable
internal fun TitleWithIcon(title: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.h5,
            modifier = Modifier.weight(1f),
        )
        ForwardButton()
    }
}

@Composable
private fun DocumentItemRow(
    subtitle: String,
    badge: DocumentItem.Badge,
    onViewDocument: (externalId: String) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The clickable subtitle-and-icon group is limited to 40% of the row width; inside it the
        // text takes the space left after the icon and is cut to one line with an ellipsis, so a
        // long checksum never pushes the icon out.
        Row(
            modifier = Modifier.fillMaxWidth(0.4f)
                .clickable { onViewDocument(subtitle) },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = subtitle,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.body1,
                color = resolveContentColor(LocalContentColor.current),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            Icon(
                painter = painterResource(R.drawable.document),
                contentDescription = null,
                tint = resolveContentColor(LocalContentColor.current)
            )
        }
        // The when has no else branch, so Mandatory and Optional cover every Badge; an approved
        // mandatory document gets divider background with hint text, an unapproved one primary
        // variant with onPrimary text, and an optional one primary with onSecondary text.
        val (textRes, backgroundColor, textColor) = when (badge) {
            is DocumentItem.Badge.Mandatory -> if (badge.isApproved) {
                Triple(
                    R.string.contract_documents_mandatory_badge_approved,
                    MaterialTheme.colors.dividerColor,
                    MaterialTheme.colors.hintColor,
                )
            } else {
                Triple(
                    R.string.contract_documents_mandatory_badge_not_approved,
                    MaterialTheme.colors.primaryVariantColor,
                    MaterialTheme.colors.onPrimaryColor,
                )
            }

            DocumentItem.Badge.Optional ->
                Triple(
                    R.string.contract_documents_non_mandatory_badge,
                    MaterialTheme.colors.primary,
                    MaterialTheme.colors.onSecondaryColor
                )
        }

        // SpaceBetween on the outer row pushes the badge to the right end, sized to fit its text.
        badge(
            modifier = Modifier.wrapContentWidth(),
            backgroundColor = backgroundColor,
            contentColor = textColor,
            text = Texts.string(textRes)
        )
    }
}
