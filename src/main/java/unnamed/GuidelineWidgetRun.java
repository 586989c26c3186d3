/*
 * Places a ConstraintLayout guideline in the dependency-graph solver. The constructor clears the
 * widget's own horizontal and vertical runs. apply() ties this run's start node to the parent's
 * start or end node on one axis and links the widget's nodes back to it. update() fills in percent
 * positions once the parent's end is known, and applyToWidget() copies the solved value to x or y.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.Guideline;
import androidx.constraintlayout.core.widgets.analyzer.Dependency;
import androidx.constraintlayout.core.widgets.analyzer.DependencyNode;
import androidx.constraintlayout.core.widgets.analyzer.WidgetRun;

public final class GuidelineWidgetRun extends WidgetRun {
    public GuidelineWidgetRun(ConstraintWidget widget) {
        super(widget);
        widget.horizontalRun.clear();
        widget.verticalRun.clear();
        this.orientation = ((Guideline) widget).getOrientation();
    }

    @Override // androidx.constraintlayout.core.widgets.analyzer.WidgetRun
    public final void apply() {
        Guideline guideline = (Guideline) this.widget;
        int relativeBegin = guideline.getRelativeBegin();
        int relativeEnd = guideline.getRelativeEnd();
        guideline.getRelativePercent();
        // Orientation 1 works on the parent's horizontal run and sets x; any other value uses the
        // vertical run and sets y.
        if (guideline.getOrientation() == 1) {
            // A value of -1 marks an offset as unset. The begin offset therefore wins over the end
            // offset, and the percent is the fallback.
            if (relativeBegin != -1) {
                this.start.targets.add(this.widget.mParent.horizontalRun.start);
                this.widget.mParent.horizontalRun.start.dependencies.add(this.start);
                this.start.margin = relativeBegin;
            } else if (relativeEnd != -1) {
                this.start.targets.add(this.widget.mParent.horizontalRun.end);
                this.widget.mParent.horizontalRun.end.dependencies.add(this.start);
                // The position is measured back from the parent's end, so an end offset of 20
                // against an end at 500 gives 480.
                this.start.margin = -relativeEnd;
            } else {
                DependencyNode start = this.start;
                // No margin is set here; the start node is left for update() to resolve from the
                // parent's end.
                start.delegateToWidgetRun = true;
                start.targets.add(this.widget.mParent.horizontalRun.end);
                this.widget.mParent.horizontalRun.end.dependencies.add(this.start);
            }
            // Both of the widget's own nodes on this axis are linked to follow this start node.
            addDependency(this.widget.horizontalRun.start);
            addDependency(this.widget.horizontalRun.end);
        } else {
            if (relativeBegin != -1) {
                this.start.targets.add(this.widget.mParent.verticalRun.start);
                this.widget.mParent.verticalRun.start.dependencies.add(this.start);
                this.start.margin = relativeBegin;
            } else if (relativeEnd != -1) {
                this.start.targets.add(this.widget.mParent.verticalRun.end);
                this.widget.mParent.verticalRun.end.dependencies.add(this.start);
                this.start.margin = -relativeEnd;
            } else {
                DependencyNode start = this.start;
                start.delegateToWidgetRun = true;
                start.targets.add(this.widget.mParent.verticalRun.end);
                this.widget.mParent.verticalRun.end.dependencies.add(this.start);
            }
            addDependency(this.widget.verticalRun.start);
            addDependency(this.widget.verticalRun.end);
        }
    }

    @Override // androidx.constraintlayout.core.widgets.analyzer.WidgetRun
    public final void applyToWidget() {
        if (((Guideline) this.widget).getOrientation() == 1) {
            this.widget.setX(this.start.value);
        } else {
            this.widget.setY(this.start.value);
        }
    }

    /**
     * Links both ways: node lists this start node as a target, and start lists node as a
     * dependency.
     */
    public final void addDependency(DependencyNode node) {
        this.start.dependencies.add(node);
        node.targets.add(this.start);
    }

    @Override // androidx.constraintlayout.core.widgets.analyzer.WidgetRun, androidx.constraintlayout.core.widgets.analyzer.Dependency
    public final void update(Dependency dependency) {
        DependencyNode start = this.start;
        // Waits until the start node is ready and stops once it is resolved, so repeated
        // notifications do not recompute it.
        if (start.readyToSolve) {
            if (start.resolved) {
                return;
            }
            DependencyNode target = start.targets.get(0);
            Guideline guideline = (Guideline) this.widget;
            float f = target.value;
            // Rounds to the nearest value by adding 0.5 before truncating. For example, percent
            // 0.3 with a parent end of 333 gives 99.9 + 0.5, which truncates to 100.
            int i = (int) ((guideline.getRelativePercent() * f) + 0.5f);
            this.start.resolve(i);
        }
    }

    @Override // androidx.constraintlayout.core.widgets.analyzer.WidgetRun
    public final void clear() {
        this.start.clear();
    }

    @Override // androidx.constraintlayout.core.widgets.analyzer.WidgetRun
    public final boolean supportsWrapComputation() {
        return false;
    }
}
