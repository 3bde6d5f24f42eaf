/*
 * Declares an open, empty generic class that other classes may extend.
 */
package sk.o2.base.util.diff

public open class DiffUtilAdapter<T>
