/*
 * Pulls at most one ConfigValue out of the fetched config map.
 */
package sk.o2.config

public fun interface ConfigParseEntry {
    public fun parse(config: Map<String, Any?>): ConfigValue?
}
