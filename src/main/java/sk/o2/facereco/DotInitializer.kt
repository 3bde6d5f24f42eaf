/*
 * Marker interface that declares no members beyond those of Scoped.
 */
package sk.o2.facereco

import sk.o2.scoped.Scoped

interface DotInitializer : Scoped
