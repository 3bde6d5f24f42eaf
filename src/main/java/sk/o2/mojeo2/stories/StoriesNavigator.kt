/*
 * Declares the single navigation action, close, that stories screens expose.
 */
package sk.o2.mojeo2.stories

interface StoriesNavigator {
    fun close()
}
