/*
 * Builds AndroidStoriesFolderProvider objects for Dagger: get reads the Context from the held
 * provider and passes it to newInstance, which calls the constructor.
 */
package sk.o2.stories.prefetch

import android.content.Context
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider

public class AndroidStoriesFolderProvider_Factory(
    contextProvider: InstanceFactory<Context>,
) : Factory<AndroidStoriesFolderProvider> {
  /**
   * Kept as the wider Provider type. The InstanceFactory passed in returns the same Context on
   * every call.
   */
  public val contextProvider: Provider<Context> = contextProvider

  public override fun `get`(): AndroidStoriesFolderProvider =
      newInstance(contextProvider.`get`())

  public companion object {
    @JvmStatic
    public fun newInstance(context: Context): AndroidStoriesFolderProvider =
        AndroidStoriesFolderProvider(context)
  }
}
