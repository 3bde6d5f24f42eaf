/*
 * A public interface that declares no members.
 */
package sk.o2.mojeo2.nbo.detail

interface NboNavigator
