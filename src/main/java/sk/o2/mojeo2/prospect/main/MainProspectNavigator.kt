/*
 * Declares an empty interface; it has no members to implement.
 */
package sk.o2.mojeo2.prospect.main

interface MainProspectNavigator
