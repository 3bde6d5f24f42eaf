/*
 * Holds the store key under which the installation id is persisted.
 */
package sk.o2.install

internal object OnceKey {
  val InstallID = "5eeb1dd1-d094-4048-ae36-020eacf78607"
}
