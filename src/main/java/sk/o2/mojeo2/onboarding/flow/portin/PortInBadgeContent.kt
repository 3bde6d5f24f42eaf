package sk.o2.mojeo2.onboarding.flow.portin

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.errorBadge
import sk.o2.mojeo2.base.composables.invertedInfoBadge
import sk.o2.text.Texts
import sk.o2.mojeo2.base.theme.spacingLarge

/**
 * Returns a composable content lambda for an AnimatedVisibilityScope. Showing or hiding the badge
 * is left to the enclosing animation. A null text gives an empty badge.
 */
fun PortInBadgeContent(
  text: String?,
): @Composable AnimatedVisibilityScope.() -> Unit = {
  Column(
    modifier = Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Spacer(modifier = Modifier.height(spacingLarge))
    errorBadge(
      modifier = Modifier.fillMaxWidth(),
      text = text.orEmpty(),
    )
  }
}

/**
 * The member-get-member note under the number field: the partner's voucher is awarded once the
 * number is ported in.
 */
@Composable
fun AnimatedVisibilityScope.MemberGetMemberBadgeContent() {
  Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Spacer(modifier = Modifier.height(spacingLarge))
    invertedInfoBadge(
      modifier = Modifier.fillMaxWidth(),
      text = Texts.getText(R.string.onboarding_portin_member_get_member_disclaimer),
    )
  }
}
