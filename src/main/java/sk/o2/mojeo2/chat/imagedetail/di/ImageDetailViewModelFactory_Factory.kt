/*
 * Dagger Factory for ImageDetailViewModelFactory that holds no providers and has an empty
 * companion object.
 */
package sk.o2.mojeo2.chat.imagedetail.di

import dagger.internal.Factory

class ImageDetailViewModelFactory_Factory : Factory<ImageDetailViewModelFactory> {
    override fun get(): ImageDetailViewModelFactory {
        throw NullPointerException()
    }

    companion object
}
