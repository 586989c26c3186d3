/*
 * Declares an empty, instantiable class with no members.
 */
package unnamed;

public class StoredEntry {
}
