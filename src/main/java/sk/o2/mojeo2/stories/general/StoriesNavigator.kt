/*
 * StoriesController implements this member-less interface and passes itself to StoriesViewModel as
 * its controller.
 */
package sk.o2.mojeo2.stories.general

internal interface StoriesNavigator
