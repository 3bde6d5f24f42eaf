/*
 * An empty interface that declares no members for implementers to provide.
 */
package sk.o2.callblocker.ui.fixrequest

interface FixRequestCallBlockerNavigator
