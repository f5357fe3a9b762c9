package app.adservices;

import android.adservices.measurement.DeletionRequest;

public final class DeletionRequestFactory {

    /**
     * Creates a DeletionRequest.Builder and discards it without returning anything.
     */
    public static void createDeletionRequestBuilder() {
        new DeletionRequest.Builder();
    }
}
