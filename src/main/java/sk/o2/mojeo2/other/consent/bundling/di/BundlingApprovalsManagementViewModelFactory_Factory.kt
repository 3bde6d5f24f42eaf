/*
 * Declares a Dagger Factory typed to BundlingApprovalsManagementViewModelFactory, the type the
 * bundling component exposes, with an empty companion object and Compose stability inferred.
 */
package sk.o2.mojeo2.other.consent.bundling.di

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 0)
public class BundlingApprovalsManagementViewModelFactory_Factory :
    Factory<BundlingApprovalsManagementViewModelFactory> {
    override fun `get`(): BundlingApprovalsManagementViewModelFactory =
        throw NullPointerException()

    public companion object
}
