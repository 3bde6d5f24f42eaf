package activation.model;

public abstract class JsonBuilderUtil {
    /**
     * Appends value after passing it through ActionRequest.indent, then appends suffix unchanged.
     */
    public static void appendEscaped(String value, String suffix, StringBuilder sb) {
        sb.append(ActionRequest.indent(value));
        sb.append(suffix);
    }
}
