/*
 * Previews the error screen body with an incompatible-tariff error, a sample badge text and click
 * handlers that do nothing.
 */
package sk.o2.mojeo2.bundling2.invitemember.error

import androidx.compose.runtime.Composable
import sk.o2.mojeo2.bundling2.InviteBundling2MemberException

@Composable
internal fun InviteMemberErrorScreenPreview() {
  ScreenBody(
    badgeText = "Janko Mrkvicka (0948 123 456)",
    type = InviteBundling2MemberException.Type.INCOMPATIBLE_TARIFF,
    onButtonClick = {},
    onFaqClick = {},
  )
}
