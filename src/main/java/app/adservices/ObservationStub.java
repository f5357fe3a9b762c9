/*
 * Holds one static method whose body is empty, so calling it does nothing.
 */
package app.adservices;

public final class ObservationStub {

    public static void createObservationRequest() {
    }
}
