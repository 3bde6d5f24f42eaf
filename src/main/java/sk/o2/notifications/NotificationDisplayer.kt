/*
 * Declares removal of a posted notification by its integer id.
 */
package sk.o2.notifications

interface NotificationDisplayer {
    fun cancel(id: Int)
}
