/*
 * Reads fields from a fixed set of MRZ lines whose count and length the constructor checks once.
 * Each parse method finds a field by StringPosition (a line index with inclusive start and end
 * indexes), strips trailing '<' fillers, turns inner fillers into spaces, and resizes the position
 * to the trimmed length. Check digits are verified with one shared DefaultChecksumCalculator,
 * producing ElementWithChecksum or DateElementWithChecksum results, and name fields become
 * NameElement pairs. Where a check digit spot holds a filler, the value is looked for instead in a
 * second position that the caller supplies.
 */
package com.bribetra.dot.mrzparser.element;

import com.bribetra.dot.mrzparser.StringPosition;
import com.bribetra.dot.mrzparser.checksum.DefaultChecksumCalculator;
import com.bribetra.dot.mrzparser.metadata.CompositeCheckDigit;
import com.bribetra.dot.mrzparser.metadata.ElementWithCheckDigitDescriptor;
import com.bribetra.dot.mrzparser.td1.Td1MrzDescriptor;
import com.bribetra.dot.mrzparser.td2.Td2MrzDescriptor;
import com.bribetra.dot.mrzparser.td3.Td3MrzDescriptor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.CharUtils;
import org.apache.commons.lang3.StringUtils;

public class DefaultElementParser implements ElementParser {
    private static final char cha = '<';
    public static final String filler = String.valueOf(cha);
    /**
     * Separator between name parts, used by parseName.
     */
    public static final String doubleFiller = filler + filler;
    /**
     * The lines as passed in, indexed by each StringPosition.lineIndex; the constructor guarantees
     * their count and each line's length.
     */
    public final List<String> lines;
    public final DefaultChecksumCalculator checksumCalculator = new DefaultChecksumCalculator();

    /**
     * Rejects the input unless there are exactly expectedLines lines and each has exactly
     * expectedCharsInLine characters; the first bad line ends the check.
     */
    public DefaultElementParser(int expectedLines, int expectedCharsInLine, List<String> strings) {
        this.lines = strings;
        if (strings.size() != expectedLines) {
            throw new IllegalArgumentException("Invalid number of lines: " + strings.size() + ". Must be " + expectedLines + ".");
        }

        int lineNumber = 0;
        for (String line : strings) {
            lineNumber++;
            // The reported line number is 1-based because it is incremented before the test, so a
            // short second line reports #2.
            if (line.length() != expectedCharsInLine) {
                throw new IllegalArgumentException("Invalid number of characters in a line #" + lineNumber + ": " + line.length() + ". Must be " + expectedCharsInLine + ".");
            }
        }
    }

    /**
     * Returns the characters from startIndex through endIndex inclusive, hence the +1. Positions
     * equal to any descriptor's UNTRIMMED_POSITION come back raw, and all others go through
     * trimFiller.
     */
    public static String extractValue(String string, StringPosition position) {
        String substring = StringUtils.substring(string, position.startIndex, position.endIndex + 1);
        return !position.equals(Td1MrzDescriptor.UNTRIMMED_POSITION) && !position.equals(Td2MrzDescriptor.UNTRIMMED_POSITION) && !position.equals(Td3MrzDescriptor.UNTRIMMED_POSITION) ? trimFiller(substring) : substring;
    }

    /**
     * Builds an Element from parts[index] after trimFiller, or returns null when only fillers
     * remain. Its start is the field start plus the first place the raw part occurs in value, and
     * its length is the trimmed length. For example, field start 5, value "DOE<<JOHN<<<" and part
     * "JOHN" give positions 10 to 13.
     */
    public static Element createElement(String value, String[] parts, int index, StringPosition position) {
        String part = parts[index];
        String trimmedPart = trimFiller(part);

        if (!StringUtils.isEmpty(trimmedPart)) {
            int startIndex = position.startIndex;
            int offset = startIndex + (value != null && part != null ? StringUtils.indexOf(value, part, 0) : -1);
            int endIndex = offset + trimmedPart.length() - 1;
            StringPosition position1 = new StringPosition(position.lineIndex, offset, endIndex);

            return new Element(trimmedPart, Collections.singletonList(position1));
        } else {
            return null;
        }
    }

    /**
     * Keeps the line and start and sets the inclusive end from the length: start 5 with length 3
     * gives end 7, and length 0 gives end start - 1, an empty range.
     */
    public static StringPosition createPosition(StringPosition position, int length) {
        return new StringPosition(position.lineIndex, position.startIndex, position.startIndex + length - 1);
    }

    /**
     * Removes every trailing '<', then replaces each remaining '<' with a space, so
     * "SMITH<JOHN<<<" becomes "SMITH JOHN" and "<<<" becomes empty, while null comes back null.
     * The calculator counts both '<' and spaces as 0, and trailing zeros add nothing to the sum,
     * so a trimmed value has the same checksum as its raw field.
     */
    public static String trimFiller(String str) {
        int ignored = StringUtils.INDEX_NOT_FOUND;
        int end = str == null ? 0 : str.length();

        String charToRemove = filler;
        if (end != 0) {
            if (charToRemove == null) {
                while (end != 0) {
                    char ch = str.charAt(end - 1);
                    if (!Character.isWhitespace(ch)) {
                        break;
                    }

                    --end;
                }

                str = str.substring(0, end);
            } else if (!charToRemove.isEmpty()) {
                while (end != 0) {
                    char ch = str.charAt(end - 1);
                    if (charToRemove.indexOf(ch) == -1) {
                        break;
                    }

                    --end;
                }

                str = str.substring(0, end);
            }
        }

        return StringUtils.replace(str, charToRemove, " ");
    }

    /**
     * Reads the single character at the check digit position and passes it through
     * Integer.parseInt, so a filler or letter there throws NumberFormatException and a digit comes
     * back unchanged as a Character.
     */
    public final Character getCheckDigit(CompositeCheckDigit compositeCheckDigit) {
        String line = this.lines.get(compositeCheckDigit.checkDigitPosition.lineIndex);
        int index = compositeCheckDigit.checkDigitPosition.startIndex;
        String checkDigitAsString = Integer.toString(Integer.parseInt(StringUtils.substring(line, index, index + 1)));
        Object[] messageArgs = new Object[0];
        String message = "The String must not be empty";

        Objects.requireNonNull(checkDigitAsString, () -> String.format(message, messageArgs));
        if (checkDigitAsString.length() == 0) {
            throw new IllegalArgumentException(String.format(message, messageArgs));
        }
        return checkDigitAsString.charAt(0);
    }

    /**
     * Parses a six-character date field as two-digit year, month and day, so "850312" gives 85, 3
     * and 12, and pairs it with its check digit result. The field is read from the check digit's
     * line, so the descriptor must place both on one line.
     */
    public final DateElementWithChecksum parseDateElement(ElementWithCheckDigitDescriptor descriptor) {
        String line = this.lines.get(descriptor.checkDigitPosition.lineIndex);
        String value = extractValue(line, descriptor.elementPosition);
        StringPosition position = createPosition(descriptor.elementPosition, value.length());
        // A field that trims to fewer than six characters, such as one made only of fillers, makes
        // parseDatePart throw before any checksum is computed.
        Integer year = DefaultDateParser.parseDatePart(0, value);
        Integer month = DefaultDateParser.parseDatePart(2, value);
        Integer day = DefaultDateParser.parseDatePart(4, value);

        Date date = new Date(year, month, day);

        int i = descriptor.checkDigitPosition.startIndex;
        String checkDigitAsString = StringUtils.substring(line, i, i + 1);
        boolean validChecksum = this.isValidChecksum(checkDigitAsString, descriptor, value);
        Character checkDigitCharacter = CharUtils.toCharacterObject(checkDigitAsString);
        Objects.requireNonNull(checkDigitCharacter);

        return new DateElementWithChecksum(value, Collections.singletonList(position), date, validChecksum, checkDigitCharacter);
    }

    /**
     * An empty value of a non-mandatory element, such as an unused optional field of all fillers,
     * is valid only with check digit '0' or '<'. Every other case parses the digit and compares it
     * with the calculator's result, so a non-digit there throws NumberFormatException.
     */
    public final boolean isValidChecksum(String checkDigitAsString, ElementWithCheckDigitDescriptor descriptor, String value) {
        if (value.isEmpty() && !descriptor.mandatory) {
            return "0".equals(checkDigitAsString) || filler.equals(checkDigitAsString);
        } else {
            return Integer.parseInt(checkDigitAsString) == this.checksumCalculator.calculate(value);
        }
    }

    /**
     * The caller's position is used only when the check digit spot holds a filler. In that case
     * the result has two positions: the untrimmed descriptor position and the value part of the
     * continuation. No empty-optional rule applies here, so outside that case any non-digit check
     * digit throws.
     */
    public final ElementWithChecksum parseElementWithChecksum(ElementWithCheckDigitDescriptor descriptor, StringPosition position) {
        String line = this.lines.get(descriptor.elementPosition.lineIndex);
        String elementValue = extractValue(line, descriptor.elementPosition);
        StringPosition elementPosition = createPosition(descriptor.elementPosition, elementValue.length());
        // The check digit is taken from the element's line, so the descriptor must put both on the
        // same line.
        String checkDigitAsString = StringUtils.substring(line, descriptor.checkDigitPosition.startIndex, descriptor.checkDigitPosition.startIndex + 1);

        boolean validCheckSum;
        Character checkDigit;
        // A filler in place of the check digit means the value continues in the given position,
        // where its last character is the check digit of the whole value
        if (filler.equals(checkDigitAsString)) {
            String firstLine = extractValue(this.lines.get(descriptor.elementPosition.lineIndex), descriptor.elementPosition);
            String secondLineValue = this.lines.get(position.lineIndex);
            String additionalData = StringUtils.substring(secondLineValue, position.startIndex, position.endIndex + 1);
            if (!StringUtils.isEmpty(additionalData)) {
                // The continuation ends at its first '<'; what comes before it is the rest of the
                // value followed by one check digit.
                int lastPlus = additionalData.indexOf('<');
                if (lastPlus != -1) {
                    additionalData = additionalData.substring(0, lastPlus);
                }
            }

            // For example, the first part "AB1234567" with the continuation "1233<<<" is cut to
            // "1233", so "123" is appended to give "AB1234567123" and "3" is the check digit.
            String valuePart = StringUtils.substring(additionalData, 0, additionalData.length() - 1);
            String checkDigitPart = StringUtils.substring(additionalData, additionalData.length() - 1, additionalData.length());
            String elementValue1 = firstLine + valuePart;
            // The added position covers only the value part and leaves out the trailing check
            // digit, so start 15 with "123" gives 15 to 17.
            StringPosition additionalPosition = new StringPosition(descriptor.elementPosition.lineIndex, position.startIndex, valuePart.length() + position.startIndex - 1);
            List<StringPosition> positions = Arrays.asList(descriptor.elementPosition, additionalPosition);
            // An empty continuation, or one that starts with '<', leaves an empty check digit
            // part, which Integer.parseInt rejects with NumberFormatException.
            validCheckSum = Integer.parseInt(checkDigitPart) == this.checksumCalculator.calculate(elementValue1);
            checkDigit = CharUtils.toCharacterObject(checkDigitPart);
            return new ElementWithChecksum(elementValue1, positions, validCheckSum, checkDigit);
        } else {
            validCheckSum = Integer.parseInt(checkDigitAsString) == this.checksumCalculator.calculate(elementValue);
            checkDigit = CharUtils.toCharacterObject(checkDigitAsString);
            return new ElementWithChecksum(elementValue, Collections.singletonList(elementPosition), validCheckSum, checkDigit);
        }
    }

    /**
     * Returns the trimmed field as an Element positioned over the trimmed length. An empty result,
     * which includes a field of only fillers, gives null when validIf0 is true and otherwise
     * throws IllegalArgumentException.
     */
    public final Element parseElement(StringPosition position, boolean validIf0) {
        String form = extractValue(this.lines.get(position.lineIndex), position);
        if (!StringUtils.isEmpty(form)) {
            List<StringPosition> integerFromFormat = Collections.singletonList(createPosition(position, form.length()));
            return new Element(form, integerFromFormat);
        } else if (validIf0) {
            Element dateParsed = null;
            return dateParsed;
        } else {
            // The message gives lineIndex and startIndex as stored, 0-based, unlike the
            // constructor's 1-based line number.
            String simpleVr = "Value in a line #";
            StringBuilder pattern = new StringBuilder(simpleVr).append(position.lineIndex).append(", and at index #");
            String requireObject = pattern.append(position.startIndex).append(" cannot be empty").toString();
            throw new IllegalArgumentException(requireObject);
        }
    }

    /**
     * If the check digit spot holds a filler, the value is whatever follows the first '<' inside
     * form, trimmed. Otherwise form is read through parseElement with validIf0 set, so an empty
     * field gives null instead of an exception.
     */
    public final Element parseOptionalElement(ElementWithCheckDigitDescriptor didDescriptor, StringPosition form) {
        String vr = this.lines.get(didDescriptor.checkDigitPosition.lineIndex);
        int pattern = didDescriptor.checkDigitPosition.startIndex;
        String simpleVr = StringUtils.substring(vr, pattern, pattern + 1);
        // A filler in place of the check digit means the value follows the first filler of the position
        if (filler.equals(simpleVr)) {
            String birthDateCheckDigit = this.lines.get(form.lineIndex);
            int charSequence = form.startIndex;
            String expireDateCheckDigit = StringUtils.substring(birthDateCheckDigit, charSequence, form.endIndex + 1);
            String remainder;
            if (StringUtils.isEmpty(expireDateCheckDigit)) {
                remainder = expireDateCheckDigit;
            } else {
                // For example, form text "AB<XYZ<<" at start 10 has its first '<' at 2, the
                // remainder "XYZ<<" trims to "XYZ", and the position runs from 13 to 15. With no
                // '<' at all the remainder is empty and null is returned.
                int caseSensitive = expireDateCheckDigit.indexOf('<');
                if (caseSensitive == -1) {
                    remainder = "";
                } else {
                    remainder = expireDateCheckDigit.substring(caseSensitive + 1);
                }
            }

            String mm = trimFiller(remainder);
            if (StringUtils.isEmpty(mm)) {
                Element dd = null;
                return (Element) dd;
            } else {
                int start = (expireDateCheckDigit != null && remainder != null ? StringUtils.indexOf(expireDateCheckDigit, remainder, 0) : -1) + charSequence;
                int end = mm.length() + start - 1;
                StringPosition valuePosition = new StringPosition(form.lineIndex, start, end);
                return new Element(mm, Collections.singletonList(valuePosition));
            }
        } else {
            return this.parseElement(form, true);
        }
    }

    /**
     * Splits a name field at "<<" and keeps the first two parts as primary and secondary Elements,
     * ignoring any later parts. For example, "DOE<<JOHN<PAUL<<<<" at start 0 splits into "DOE",
     * "JOHN<PAUL" and an empty tail, giving "DOE" at 0 to 2 and "JOHN PAUL" at 5 to 13.
     */
    public final NameElement parseName(StringPosition form) {
        String vr = this.lines.get(form.lineIndex);
        int primaryLine = form.startIndex;
        String primary = StringUtils.substring(vr, primaryLine, form.endIndex + 1);

        // Splits the name field at double fillers, skipping empty parts
        String[] secondary;
        if (primary == null) {
            secondary = null;
        } else {
            int length = primary.length();
            // An empty field keeps this empty array, so both name elements come out null.
            secondary = ArrayUtils.EMPTY_STRING_ARRAY;
            if (length != 0) {
                String separator = doubleFiller;
                if (separator != null && !"".equals(separator)) {
                    int separatorLength = separator.length();
                    List<String> parts = new ArrayList<>();
                    int end = 0;
                    int begin = 0;
                    int count = 0;
                    while (end < length) {
                        end = primary.indexOf(separator, begin);
                        if (end > -1) {
                            // A separator found right at begin, as in a run of fillers, adds no
                            // part and only moves begin past it. Once no separator remains, the
                            // tail from begin is added even when it is empty.
                            if (end <= begin) {
                                begin = end + separatorLength;
                                continue;
                            }
                            if (++count != -1) {
                                parts.add(primary.substring(begin, end));
                                begin = end + separatorLength;
                                continue;
                            }
                            parts.add(primary.substring(begin));
                        } else {
                            parts.add(primary.substring(begin));
                        }
                        end = length;
                    }
                    secondary = parts.toArray(secondary);
                } else {
                    int textLength = primary.length();
                    if (textLength != 0) {
                        List<String> parts = new ArrayList<>();
                        int index = 0;
                        boolean inToken = false;
                        int start = 0;
                        int count = 1;
                        while (index < textLength) {
                            if (Character.isWhitespace(primary.charAt(index))) {
                                if (inToken) {
                                    if (count++ == -1) {
                                        index = textLength;
                                    }
                                    parts.add(primary.substring(start, index));
                                    inToken = false;
                                }
                                start = index + 1;
                                index = start;
                                continue;
                            }
                            index++;
                            inToken = true;
                        }
                        if (inToken) {
                            parts.add(primary.substring(start, index));
                        }
                        secondary = parts.toArray(secondary);
                    }
                }
            }
        }

        // createElement returns null for a part that trims to nothing, so each name element can be
        // null even when its part exists.
        Element primaryElement = null;
        if (secondary.length >= 1) {
            primaryElement = createElement(primary, secondary, 0, form);
        }

        Element secondaryElement = null;
        if (secondary.length >= 2) {
            secondaryElement = createElement(primary, secondary, 1, form);
        }

        return new NameElement(primaryElement, secondaryElement);
    }

    /**
     * Reads an element and its check digit as parseDateElement does but keeps the value as text.
     * Validity comes from isValidChecksum, so an empty optional field passes with '0' or '<'; both
     * the value and the digit are read from the check digit's line.
     */
    public final ElementWithChecksum parseChecksumElement(ElementWithCheckDigitDescriptor vrDescriptor) {
        String vizinitySearchLine = this.lines.get(vrDescriptor.checkDigitPosition.lineIndex);
        String checkDigitValue = extractValue(vizinitySearchLine, vrDescriptor.elementPosition);
        StringPosition checkDigitPosition = createPosition(vrDescriptor.elementPosition, checkDigitValue.length());
        int nineBytePos = vrDescriptor.checkDigitPosition.startIndex;
        String checkDigitAsString = StringUtils.substring(vizinitySearchLine, nineBytePos, nineBytePos + 1);
        boolean pid = this.isValidChecksum(checkDigitAsString, vrDescriptor, checkDigitValue);
        Character optionalCheckDigit = CharUtils.toCharacterObject(checkDigitAsString);
        return new ElementWithChecksum(checkDigitValue, Collections.singletonList(checkDigitPosition), pid, optionalCheckDigit);
    }

    /**
     * Checks one digit that covers several fields: the raw, untrimmed text of each position is
     * joined in list order and its checksum is compared with the digit. Order matters because
     * weights cycle by character index: joined "AB1" sums to 104 and needs 4, while "1AB" sums to
     * 7 + 30 + 11 = 48 and needs 8.
     */
    public final boolean isValidCompositeChecksum(CompositeCheckDigit fieldsWithCheckDigit) {
        String checkDigitAsString = StringUtils.substring(this.lines.get(fieldsWithCheckDigit.checkDigitPosition.lineIndex), fieldsWithCheckDigit.checkDigitPosition.startIndex, fieldsWithCheckDigit.checkDigitPosition.startIndex + 1);
        // The digit is parsed before any field is read, so a filler or other non-digit there
        // throws NumberFormatException.
        int checkDigit = Integer.parseInt(checkDigitAsString);
        StringBuilder compositeElementValue = new StringBuilder();
        Iterator iterator = fieldsWithCheckDigit.positions.iterator();

        while (iterator.hasNext()) {
            StringPosition position = (StringPosition) iterator.next();
            String value = this.lines.get(position.lineIndex);
            String elementValue = StringUtils.substring(value, position.startIndex, position.endIndex + 1);
            compositeElementValue.append(elementValue);
        }

        return checkDigit == this.checksumCalculator.calculate(compositeElementValue.toString());
    }

}
