// Stand-in for a string helper of WorkManager (obfuscated C.b_2).
package C;

public final class b_2 {
    private b_2() {
    }

    /** Joins a text and a value. */
    public static String c(String text, Object value) {
        return text + value;
    }
}
