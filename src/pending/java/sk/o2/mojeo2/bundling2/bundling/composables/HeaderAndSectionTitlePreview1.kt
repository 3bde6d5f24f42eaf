/*
 * Renders the header above a section title on a full device frame inside the app theme, using test
 * data and a no-op tier callback; the Column stacks both and also holds the title's leading
 * spacer.
 */
package sk.o2.mojeo2.bundling2.bundling.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import sk.o2.mojeo2.base.theme.MojeO2Theme

@Preview(showSystemUi = true, showBackground = true, name = "Regular device")
@Composable
internal fun HeaderAndSectionTitlePreview() {
    MojeO2Theme {
        Column {
            HeaderRow(modifier = Modifier, item = TestData.header)
            SectionTitleRow(modifier = Modifier, item = TestData.totalTitle, onAboutTierClick = {})
        }
    }
}
