/*
 * Holds one cached composable lambda instance for the screen, created once through
 * composableLambdaInstance with a fixed key.
 */
package sk.o2.mojeo2.draratec.management.data

import androidx.compose.runtime.internal.composableLambdaInstance
import sk.o2.mojeo2.chat.ComposableContentSwitch

internal object DraraTecManageAdditionalDataScreenSingletons {
    val screenLambda = composableLambdaInstance(56216250, false, ComposableContentSwitch(14))
}
