/*
 * Implements Dagger's Factory contract for EsimInstallationVerificationViewModelFactory, the type
 * the graph obtains by calling get() here.
 */
package sk.o2.mojeo2.ui.esim.verification.di

import dagger.internal.Factory

public class EsimInstallationVerificationViewModelFactory_Factory : Factory<EsimInstallationVerificationViewModelFactory> {
    public override fun get(): EsimInstallationVerificationViewModelFactory = throw NullPointerException()

    public companion object
}
