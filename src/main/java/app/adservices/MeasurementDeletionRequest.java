/*
 * Keeps a deletion request in the app's own fields and turns it into the platform's
 * DeletionRequest on demand. The six fields are fixed by the constructor, and convertToAdServices
 * copies every one of them into the builder that DeletionRequestFactory supplies, so each call
 * returns a new platform object built from the same values.
 */
package app.adservices;

import android.adservices.measurement.DeletionRequest;
import android.net.Uri;

import java.time.Instant;
import java.util.List;

/**
 * The app's deletion request: which registrations MeasurementManagerFacade.deleteRegistrations
 * asks the platform to delete.
 */
public final class MeasurementDeletionRequest {
    public final int deletionMode;
    public final int matchBehavior;
    public final Instant start;
    public final Instant end;
    public final List<Uri> domainUris;
    public final List<Uri> originUris;

    /**
     * The lists are stored as passed, not copied, so later changes the caller makes to them show
     * up in the next conversion.
     */
    public MeasurementDeletionRequest(int deletionMode, int matchBehavior, Instant start, Instant end,
            List<Uri> domainUris, List<Uri> originUris) {
        this.deletionMode = deletionMode;
        this.matchBehavior = matchBehavior;
        this.start = start;
        this.end = end;
        this.domainUris = domainUris;
        this.originUris = originUris;
    }

    public DeletionRequest convertToAdServices() {
        return DeletionRequestFactory.createDeletionRequestBuilder()
                .setDeletionMode(deletionMode)
                .setMatchBehavior(matchBehavior)
                .setStart(start)
                .setEnd(end)
                .setDomainUris(domainUris)
                .setOriginUris(originUris)
                .build();
    }
}
