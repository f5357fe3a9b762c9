// Stand-in for the request cache directory supplier: the cache dir of the context + "admob_volley".
package cache;

import android.content.Context;

import java.io.File;

public final class CacheDirSupplier {
    public final Context context;
    public final int type;

    public CacheDirSupplier(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    public File get() {
        return new File(context.getCacheDir(), "admob_volley");
    }
}
