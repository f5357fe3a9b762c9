// Stand-in for a consent value (obfuscated T0_2).
package R2;

public enum T0_2 {
    UNINITIALIZED, POLICY, DENIED, GRANTED
}
