/*
 * Declares an empty interface that EsimActivatedController implements.
 */
package sk.o2.mojeo2.trackedorder.esiminstallation.activated

interface EsimActivatedNavigator
