/*
 * Walks constraint dependency graphs between widget runs. clearTerminal clears one flag across
 * runs linked from a run's start and end nodes. findMinPosition and findMaxPosition return the
 * extreme position reachable from a node, adding each run's wrap dimension when the walk crosses
 * from one end of a run to the other. These walks keep no visited set, so they follow every path
 * to its end.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.analyzer.ChainRun;
import androidx.constraintlayout.core.widgets.analyzer.Dependency;
import androidx.constraintlayout.core.widgets.analyzer.DependencyNode;
import androidx.constraintlayout.core.widgets.analyzer.WidgetRun;

import java.util.ArrayList;
import java.util.Iterator;

public final class WidgetRunAnalyzer {
	public WidgetRun run = null;
	public ArrayList<WidgetRun> runs = new ArrayList();

	public WidgetRunAnalyzer(WidgetRun run) {
		this.run = run;
	}

	/**
	 * Does nothing unless run's flag at index type, read from run.a_10, is set. For each
	 * DependencyNode in the start node's f list that is the start node of a different run, the
	 * current run's flag is cleared; a ChainRun instead recurses into each run in its e list, and
	 * a HelperWidgetRun keeps its flag. The walk then continues into that other run.
	 */
	public final void clearTerminal(WidgetRun run, int type) {
		boolean[] isTerminalWidget = run.a_10.isTerminalWidget;
		if (isTerminalWidget[type]) {
			DependencyNode node = run.start;
			Iterator iter = node.f.iterator();
			while (iter.hasNext()) {
				Dependency depends = (Dependency) iter.next();
				if (depends instanceof DependencyNode) {
					DependencyNode dependency = (DependencyNode) depends;
					WidgetRun chain = dependency.a;
					if (chain != run && dependency == chain.start) {
						if (run instanceof ChainRun) {
							Iterator iter2 = ((ChainRun) run).e.iterator();
							while (iter2.hasNext()) {
								clearTerminal((WidgetRun) iter2.next(), type);
							}
						} else if (!(run instanceof HelperWidgetRun)) {
							isTerminalWidget[type] = false;
						}

						clearTerminal(dependency.a, type);
					}
				}
			}

			// Dependents of the end node are handled exactly as those of the start node.
			iter = run.end.f.iterator();
			while (iter.hasNext()) {
				Dependency depends = (Dependency) iter.next();
				if (depends instanceof DependencyNode) {
					DependencyNode dependency = (DependencyNode) depends;
					WidgetRun chain = dependency.a;
					if (chain != run && dependency == chain.start) {
						if (run instanceof ChainRun) {
							Iterator iter2 = ((ChainRun) run).e.iterator();
							while (iter2.hasNext()) {
								clearTerminal((WidgetRun) iter2.next(), type);
							}
						} else if (!(run instanceof HelperWidgetRun)) {
							isTerminalWidget[type] = false;
						}

						clearTerminal(dependency.a, type);
					}
				}
			}
		}
	}

	/**
	 * Returns the smallest position reachable from start, given that start sits at position; a
	 * HelperWidgetRun just returns position. Each dependent node on another run is visited at its
	 * c value plus position. Example: position 100, wrap dimension 30, run.start.c 5 and no
	 * dependents on other runs gives min(100, 70, 65) = 65.
	 */
	public final long findMinPosition(DependencyNode start, long position) {
		WidgetRun run = start.a;
		if (run instanceof HelperWidgetRun) {
			return position;
		}

		int count = start.f.size();
		long value = position;
		for (int i = 0; i < count; i++) {
			Dependency depends = (Dependency) start.f.get(i);
			if (depends instanceof DependencyNode) {
				DependencyNode node = (DependencyNode) depends;
				// Nodes on the same run are skipped here. The crossing between a run's own ends is
				// handled only by the block below, which accounts for the wrap dimension.
				if (node.a != run) {
					value = Math.min(value, findMinPosition(node, node.c + position));
				}
			}
		}

		// Only a walk that reaches a run's end node steps back across the run to its start node.
		if (start == run.end) {
			long width = run.getWrapDimension();
			DependencyNode node2 = run.start;
			long value2 = Math.min(value, findMinPosition(node2, position - width));
			return Math.min(value2, (position - width) - run.start.c);
		}

		return value;
	}
	/**
	 * Mirror of findMinPosition that keeps maxima and steps from a start node forward to the end
	 * node. Example: position 0, wrap dimension 40, run.end.c -8 and no dependents on other runs
	 * gives max(0, 40, 48) = 48.
	 */
	public final long findMaxPosition(DependencyNode start, long position) {
		WidgetRun run = start.a;
		if (run instanceof HelperWidgetRun) {
			return position;
		}

		int count = start.f.size();
		long value = position;
		for (int i = 0; i < count; i++) {
			Dependency depends = (Dependency) start.f.get(i);
			if (depends instanceof DependencyNode) {
				DependencyNode node = (DependencyNode) depends;
				if (node.a != run) {
					value = Math.max(value, findMaxPosition(node, node.c + position));
				}
			}
		}

		if (start == run.start) {
			long width = run.getWrapDimension();
			DependencyNode node2 = run.end;
			long max = Math.max(value, findMaxPosition(node2, position + width));
			return Math.max(max, width + position - run.end.c);
		}

		return value;
	}
}
