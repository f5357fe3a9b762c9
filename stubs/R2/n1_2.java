// Stand-in for a frontend task (obfuscated n1_2).
package R2;

public final class n1_2 implements Runnable {
    public final c1_2 frontend;
    public final D0_2 service;
    public final int type;

    public n1_2(c1_2 frontend, D0_2 service, int type) {
        this.frontend = frontend;
        this.service = service;
        this.type = type;
    }

    @Override
    public void run() {
        frontend.o0();
    }
}
