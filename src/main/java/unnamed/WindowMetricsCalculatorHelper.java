/*
 * Static entry points to WindowMetricsCalculator's companion. getCalculator returns the shared or
 * newly created calculator. The two test-only methods install or clear a decorator. All three go
 * through the same companion, so an installed decorator applies to later getCalculator calls until
 * resetDecorator runs.
 */
package unnamed;

import androidx.annotation.RestrictTo;
import androidx.window.core.ExperimentalWindowApi;
import androidx.window.layout.WindowMetricsCalculator;
import androidx.window.layout.WindowMetricsCalculatorDecorator;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class WindowMetricsCalculatorHelper {

	static {
		// Reading the Companion field forces WindowMetricsCalculator to initialize when this class
		// loads.
		WindowMetricsCalculator.Companion companion = WindowMetricsCalculator.Companion;
	}


	@JvmStatic
	@NotNull
	public static WindowMetricsCalculator getCalculator() {
		return WindowMetricsCalculator.Companion.getOrCreate();
	}

	/**
	 * set the [WindowMetricsCalculatorDecorator] for the [WindowMetricsCalculator]
	 */
	@JvmStatic
	@RestrictTo({RestrictTo.Scope.TESTS})
	@ExperimentalWindowApi
	public static void overrideDecorator(@NotNull WindowMetricsCalculatorDecorator decorator) {
		WindowMetricsCalculator.Companion.overrideDecorator(decorator);
	}

	/**
	 * reset override for the [WindowMetricsCalculatorDecorator] on the [WindowMetricsCalculator].
	 */
	@JvmStatic
	@RestrictTo({RestrictTo.Scope.TESTS})
	@ExperimentalWindowApi
	public static void resetDecorator() {
		WindowMetricsCalculator.Companion.reset();
	}


}
