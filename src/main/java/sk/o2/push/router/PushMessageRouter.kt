/*
 * Declares a suspending contract for handling a string value according to its type string.
 */
package sk.o2.push.router

interface PushMessageRouter {
    suspend fun route(type: String, value: String)
}
