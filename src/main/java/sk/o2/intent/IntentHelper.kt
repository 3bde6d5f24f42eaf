package sk.o2.intent

/**
 * Use this Api instead of launching Intents directly.
 */
interface IntentHelper {
  /**
   * Opens [url] in a Custom Tab. [useDefaultShareState] keeps the browser's default share state
   * instead of turning sharing off.
   */
  fun openCustomTab(url: String, useDefaultShareState: Boolean)
}
