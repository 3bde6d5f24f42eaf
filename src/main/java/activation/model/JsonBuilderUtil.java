package activation.model;

public abstract class JsonBuilderUtil {
    /**
     * Appends str after passing it through ActionRequest.indent, then appends str2 unchanged.
     */
    public static void appendEscaped(String str, String str2, StringBuilder sb) {
        sb.append(ActionRequest.indent(str));
        sb.append(str2);
    }
}
