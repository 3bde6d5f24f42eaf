/*
 * A Subscriber subtype adding no members; the queries store details only for it.
 */
package sk.o2.subscriber

interface LoadedSubscriber : Subscriber
