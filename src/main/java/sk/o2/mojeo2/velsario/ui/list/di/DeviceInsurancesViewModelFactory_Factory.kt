/*
 * Dagger Factory for DeviceInsurancesViewModelFactory, built without provider dependencies; its
 * companion object declares no static newInstance helper.
 */
package sk.o2.mojeo2.velsario.ui.list.di

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 0)
public class DeviceInsurancesViewModelFactory_Factory :
    Factory<DeviceInsurancesViewModelFactory> {
  override fun `get`(): DeviceInsurancesViewModelFactory = throw NullPointerException()

  public companion object
}
