/*
 * Typed config key: a null from parseValue makes readers return defaultValue.
 */
package sk.o2.config

public interface ConfigKey<out T : Any> {
  public val key: String
  public val defaultValue: T
  public fun parseValue(raw: String): T?
}
