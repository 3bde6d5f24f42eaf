/*
 * Compiles a regex once into a final Pattern; the constructor leaves the cache map null.
 */
package com.raltatia;

import java.util.HashMap;
import java.util.regex.Pattern;

public final class RegexHolder {
    public final Pattern pattern;
    public HashMap cache;

    public RegexHolder(String regex) {
        this.pattern = Pattern.compile(regex);
    }
}
