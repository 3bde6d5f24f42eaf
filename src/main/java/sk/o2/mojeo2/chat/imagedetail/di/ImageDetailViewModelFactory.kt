/*
 * Injected holder that gives the image detail screen its dispatcher provider and image share
 * helper through the graph.
 */
package sk.o2.mojeo2.chat.imagedetail.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.chat.imagedetail.ImageShareHelperImpl

@Inject
public class ImageDetailViewModelFactory(
    public val dispatcherProvider: DispatcherProviderImpl,
    public val imageShareHelper: ImageShareHelperImpl
)
