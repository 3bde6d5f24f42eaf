/*
 * Shows a card that opens the limits management when tapped. The card is padded at the sides and
 * top, and its content comes from a top-level lambda, so it is built only from resources and not
 * from any caller data.
 */
package sk.o2.mojeo2.dashboard.rows

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.mojeo2.base.theme.contentPadding
import sk.o2.mojeo2.base.theme.horizontalPadding
import sk.o2.mojeo2.base.theme.smallPadding
import sk.o2.mojeo2.base.theme.verticalPadding
import sk.o2.text.Texts

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ManageDraraTecLimitsRow(modifier: Modifier, onManageDraraTecLimitsClick: () -> Unit) {
  // The content lambda is one shared top-level value, so each call passes the same instance.
  Card(
      modifier =
          modifier.padding(
              start = horizontalPadding,
              top = verticalPadding,
              end = horizontalPadding,
          ),
      elevation = cardElevation,
      content = manageDraraTecLimitsRowLambda,
      onClick = onManageDraraTecLimitsClick,
  )
}

/** The limits card's content: the limits icon and the limit settings' title, like the More tab's entry. */
private val manageDraraTecLimitsRowLambda: @Composable () -> Unit = {
  Row(Modifier.fillMaxWidth().padding(contentPadding), verticalAlignment = Alignment.CenterVertically) {
    // Both icons have null descriptions, so the title text is the only label accessibility
    // services announce.
    Icon(painterResource(R.drawable.screentime_mango), contentDescription = null)
    // The weight fills the space between the icons, so the arrow stays at the end edge.
    Text(
        Texts.getText(R.string.kid_sim_limits_title),
        modifier = Modifier.weight(1f).padding(horizontal = smallPadding),
        style = MaterialTheme.typography.body1,
    )
    Icon(painterResource(R.drawable.my_accounts_ic_arrow_right), contentDescription = null)
  }
}
