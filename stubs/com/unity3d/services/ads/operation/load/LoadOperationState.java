// Stand-in for Unity Ads internals (not served): a name that project files name; it does nothing.
package com.unity3d.services.ads.operation.load;

public class LoadOperationState {
    public static void a(LoadOperationState state) {
    }
}
