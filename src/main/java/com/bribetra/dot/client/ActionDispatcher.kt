/*
 * Forwards each request to the client on a background IO coroutine within the caller-supplied
 * scope, so send returns without waiting.
 */
package com.bribetra.dot.client

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ActionDispatcher(
        private val client: Envelope,
        private val scope: CoroutineScope,
) : Handler {

    
    private val dispatcher = Dispatchers.IO
    
    
    override 
    fun send(request: Envelope.Header) {
        scope.launch(dispatcher) { client.send(request) }
    }
    
}
