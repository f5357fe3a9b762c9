package app.adservices;

import android.adservices.measurement.DeletionRequest;

public final class DeletionRequestFactory {

    /**
     * Creates a DeletionRequest.Builder, which the caller configures and builds.
     */
    public static DeletionRequest.Builder createDeletionRequestBuilder() {
        return new DeletionRequest.Builder();
    }
}
