/*
 * Opens a typed Url in a Custom Tab, keeping the browser's default share state.
 */
package sk.o2.intent

import sk.o2.url.Url

fun IntentHelper.openUrl(url: Url): Unit = openCustomTab(url.value, useDefaultShareState = true)
