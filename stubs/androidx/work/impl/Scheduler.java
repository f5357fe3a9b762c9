// Stand-in for androidx.work.impl.Scheduler: schedules work specs.
package androidx.work.impl;

import androidx.work.impl.model.WorkSpec;

public interface Scheduler {
    void schedule(WorkSpec... workSpecs);
}
