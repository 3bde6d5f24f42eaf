/*
 * Back navigation that the image detail view model calls.
 */
package sk.o2.mojeo2.chat.imagedetail

interface ImageDetailNavigator {
    fun navigateBack()
}
