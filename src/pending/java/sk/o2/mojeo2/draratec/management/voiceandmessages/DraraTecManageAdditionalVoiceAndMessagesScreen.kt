package sk.o2.mojeo2.draratec.management.voiceandmessages

import androidx.compose.runtime.Composable
import sk.o2.mojeo2.base.composables.ScreenRoot

/**
 * Hosts the voice and messages content inside the shared ScreenRoot.
 */
@Composable
internal fun DraraTecManageAdditionalDataScreen(model: DraraTecManageAdditionalVoiceAndMessagesViewModel) {
  ScreenRoot {
    DraraTecManageAdditionalVoiceAndMessagesContent(model)
  }
}
