// Stand-in for a measurement flag with its default (obfuscated K_2).
package R2;

public final class K_2<T> {
    public final T a;

    public K_2(T a) {
        this.a = a;
    }
}
