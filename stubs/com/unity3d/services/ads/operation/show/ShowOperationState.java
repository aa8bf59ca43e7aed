// Stand-in for Unity Ads' show operation (outside code): markStarted records that the placement's show started.
package com.unity3d.services.ads.operation.show;

public class ShowOperationState {
    public String started;

    public static void markStarted(ShowOperationState state, String placementId) {
        state.started = placementId;
    }
}
