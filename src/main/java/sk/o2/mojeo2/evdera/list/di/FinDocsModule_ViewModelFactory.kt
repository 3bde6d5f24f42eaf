/*
 * Implements Dagger's Factory contract for FinDocsViewModel, under the naming of the list
 * package's FinDocsModule.
 */
package sk.o2.mojeo2.evdera.list.di

import dagger.internal.Factory
import sk.o2.mojeo2.evdera.list.FinDocsViewModel

class FinDocsModule_ViewModelFactory : Factory<FinDocsViewModel> {
  override fun get(): FinDocsViewModel = throw NullPointerException()
}
