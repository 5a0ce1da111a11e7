/*
 * Generic marker interface with no members, so implementers owe nothing.
 */
package drawer.adapter.api;

public interface Selectable<T> {
}
