/*
 * Renders one dashboard row for a Bundling2Item: a card whose body depends on the item's variant,
 * followed for some variants by a full-width primary button that calls onManagementClick.
 * Bundling2Row picks the card body in one when expression and derives the optional button label in
 * a second, separate one, so a new variant must be handled in both. Tier-based bodies delegate to
 * TierItem and pass onAboutTierClick through unchanged, while the others show a fixed title and
 * message through TitledMessage. Each private body has its own preview wrapped in Theme.
 */
package sk.o2.mojeo2.dashboard.rows

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview

import sk.o2.compose.composables.textResource
import sk.o2.formatter.formatDate
import sk.o2.mojeo2.base.composables.PrimaryButton
import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.mojeo2.base.theme.defaultSpacing
import sk.o2.mojeo2.base.theme.sectionSpacing
import sk.o2.mojeo2.base.theme.Theme
import sk.o2.mojeo2.bundling2.uicomponents.TierItem
import sk.o2.mojeo2.bundling2.uicomponents.TitledMessage
import sk.o2.mojeo2.dashboard.Bundling2Item
import sk.o2.text.getText

@Composable
fun Bundling2Row(
	modifier: Modifier,
	item: Bundling2Item,
	onAboutTierClick: (BundlingMarketingId?) -> Unit,
	onManagementClick: () -> Unit
) {
	// The horizontal padding sits on the column, so the card and the button below it share the
	// same inset.
	Column(
		modifier = modifier.padding(horizontal = defaultSpacing),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		// Separates this row from whatever sits above it by sectionSpacing before the card starts.
		Spacer(modifier = Modifier.height(sectionSpacing))

		Card(elevation = cardElevation) {
			// Every card body receives this same modifier. mergeDescendants lets accessibility
			// services read the body as a single node, and padding comes after fillMaxWidth so the
			// content is inset inside a card of full width.
			val contentModifier = Modifier
				.fillMaxWidth()
				.semantics(mergeDescendants = true) {}
				.padding(defaultSpacing)

			// Each item variant maps to its own card body. OpenInvitation and DraraTec.Available are
			// matched by equality rather than by type.
			when (item) {
				Bundling2Item.OpenInvitation ->
					InvitationContent(contentModifier)
				is Bundling2Item.ActiveAntiFraud ->
					AntiFraudContent(contentModifier, item.denialDate)
				is Bundling2Item.RestrictedAccess ->
					RestrictedAccessContent(contentModifier, item.alternative)
				is Bundling2Item.Eligible.General ->
					EligibleGeneralContent(contentModifier, item, onAboutTierClick)
				is Bundling2Item.Eligible.DraraTec.Active ->
					EligibleDraraTecActiveContent(contentModifier, item, onAboutTierClick)
				Bundling2Item.Eligible.DraraTec.Available ->
					EligibleDraraTecAvailableContent(contentModifier)
			}
		}

		// String resource of the management button label; kid SIM items have no button
		val managementButtonTekst: Int? = when (item) {
			// The value is assigned, so both the outer and the nested when must be exhaustive. For
			// General, canManageSubscribers picks the label: true reuses the resource that
			// RestrictedAccess shows, and false picks a label of its own.
			Bundling2Item.OpenInvitation -> 2131886814
			is Bundling2Item.RestrictedAccess -> 2131886812
			is Bundling2Item.ActiveAntiFraud -> 2131886811
			is Bundling2Item.Eligible -> when (item) {
				is Bundling2Item.Eligible.General ->
					if (item.canManageSubscribers) 2131886812
					else 2131886813
				is Bundling2Item.Eligible.DraraTec -> null
			}
		}

		// A null label emits neither the spacer nor the button, so the column ends right after the
		// card.
		if (managementButtonTekst != null) {
			Spacer(modifier = Modifier.height(defaultSpacing))
			PrimaryButton(
				modifier = Modifier.fillMaxWidth(),
				label = managementButtonTekst.getText(),
				onClick = onManagementClick
			)
		}
	}
}

@Composable
private fun InvitationContent(modifier: Modifier) {
	TitledMessage(
		modifier,
		2131886385.getText(),
		2131886384.getText()
	)
}

@Preview
@Composable
private fun InvitationPreview() {
	Theme {
		InvitationContent(Modifier)
	}
}

@Composable
private fun AntiFraudContent(modifier: Modifier, denialDate: Long) {
	// The message resource is formatted with one argument: the denial date as rendered by
	// formatDate.
	TitledMessage(
		modifier,
		2131886217.getText(),
		textResource(2131886216, formatDate(7, denialDate))
	)
}

@Preview
@Composable
private fun AntiFraudPreview() {
	Theme {
		AntiFraudContent(Modifier, 1605695306684)
	}
}

@Composable
private fun EligibleGeneralContent(
	modifier: Modifier,
	item: Bundling2Item.Eligible.General,
	onAboutTierClick: (BundlingMarketingId?) -> Unit
) {
	// Title, message and reason all come from the item itself, with true passed as the sixth
	// argument.
	TierItem(
		modifier,
		item.title,
		item.message,
		item.membershipState,
		item.benefits,
		true,
		item.reason,
		onAboutTierClick
	)
}

@Preview
@Composable
private fun EligibleGeneralPreview() {
	Theme {
		EligibleGeneralContent(Modifier, Bundling2Item.Eligible.General.preview(), {})
	}
}

@Composable
private fun EligibleDraraTecAvailableContent(
	modifier: Modifier
) {
	TitledMessage(
		modifier,
		2131886430.getText(),
		2131886429.getText()
	)
}

@Preview
@Composable
private fun EligibleDraraTecAvailablePreview() {
	Theme {
		EligibleDraraTecAvailableContent(Modifier)
	}
}

@Composable
private fun EligibleDraraTecActiveContent(
	modifier: Modifier,
	item: Bundling2Item.Eligible.DraraTec.Active,
	onAboutTierClick: (BundlingMarketingId?) -> Unit
) {
	// Unlike the General body, the title and message here are fixed resources, and null goes where
	// General passes item.reason.
	TierItem(
		modifier,
		2131886428.getText(),
		2131886427.getText(),
		item.membershipState,
		item.benefits,
		true,
		null,
		onAboutTierClick
	)
}

@Preview
@Composable
private fun EligibleDraraTecActivePreview() {
	Theme {
		// The trailing lambda supplies onAboutTierClick as a no-op for the preview.
		EligibleDraraTecActiveContent(Modifier, Bundling2Item.Eligible.DraraTec.Active.preview()) {}
	}
}

@Composable
private fun RestrictedAccessContent(modifier: Modifier, alternative: Boolean) {
	// Title and body string resources
	val titleBody = if (alternative) {
		Pair(2131886448, 2131886447)
	} else {
		Pair(2131886303, 2131886302)
	}

	// Whichever pair alternative selected, its first resource becomes the title and its second the
	// body.
	TitledMessage(
		modifier,
		titleBody.first.getText(),
		titleBody.second.getText()
	)
}

@Preview
@Composable
private fun RestrictedAccessPreview() {
	Theme {
		// Previews only the false branch, the second pair of resources.
		RestrictedAccessContent(Modifier, false)
	}
}
