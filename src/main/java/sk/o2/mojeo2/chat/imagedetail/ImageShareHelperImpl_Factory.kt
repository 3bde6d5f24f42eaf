/*
 * Dagger Factory for ImageShareHelperImpl that holds no providers and has an empty companion
 * object.
 */
package sk.o2.mojeo2.chat.imagedetail

import dagger.internal.Factory

class ImageShareHelperImpl_Factory : Factory<ImageShareHelperImpl> {
    override fun get(): ImageShareHelperImpl {
        throw NullPointerException()
    }

    companion object
}
