/*
 * Narrows the input to one captured substring before handing it to the inherited parse.
 */
package com.raltatia;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RegexUrlParser extends NoTokenProvider {
    public final Pattern pattern;

    public RegexUrlParser(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    @Override
    public final HashMap parse(String input) {
        Matcher matcher;
        // Only the first capture group of the first match is parsed
        String group = (input == null || !(matcher = this.pattern.matcher(input)).find()) ? "" : matcher.group(1);
        // Null input or no match passes an empty string to the parent parser; a pattern without a
        // group 1 makes group(1) throw IndexOutOfBoundsException.
        return super.parse(group);
    }
}
