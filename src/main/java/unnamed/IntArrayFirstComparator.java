/*
 * Sorts int arrays in ascending order of their first element. Each array must have at least one
 * element.
 */
package unnamed;

import java.util.Comparator;

public final class IntArrayFirstComparator implements Comparator<int[]> {
	@Override
	public final int compare(int[] first, int[] second) {
		return first[0] - second[0];
	}
}
