/*
 * Dagger Factory for ChatViewModelFactory that holds no providers and has an empty companion
 * object.
 */
package sk.o2.mojeo2.chat.di

import dagger.internal.Factory

class ChatViewModelFactory_Factory : Factory<ChatViewModelFactory> {
    override fun get(): ChatViewModelFactory {
        throw NullPointerException()
    }

    companion object
}
