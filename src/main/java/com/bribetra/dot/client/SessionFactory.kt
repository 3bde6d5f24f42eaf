/*
 * Builds an ActionDispatcher from an envelope and a coroutine scope, passing both unchanged.
 */
package com.bribetra.dot.client

import kotlinx.coroutines.CoroutineScope

internal object SessionFactory {
    @JvmStatic
    fun create(envelope: Envelope, scope: CoroutineScope): ActionDispatcher =
        ActionDispatcher(
            envelope, scope
        )
}
