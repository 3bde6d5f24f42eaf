package sk.o2.mojeo2.documents.ui.di

import dagger.internal.Factory

public class DocsViewModelFactory_Factory : Factory<DocsViewModelFactory> {
  /**
   * Builds a new DocsViewModelFactory on every call; nothing is cached here.
   */
  public override fun `get`(): DocsViewModelFactory = newInstance()

  public companion object {
    @JvmStatic
    public fun create(): DocsViewModelFactory_Factory = InstanceHolder.INSTANCE

    @JvmStatic
    public fun newInstance(): DocsViewModelFactory = DocsViewModelFactory()

    // create() always hands out this one instance, which has no fields to share.
    private object InstanceHolder {
      val INSTANCE = DocsViewModelFactory_Factory()
    }
  }
}
