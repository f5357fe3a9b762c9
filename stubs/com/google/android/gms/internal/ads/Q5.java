// Stand-in for the request cache (obfuscated Q5, Volley DiskBasedCache) over a cache directory supplier.
package com.google.android.gms.internal.ads;

public final class Q5 {
    public Q5(cache.CacheDirSupplier directory) {
    }
}
