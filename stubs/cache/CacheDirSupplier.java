// Stand-in for the request cache directory supplier (context, type); nothing here asks it for the directory.
package cache;

import android.content.Context;

public final class CacheDirSupplier {
    public CacheDirSupplier(Context context, int type) {
    }
}
