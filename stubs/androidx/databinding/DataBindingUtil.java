// Stand-in for androidx.databinding:databinding-runtime (not served): inflates a data-binding layout and binds it to its generated-style *BindingImpl.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;

/**
 * Without a generated DataBinderMapperImpl, the Impl class is found from the root's tag
 * "layout/<name>_0": <namespace>.databinding.<Name>BindingImpl, as the data-binding compiler names it
 * (the namespace is the R package zip.unrar, not the application id the resources carry).
 */
public class DataBindingUtil {
    static final String NAMESPACE = "zip.unrar";
    /**
     * No setter exists in this stub, so the default component stays null, unlike the library,
     * whose setDefaultComponent can change it.
     */
    private static DataBindingComponent sDefaultComponent = null;

    private DataBindingUtil() {
    }

    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent,
                                                DataBindingComponent bindingComponent) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        // Only the first child the inflation added is bound here, whereas the library binds every
        // added child when a merge layout adds several.
        View root = useChildren ? parent.getChildAt(startChildren) : view;
        return bind(bindingComponent, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        ViewDataBinding existing = ViewDataBinding.getBinding(root);
        if (existing != null) {
            return (T) existing;
        }
        Object tag = root.getTag();
        String layoutName = root.getResources().getResourceEntryName(layoutId);
        if (!("layout/" + layoutName + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + layoutName + " is invalid. Received: " + tag);
        }
        String className = NAMESPACE + ".databinding."
                + bindingName(layoutName) + "BindingImpl";
        try {
            Constructor<?> constructor = Class.forName(className).getConstructor(DataBindingComponent.class, View.class);
            return (T) constructor.newInstance(bindingComponent, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No binding " + className + " for layout " + layoutName, e);
        }
    }

    // popup_7days_deal -> Popup7daysDeal
    private static String bindingName(String layoutName) {
        StringBuilder name = new StringBuilder();
        for (String part : layoutName.split("_")) {
            if (!part.isEmpty()) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return name.toString();
    }
}
