/*
 * Firebase component factory shared as two constants: id 0 builds through TransportRegistrar.a and
 * any other id through FirebaseInstallationsRegistrar.a, each given the container that supplies
 * dependencies.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

public final class ComponentRegistrarFactory implements ComponentFactory {
    public static final ComponentRegistrarFactory TRANSPORT_FACTORY = new ComponentRegistrarFactory(0);
    public static final ComponentRegistrarFactory INSTALLATIONS_FACTORY = new ComponentRegistrarFactory(1);

    public final int id;

    public ComponentRegistrarFactory(int i) {
        this.id = i;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        switch (this.id) {
            case 0:
                return TransportRegistrar.a(componentContainer);
            // Every id other than 0, not just 1, falls through to this branch.
            default:
                return FirebaseInstallationsRegistrar.a(componentContainer);
        }
    }
}
