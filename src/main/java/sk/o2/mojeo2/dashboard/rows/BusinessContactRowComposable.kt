package sk.o2.mojeo2.dashboard.rows

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import sk.o2.compose.composables.withTestTag
import sk.o2.mojeo2.base.composables.ForwardButton
import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.mojeo2.base.theme.contentPadding
import sk.o2.mojeo2.base.theme.iconTextSpacing
import sk.o2.mojeo2.base.theme.spacing
import sk.o2.mojeo2.dashboard.BusinessContactItem
import sk.o2.text.Texts

/** The business contact's tile: the whole card opens the contact's detail. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun BusinessContactRow(modifier: Modifier, item: BusinessContactItem, onDetailClick: () -> Unit) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = contentPadding, top = spacing, end = contentPadding)
            .withTestTag("BusinessContactCard"),
        elevation = cardElevation,
        onClick = onDetailClick,
        content = { BusinessContactRowComposable(item) },
    )
}

/** The contact's name over the fixed caption, with a forward arrow. */
@Composable
internal fun BusinessContactRowComposable(item: BusinessContactItem) {
    Row(Modifier.fillMaxWidth().padding(contentPadding), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f).padding(horizontal = iconTextSpacing)) {
            Text(item.name, Modifier.withTestTag("BusinessContactTitle"), style = MaterialTheme.typography.h6)
            Text(Texts.getText(2131886755), Modifier.withTestTag("BusinessContactText"), style = MaterialTheme.typography.body2)
        }
        ForwardButton()
    }
}
