// Stand-in for androidx.work.impl.model.WorkSpec: id is the work's id.
package androidx.work.impl.model;

public final class WorkSpec {
    public final String id;

    public WorkSpec(String id) {
        this.id = id;
    }
}
