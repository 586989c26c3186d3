/*
 * A shared single instance whose handler takes no action on any signal it receives.
 */
package unnamed;

import sun.misc.Signal;
import sun.misc.SignalHandler;

public final class SignalInterruptHandler implements SignalHandler {

	public static final SignalInterruptHandler INSTANCE = new SignalInterruptHandler();

	@Override
	public void handle(Signal sig) {
	}
}
