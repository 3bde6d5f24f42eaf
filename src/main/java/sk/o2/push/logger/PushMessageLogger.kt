/*
 * Empty interface under which the app-scoped push logger implementation is bound.
 */
package sk.o2.push.logger

interface PushMessageLogger
