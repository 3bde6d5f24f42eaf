/*
 * Declares an internal marker type that implements Mark and has no members.
 */
package sk.o2.base.view

internal class BulletListItem : Mark {
}
