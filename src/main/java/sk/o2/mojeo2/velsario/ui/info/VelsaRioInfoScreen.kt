package sk.o2.mojeo2.velsario.ui.info

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.base.composables.BulletList
import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.mojeo2.base.theme.defaultSpacing

/**
 * One carousel page of the insurance info: a card with a heading title above its bullet list.
 */
@Composable
internal fun InfoCard(
    title: String,
    bullets: List<String>,
) {
  Card(elevation = cardElevation) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .widthIn(max = 480.dp)
            .padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
      Text(text = title, modifier = Modifier.semantics { heading() }, style = MaterialTheme.typography.h5)
      // The same spacing separates the title from the list and the bullets from each other.
      Spacer(Modifier.height(defaultSpacing))
      BulletList(
          list = bullets,
          textStyle = MaterialTheme.typography.body1,
          padding = PaddingValues(vertical = defaultSpacing),
      )
    }
  }
}
