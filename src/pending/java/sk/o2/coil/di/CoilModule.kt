/*
 * Builds one app-wide Coil ImageLoader and wraps it in CoilInitializerImpl, which is exposed as
 * CoilInitializer. The loader fetches Uri data through the shared OkHttpClient and registers every
 * mapper, keyer and fetcher factory found in the Set<CoilComponent> multibinding. It keeps its
 * disk cache under the app cache directory. dummyComponentEntry puts one element into that set,
 * and the registration loop skips it.
 */
package sk.o2.coil.di

import android.content.Context
import coil3.ImageLoader
import coil3.Uri
import coil3.disk.DiskCache
import coil3.key.Keyer
import coil3.map.Mapper
import coil3.network.NetworkFetcher
import coil3.network.okhttp.asNetworkClient
import coil3.request.addLastModifiedToFileCacheKey
import coil3.request.crossfade
import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.optional.SingleIn
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import okhttp3.OkHttpClient
import okio.Path.Companion.toOkioPath
import sk.o2.coil.CoilComponent
import sk.o2.coil.CoilInitializer
import sk.o2.coil.CoilInitializerImpl

@ContributesTo(sk.o2.base.di.AppScope::class)
@Module
object CoilModule {
  @Provides
  @SingleIn(sk.o2.base.di.AppScope::class)
  fun coilInitializer(
    application: Context,
    okHttpClient: OkHttpClient,
    enabledCoilComponents: Set<CoilComponent>
  ): CoilInitializer {
    // crossfade(200) gives a 200 ms fade-in. addLastModifiedToFileCacheKey(false) keeps the
    // last-modified time of files out of their cache keys.
    val imageLoader =
        ImageLoader.Builder(application)
            .crossfade(200)
            .components {
              add(NetworkFetcher.Factory({ okHttpClient.asNetworkClient() }), Uri::class)
              // Each entry's mapper, keyer or fetcher factory is cast to an Any-typed form so it
              // can be registered under component.type. The cast is unchecked, so component.type
              // must match what that object actually accepts.
              enabledCoilComponents.forEach { component ->
                when (component) {
                  is CoilComponent.MapperEntry ->
                      @Suppress("UNCHECKED_CAST")
                      add(component.mapper as Mapper<Any, Any>, component.type)
                  is CoilComponent.KeyerEntry ->
                      @Suppress("UNCHECKED_CAST")
                      add(component.keyer as Keyer<Any>, component.type)
                  is CoilComponent.FetcherFactoryEntry ->
                      @Suppress("UNCHECKED_CAST")
                      add(
                          component.fetcherFactory as
                              coil3.fetch.Fetcher.Factory<Any>,
                          component.type)
                  CoilComponent.DummyEntry -> Unit // Adding a dummy statement for exhaustiveness
                }
              }
            }
            .addLastModifiedToFileCacheKey(false)
            .diskCache {
              // Images are stored in cacheDir/image_cache. No size limit is set here, so
              // DiskCache.Builder's defaults apply.
              DiskCache.Builder()
                  .apply { directory(application.cacheDir.resolve("image_cache").toOkioPath()) }
                  .build()
            }
            .build()
    return CoilInitializerImpl(imageLoader)
  }

  /** Placeholder entry that is skipped when the components are registered. */
  @IntoSet
  @Provides
  fun dummyComponentEntry(): CoilComponent = CoilComponent.DummyEntry
}
