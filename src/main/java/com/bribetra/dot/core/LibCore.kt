/*
 * Wraps the native "core" library, which is loaded when the companion initializes, behind one
 * shared instance.
 */
package com.bribetra.dot.core

internal class LibCore private constructor() {

    companion object {

        val instance = LibCore()

        init {
            System.loadLibrary("core")
        }
    }

    external fun checkAccessToFile(path: String?): Long
}
