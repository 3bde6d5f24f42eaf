/*
 * Fills a lazy list for the intro "other" screen: a leading spacer, one entry per state item in
 * the given order, and the version name as a tappable last line. Headers become text, and rows
 * become OtherRowItem, whose clicks hand the row's action to onItemClick.
 */
package sk.o2.mojeo2.intro.other.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.base.composables.OtherRowItem

fun LazyListScope.buildIntroOtherScreenBody(
    items: List<IntroOtherViewModel.State.Item>,
    onReportCrashButtonTap: () -> Unit,
    onItemClick: (IntroOtherViewModel.State.Item.Row.Action) -> Unit,
    versionName: String,
) {
    item {
        Spacer(
            modifier = Modifier
                .animateItem(),
        )
    }
    // Items have no keys, so they are tracked by position, and the index argument is unused.
    itemsIndexed(items) { _, item ->
        when (item) {
            is IntroOtherViewModel.State.Item.Header -> {
                Text(
                    text = stringResource(item.titleRes),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp, bottom = 8.dp)
                        .animateItem(),
                )
            }

            is IntroOtherViewModel.State.Item.Row -> {
                OtherRowItem(
                    textId = item.titleRes,
                    iconId = item.iconRes,
                    onClick = { onItemClick(item.action) },
                )
            }
        }
    }
    item {
        // A plain tap on the version text calls onReportCrashButtonTap.
        Text(
            text = versionName,
            modifier = Modifier.clickable(onClick = onReportCrashButtonTap),
        )
    }
}
