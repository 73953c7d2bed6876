// Settings of the stand-ins under stubs/java (no vendor class): Java system properties that play the accounts, tokens and location a service or a device would give.
package stubs;

/**
 * Reads the settings of the stand-ins. Each is a Java system property:
 * <ul>
 * <li>Google sign-in: {@code stub.google.idToken} (without it sign-in is cancelled),
 * {@code stub.google.id}, {@code stub.google.email}, {@code stub.google.givenName},
 * {@code stub.google.photoUrl}</li>
 * <li>Facebook login: {@code stub.facebook.token} (without it login is cancelled),
 * {@code stub.facebook.userId}, {@code stub.facebook.email}, {@code stub.facebook.firstName},
 * {@code stub.facebook.lastName}, {@code stub.facebook.pictureUrl}</li>
 * <li>last known location: {@code stub.location.lat} and {@code stub.location.lng} (without
 * them there is no last location)</li>
 * <li>Firebase instance id token: {@code stub.firebase.token} (without it a random one)</li>
 * </ul>
 */
public final class StubSettings {

    private StubSettings() {
    }

    /** The system property {@code name}, trimmed; null when it is unset or blank. */
    public static String get(String name) {
        String value = System.getProperty(name);
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        return value.trim();
    }
}
