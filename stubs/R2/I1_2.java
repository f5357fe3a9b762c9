// Stand-in for the consent task (obfuscated I1_2): logs the consent sent to the service.
package R2;

public final class I1_2 implements Runnable {
    public final int type;
    public H1_2 s;

    public I1_2(int type) {
        this.type = type;
    }

    @Override
    public void run() {
        if (s != null) {
            s.j().D.c("Sending consent");
        }
    }
}
