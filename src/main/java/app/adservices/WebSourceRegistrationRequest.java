/*
 * Keeps a web source registration and converts it into the platform request of the same simple
 * name. The parameter list and top origin go to the platform builder's constructor, while the
 * input event and the three destinations pass through its setters, so each call to
 * convertToAdServices builds a new platform request from the stored fields.
 */
package app.adservices;

import android.adservices.measurement.WebSourceParams;
import android.net.Uri;
import android.view.InputEvent;

import java.util.List;

/**
 * The app's web source registration, handed to the platform by
 * MeasurementManagerFacade.registerWebSource. inputEvent and the destinations may be null.
 */
public final class WebSourceRegistrationRequest {
    public final List<WebSourceParams> webSourceParams;
    public final Uri topOriginUri;
    public final InputEvent inputEvent;
    public final Uri appDestination;
    public final Uri webDestination;
    public final Uri verifiedDestination;

    public WebSourceRegistrationRequest(List<WebSourceParams> webSourceParams, Uri topOriginUri,
            InputEvent inputEvent, Uri appDestination, Uri webDestination, Uri verifiedDestination) {
        this.webSourceParams = webSourceParams;
        this.topOriginUri = topOriginUri;
        this.inputEvent = inputEvent;
        this.appDestination = appDestination;
        this.webDestination = webDestination;
        this.verifiedDestination = verifiedDestination;
    }

    /**
     * The return type is written fully qualified because an unqualified
     * WebSourceRegistrationRequest would name this class, not the platform one.
     */
    public android.adservices.measurement.WebSourceRegistrationRequest convertToAdServices() {
        return new android.adservices.measurement.WebSourceRegistrationRequest.Builder(webSourceParams, topOriginUri)
                .setInputEvent(inputEvent)
                .setAppDestination(appDestination)
                .setWebDestination(webDestination)
                .setVerifiedDestination(verifiedDestination)
                .build();
    }
}
