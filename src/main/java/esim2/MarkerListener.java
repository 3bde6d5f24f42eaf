package esim2;

/**
 * Marker type of the SDK's profile markers; it declares no members.
 */
public interface MarkerListener {
}
