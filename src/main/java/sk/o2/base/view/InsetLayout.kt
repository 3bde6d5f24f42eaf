/*
 * Declares a marker interface with no members, implemented by the inset layouts.
 */
package sk.o2.base.view

interface InsetLayout
