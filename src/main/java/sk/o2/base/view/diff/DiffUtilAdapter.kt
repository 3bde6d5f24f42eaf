/*
 * Declares an open, empty generic class that subclasses can extend.
 */
package sk.o2.base.view.diff

open class DiffUtilAdapter<T>
