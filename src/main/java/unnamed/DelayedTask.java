package unnamed;

import rate.feedback.FeedbackDialog;

/**
 * kind picks the task, and target must have that kind's type. Kind 7 runs a second after a
 * feedback submit and clears the dialog's submitted flag.
 */
public final class DelayedTask implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 7:
                ((FeedbackDialog) target).isSubmitted = false;
                break;
            default:
                break;
        }
    }
}
