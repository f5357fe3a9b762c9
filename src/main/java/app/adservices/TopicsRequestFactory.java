/*
 * Returns a fresh platform GetTopicsRequest builder for the caller to configure and build.
 */
package app.adservices;

import android.adservices.topics.GetTopicsRequest;

public final class TopicsRequestFactory {

    public static GetTopicsRequest.Builder createTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }
}
