/*
 * Dagger Factory for ChatEndConfirmViewModelFactory that holds no providers, only get and an empty
 * companion object.
 */
package sk.o2.mojeo2.chat.endconfirm.di

import dagger.internal.Factory

class ChatEndConfirmViewModelFactory_Factory : Factory<ChatEndConfirmViewModelFactory> {
    override fun get(): ChatEndConfirmViewModelFactory {
        throw NullPointerException()
    }

    companion object
}
