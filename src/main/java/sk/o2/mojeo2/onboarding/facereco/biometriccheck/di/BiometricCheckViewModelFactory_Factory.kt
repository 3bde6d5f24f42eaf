/*
 * Implements Dagger's Factory contract for the biometric-check view-model factory, alongside an
 * empty companion.
 */
package sk.o2.mojeo2.onboarding.facereco.biometriccheck.di

import dagger.internal.Factory

class BiometricCheckViewModelFactory_Factory : Factory<BiometricCheckViewModelFactory> {
  override fun get(): BiometricCheckViewModelFactory = throw NullPointerException()

  companion object
}
