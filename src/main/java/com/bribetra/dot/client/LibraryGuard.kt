package com.bribetra.dot.client

import com.bribetra.dot.core.DotLibrary
import com.bribetra.dot.core.DotSdk

internal object LibraryGuard {

    /**
     * Ensures the given library is among the activated libraries.
     * Throws if it is not.
     */
    internal fun requireActivated(libraryId: LibraryId) {
        val sdk = DotSdk.instance
        val isActivated = synchronized(sdk) {
            sdk.items?.any { (it as DotLibrary).id == libraryId } == true
        }

        check(isActivated) { "Library: '${libraryId}' is not activated." }
    }
}
