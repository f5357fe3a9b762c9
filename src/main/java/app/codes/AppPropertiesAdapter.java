/*
 * Captures the generic AppProperties type so Gson can read and write it with full type
 * information.
 */
package app.codes;

import com.cyranex.codelibrary.domain.AppProperties;

import com.google.gson.reflect.TypeToken;

public final class AppPropertiesAdapter extends TypeToken<AppProperties> {
}
