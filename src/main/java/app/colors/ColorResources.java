/*
 * Loads ColorStateList and Drawable resources, with a per-context cache for older platforms. From
 * API 23 colors come straight from the context. Below that, loadColorStateList returns a cached
 * entry whose Configuration still matches. Otherwise it inflates non-color-int resources from XML
 * and caches the result, and it falls back to ContextCompat when that yields nothing. The cache is
 * guarded by cacheLock, and each thread reuses its own TypedValue.
 */
package app.colors;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ColorStateListInflaterCompat;

public final class ColorResources {

    /**
     * Each thread gets its own TypedValue, so concurrent lookups never share one and no lookup
     * allocates after the first on a thread.
     */
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

    /**
     * Weak keys let a context's entries go once the context is no longer strongly referenced; each
     * value maps resource ids to cached lists.
     */
    public static final WeakHashMap<Context, SparseArray<CachedColorStateList>> colorStateListCache =
            new WeakHashMap<>(0);

    public static final Object cacheLock = new Object();

    /**
     * Stores csl with the context's current Configuration so a later lookup can tell whether it
     * still applies.
     */
    public static void cacheColorStateList(
            Context context, int resId, ColorStateList csl) {
        synchronized (cacheLock) {
            WeakHashMap<Context, SparseArray<CachedColorStateList>> csls =
                    colorStateListCache;
            SparseArray<CachedColorStateList> entry = csls.get(context);
            if (entry == null) {
                entry = new SparseArray<>();
                csls.put(context, entry);
            }
            // SparseArray.append replaces the value when the id is already present, so a reload
            // overwrites the stale entry.
            entry.append(resId, new CachedColorStateList(csl,
                    context.getResources().getConfiguration()));
        }
    }

    public static ColorStateList loadColorStateList(Context context, int resId) {
        // From API 23 the framework resolves themed color state lists itself, so the cache is
        // bypassed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getColorStateList(resId);
        }
        ColorStateList cachedCsl = null;
        synchronized (cacheLock) {
            SparseArray<CachedColorStateList> csls =
                    colorStateListCache.get(context);
            if (csls != null && csls.size() > 0) {
                final CachedColorStateList entry = csls.get(resId);
                if (entry != null) {
                    // After a configuration change the stored list is stale; it is removed and the
                    // resource is loaded again below.
                    if (entry.configuration.equals(
                            context.getResources().getConfiguration())) {
                        cachedCsl = entry.colorStateList;
                    } else {
                        csls.remove(resId);
                    }
                }
            }
        }
        if (cachedCsl != null) {
            return cachedCsl;
        }

        final Resources resources = context.getResources();
        TypedValue value = typedValueCache.get();
        if (value == null) {
            value = new TypedValue();
            typedValueCache.set(value);
        }
        // resolveRefs is true, so value.type describes the final resource after following
        // references.
        resources.getValue(resId, value, true);

        // Plain color ints are left to the framework; anything else is inflated from XML.
        if (value.type < TypedValue.TYPE_FIRST_COLOR_INT
                || value.type > TypedValue.TYPE_LAST_COLOR_INT) {
            // Only non-color-int values reach here, such as a color selector XML; a failed inflate
            // is logged and leaves cachedCsl null.
            final Resources res = context.getResources();
            final XmlResourceParser parser = res.getXml(resId);
            try {
                cachedCsl = ColorStateListInflaterCompat.createFromXml(res, parser, context.getTheme());
            } catch (Exception e) {
                Log.e("AppCompatResources",
                        "Failed to inflate ColorStateList, leaving it to the framework", e);
            } finally {
                // Closed whether inflation succeeded or threw.
                parser.close();
            }
        }

        // Plain color ints and failed inflations are never cached and go through ContextCompat on
        // every call.
        if (cachedCsl != null) {
            cacheColorStateList(context, resId, cachedCsl);
            return cachedCsl;
        }

        return ContextCompat.getColorStateList(context, resId);
    }

    public static Drawable loadDrawable(Context context, int resId) {
        // Delegates to appcompat's shared ResourceManagerInternal instance.
        return ResourceManagerInternal.get().getDrawable(context, resId);
    }

    /**
     * Pairs a list with the Configuration it was loaded under; the pair stays usable only while
     * the context's configuration equals it.
     */
    public static final class CachedColorStateList {
        public final ColorStateList colorStateList;
        public final Configuration configuration;

        public CachedColorStateList(ColorStateList colorStateList, Configuration configuration) {
            this.colorStateList = colorStateList;
            this.configuration = configuration;
        }
    }
}
