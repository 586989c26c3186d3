/*
 * Firebase ComponentFactory that chooses its call by index. Index 0 passes target and the
 * container to Component.b. Any other index passes them to CrashlyticsRegistrar.a, which requires
 * the target to be a CrashlyticsRegistrar.
 */
package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;

public final class ComponentFactoryImpl implements ComponentFactory {

	private final int index;
	private final Object target;

	public ComponentFactoryImpl(Object target, int index) {
		this.index = index;
		this.target = target;
	}


	@Override
	public final Object create(ComponentContainer container) {
		switch (index) {
			case 0:
				return Component.b(target, container);
			default:
				return CrashlyticsRegistrar.a((CrashlyticsRegistrar) target, container);
		}
	}
}
