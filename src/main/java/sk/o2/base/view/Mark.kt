/*
 * Declares an internal marker interface with no members, used as the common type of list-item
 * marker spans.
 */
package sk.o2.base.view

internal interface Mark
