/*
 * Builds one app-scoped Coil ImageLoader from the injected OkHttp client and the multibound set of
 * CoilComponent entries, then installs it as Coil's singleton. The loader is built eagerly at
 * construction. installSafeSingletonLoader only hands it to SingletonImageLoader.setSafe, so it
 * must run before other code reaches the singleton. The class is also contributed into the Scoped
 * set, but its clear and onDestroy hooks do nothing.
 */
package sk.o2.coil

import android.content.Context

import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.disk.DiskCache
import coil3.fetch.Fetcher
import coil3.key.Keyer
import coil3.map.Mapper
import coil3.network.NetworkFetcher
import coil3.network.okhttp.asNetworkClient
import coil3.request.addLastModifiedToFileCacheKey
import coil3.request.crossfade

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding

import kotlin.reflect.KClass

import okhttp3.OkHttpClient
import okio.Path.Companion.toOkioPath

import sk.o2.scoped.Scoped

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class, binding = binding<CoilInitializer>())
@ContributesIntoSet(AppScope::class, binding = binding<Scoped>())
@Inject
class CoilInitializerImpl(
    private val context: Context,
    okHttpClient: OkHttpClient,
    componentEntries: @JvmSuppressWildcards Set<CoilComponent>,
) : CoilInitializer, Scoped {
    val imageLoader: ImageLoader = ImageLoader.Builder(context)
        .crossfade(true)
        .components {
            // The network fetcher is added before the injected entries, and the OkHttp client is
            // wrapped inside the lambda passed as networkClient.
            add(
                NetworkFetcher.Factory(
                    networkClient = { okHttpClient.asNetworkClient() }
                )
            )
            // Each entry is registered under its own KClass. Generic types are erased at runtime,
            // so the casts to Any only satisfy the builder signatures.
            componentEntries.forEach { entry ->
                when (entry) {
                    is CoilComponent.DummyEntry -> {
                        // no-op
                    }

                    is CoilComponent.KeyerEntry<*> -> {
                        @Suppress("UNCHECKED_CAST")
                        add(entry.keyer as Keyer<Any>, entry.type as KClass<Any>)
                    }

                    is CoilComponent.MapperEntry<*> -> {
                        @Suppress("UNCHECKED_CAST")
                        add(entry.mapper as Mapper<Any, *>, entry.type as KClass<Any>)
                    }

                    is CoilComponent.FetcherFactoryEntry<*> -> {
                        @Suppress("UNCHECKED_CAST")
                        add(entry.factory as Fetcher.Factory<Any>, entry.type as KClass<Any>)
                    }
                }
            }
        }
        .addLastModifiedToFileCacheKey(false)
        .diskCache {
            // The disk cache lives in the image_cache folder under the app cache directory.
            DiskCache.Builder()
                .directory(context.cacheDir.resolve("image_cache").toOkioPath())
                .build()
        }
        .build()

    /**
     * No state is reset; the same loader stays in use.
     */
    override fun clear() {}

    override fun onDestroy() {}

    /**
     * Installs the image loader, whose disk cache is created lazily, as the safe singleton loader.
     *
     * Should be called when the app starts, before any Coil API usage.
     *
     * @see SingletonImageLoader.setSafe
     */
    override fun installSafeSingletonLoader() {
        SingletonImageLoader.setSafe(factory = { imageLoader })
    }
}
