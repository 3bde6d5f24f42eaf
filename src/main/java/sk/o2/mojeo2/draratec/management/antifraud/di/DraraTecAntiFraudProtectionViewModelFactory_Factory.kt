/*
 * Dagger Factory for DraraTecAntiFraudProtectionViewModelFactory that holds no providers. Every
 * call to its get() throws NullPointerException instead of returning an instance.
 */
package sk.o2.mojeo2.draratec.management.antifraud.di

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 0)
class DraraTecAntiFraudProtectionViewModelFactory_Factory :
    Factory<DraraTecAntiFraudProtectionViewModelFactory> {
  override fun get(): DraraTecAntiFraudProtectionViewModelFactory {
    throw NullPointerException()
  }

  companion object
}
