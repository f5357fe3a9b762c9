/*
 * Holds one static method whose body is empty, so calling it does nothing.
 */
package app.adservices;

public final class RegistrationStub {

    public static void createRegistrationRequest() {
    }
}
