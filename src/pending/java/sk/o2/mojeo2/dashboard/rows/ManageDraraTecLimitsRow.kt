package sk.o2.mojeo2.dashboard.rows

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.mojeo2.base.theme.horizontalPadding
import sk.o2.mojeo2.base.theme.verticalPadding

@Composable
internal fun ManageDraraTecLimitsRow(modifier: Modifier, onManageDraraTecLimitsClick: () -> Unit) {
  // Like the free MSISDN card, this card gets start, top and end padding but no bottom padding.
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
