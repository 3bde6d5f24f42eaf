/*
 * Zero-length span mark that records where a bullet list item begins.
 */
package sk.o2.base.util

internal class BulletListItem : Mark
