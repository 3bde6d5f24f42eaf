package sk.o2.mojeo2.draratec.description

import androidx.compose.runtime.internal.composableLambdaInstance
import sk.o2.mojeo2.chat.ComposableContentSwitch

/**
 * Dialog body created once as a top-level value and shared by every LimitsInfoDialog.
 */
internal val limitsDialogContent = composableLambdaInstance(378796786, false, ComposableContentSwitch(12))
