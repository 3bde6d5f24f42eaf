/*
 * Declares a file-private constant equal to the worker's input key literal.
 */
package sk.o2.push.simulated

private const val INPUT_MESSAGE_JSON_KEY = "message_json"
