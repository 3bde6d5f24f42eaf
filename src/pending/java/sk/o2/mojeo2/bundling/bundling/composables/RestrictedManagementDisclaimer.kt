/*
 * Renders the restricted-access disclaimer inside a partial-background container and picks the
 * manager or participant wording from the disclaimer item. Both variants share the item's FAQ text
 * and the single onFaqClick callback. Only the manager variant receives the manager's name.
 */
package sk.o2.mojeo2.bundling.bundling.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import sk.o2.mojeo2.base.composables.PartialBackgroundContainer
import sk.o2.mojeo2.base.theme.defaultPadding
import sk.o2.mojeo2.base.theme.mediumSpacing
import sk.o2.mojeo2.bundling.bundling.Item

@Composable
fun RestrictedManagementDisclaimer(
  modifier: Modifier,
  disclaimer: Item.RestrictedAccessDisclaimer,
  onFaqClick: () -> Unit,
) {
  PartialBackgroundContainer(
    modifier,
    0.25f,
  ) {
    // The caller's modifier sizes only the outer container. The inner column starts from a fresh
    // Modifier with fixed padding and medium spacing.
    Column(
        modifier = Modifier
          .padding(horizontal = defaultPadding, vertical = mediumSpacing),
      verticalArrangement = Arrangement.spacedBy(mediumSpacing),
    ) {

      // When isManager is true, the owner variant is shown with managerName. When it is false, the
      // participant variant is shown and managerName is not used.
      if (disclaimer.isManager)
        RestrictedAccessAsOwnerDisclaimer(
          managerName = disclaimer.managerName,
          faqText = disclaimer.faq,
          onFaqClick = onFaqClick,
        )
      else
        RestrictedAccessAsParticipantDisclaimer(
          faqText = disclaimer.faq,
          onFaqClick = onFaqClick,
        )
    }
  }
}
