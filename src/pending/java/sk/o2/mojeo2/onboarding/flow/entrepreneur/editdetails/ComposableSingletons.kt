/*
 * Holds a single composable lambda instance, created once from BuyOutInfoComposables(3), that the
 * edit details screen can reuse.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails

import androidx.compose.runtime.internal.ComposableLambdaImpl
import sk.o2.mojeo2.onboarding.flow.buyout.info.BuyOutInfoComposables

object ComposableSingletons {
    object EntrepreneurEditDetailsScreenKt {
        val lambda: ComposableLambdaImpl = ComposableLambdaImpl(BuyOutInfoComposables(3), false, 620552572)
    }
}
