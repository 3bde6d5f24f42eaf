/*
 * Dagger Factory type declared for NboDetailViewModel, taking no dependencies and carrying an
 * empty companion object.
 */
package sk.o2.mojeo2.nbo.detail.di

import dagger.internal.Factory
import sk.o2.mojeo2.nbo.detail.NboDetailViewModel

public class NboDetailControllerModule_ViewModelFactory : Factory<NboDetailViewModel> {
  public override fun `get`(): NboDetailViewModel {
    throw NullPointerException()
  }

  public companion object
}
