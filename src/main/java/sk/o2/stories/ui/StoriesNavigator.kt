/*
 * Declares an empty interface with no members of its own.
 */
package sk.o2.stories.ui

interface StoriesNavigator
