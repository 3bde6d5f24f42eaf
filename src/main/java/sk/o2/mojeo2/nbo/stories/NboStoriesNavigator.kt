/*
 * Interface with no members, implemented by NboStoriesController.
 */
package sk.o2.mojeo2.nbo.stories

interface NboStoriesNavigator
