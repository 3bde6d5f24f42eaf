/*
 * Declares a Dagger Factory typed to OtherViewModelFactory, the type OtherControllerComponent
 * exposes, with an empty companion object.
 */
package sk.o2.mojeo2.other.di

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 0)
public class OtherViewModelFactory_Factory : Factory<OtherViewModelFactory> {
    override fun `get`(): OtherViewModelFactory = throw NullPointerException()

    public companion object
}
