/*
 * Marker interface with no members; implementing it only adds a type.
 */
package drawer.ui.tag;

public interface BottomTagMarker {
}
