/*
 * Keeps a web trigger registration and converts it into the platform request of the same simple
 * name; both fields go straight to the platform builder's constructor and the request is built at
 * once.
 */
package app.adservices;

import android.adservices.measurement.WebTriggerParams;
import android.net.Uri;

import java.util.List;

/**
 * The app's web trigger registration, handed to the platform by
 * MeasurementManagerFacade.registerWebTrigger.
 */
public final class WebTriggerRegistrationRequest {
    public final List<WebTriggerParams> webTriggerParams;
    public final Uri destination;

    public WebTriggerRegistrationRequest(List<WebTriggerParams> webTriggerParams, Uri destination) {
        this.webTriggerParams = webTriggerParams;
        this.destination = destination;
    }

    /**
     * Fully qualified because the unqualified name would refer to this class.
     */
    public android.adservices.measurement.WebTriggerRegistrationRequest convertToAdServices() {
        return new android.adservices.measurement.WebTriggerRegistrationRequest.Builder(webTriggerParams, destination)
                .build();
    }
}
