/*
 * A final MarkerListener implementation with no members of its own.
 */
package esim;

import esim2.MarkerListener;

public final class ProfileMarkerB implements MarkerListener {
}
