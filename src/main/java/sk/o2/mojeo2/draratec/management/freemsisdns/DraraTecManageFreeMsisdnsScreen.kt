package sk.o2.mojeo2.draratec.management.freemsisdns

import androidx.compose.runtime.Composable
import sk.o2.mojeo2.base.composables.ScreenRoot

@Composable
fun DraraTecManageFreeMsisdnsScreen(model: DraraTecManageFreeMsisdnsViewModel) {
    // All state shown inside ScreenRoot comes from the model.
    ScreenRoot {
        FreeMsisdnsScreenContent(model)
    }
}
