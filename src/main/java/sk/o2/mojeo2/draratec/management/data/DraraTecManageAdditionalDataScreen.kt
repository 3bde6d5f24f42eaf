package sk.o2.mojeo2.draratec.management.data

import androidx.compose.runtime.Composable
import sk.o2.mojeo2.base.composables.ScreenRoot

@Composable
internal fun DraraTecManageAdditionalDataScreen(
    model: DraraTecManageAdditionalDataViewModel,
) {
    // ScreenRoot wraps the content; all state comes from the passed view model.
    ScreenRoot {
        AdditionalDataScreenContent(model)
    }
}
