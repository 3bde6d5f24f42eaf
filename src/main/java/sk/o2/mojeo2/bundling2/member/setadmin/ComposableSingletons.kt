/*
 * Holds two Composable lambdas that render ScreenBody with a fixed sample label and no-op
 * callbacks, one with the flag true and one with it false.
 */
package sk.o2.mojeo2.bundling2.member.setadmin

import androidx.compose.runtime.Composable

internal val `confirmTrueLambda`: @Composable
  () -> Unit = {
    ScreenBody("Janko Mrkvicka (0948 123 456)", true, {}, {})
}

internal val `confirmFalseLambda`: @Composable
  () -> Unit = {
    ScreenBody("Janko Mrkvicka (0948 123 456)", false, {}, {})
}
