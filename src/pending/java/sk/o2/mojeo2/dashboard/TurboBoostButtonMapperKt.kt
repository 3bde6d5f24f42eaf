/*
 * Maps a turbo-boost button state to its display texts inside composition, because it reads string
 * resources. The title depends only on the boost type, while the subtitle and ordering depend on
 * which state variant is shown.
 */
package sk.o2.mojeo2.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import sk.o2.mojeo2.turboboost.TurboBoostMetadata

@Composable
private fun TurboBoostButtonState.toTexts(): TurboBoostButtonTexts {
    val title = when (type) {
        TurboBoostMetadata.Type.Speed -> titles.speedMbps.withoutUnit
        TurboBoostMetadata.Type.Voice -> titles.voiceMinutes.withoutUnit
    }

    // Only Active puts the title first, with a short remaining-time subtitle; the other states put
    // a status or unit label first.
    val (subtitle, isTitleFirst) = when (this) {
        is TurboBoostButtonState.Active -> this.remaining.toRemainingTime(short = true) to true
        is TurboBoostButtonState.ActivationProcessing -> stringResource(id = strings.desktopDashboardTurboboostUnblockingTitle) to false
        is TurboBoostButtonState.Idle -> when (type) {
            TurboBoostMetadata.Type.Speed -> stringResource(id = strings.unitSpeedMbps) to false
            TurboBoostMetadata.Type.Voice -> stringResource(id = strings.unitVoiceMinutes) to false
        }
    }

    return TurboBoostButtonTexts(
        title = title,
        subtitle = subtitle,
        isTitleFirst = isTitleFirst
    )
}
