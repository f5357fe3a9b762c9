// Stand-in for the preconditions (obfuscated A2.l_2).
package A2;

public final class l_2 {
    private l_2() {
    }

    /** Checks a text is not empty. */
    public static String e(String text) {
        if (text == null || text.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return text;
    }
}
