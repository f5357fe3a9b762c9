// Stand-in for the ads SDK settable future (obfuscated Wj).
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;

public final class Wj extends CompletableFuture<Object> {
    public boolean c(Throwable t) {
        return completeExceptionally(t);
    }
}
