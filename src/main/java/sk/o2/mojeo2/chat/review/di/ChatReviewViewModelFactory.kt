/*
 * An injectable class holding the DispatcherProviderImpl it was built with.
 */
package sk.o2.mojeo2.chat.review.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl

@Inject
public class ChatReviewViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
)
