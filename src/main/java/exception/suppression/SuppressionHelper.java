/*
 * Attaches one throwable to another as a suppressed exception through reflection. It uses a
 * Throwable addSuppressed method that is looked up once, when the nested holder class is first
 * loaded. If no such method is found, the call does nothing. The class also returns a fallback
 * Random.
 */
package exception.suppression;

import kotlin.jvm.internal.Intrinsics;

import kotlin.random.Random;

import java.lang.reflect.Method;

public class SuppressionHelper {

    /**
     * Any failure, including an InvocationTargetException that wraps an error thrown by the
     * reflective call, is rethrown as is through rethrow, even when it is a checked exception.
     */
    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(cause, "cause");
            Intrinsics.checkNotNullParameter(exception, "exception");
            Method method = SuppressedMethodHolder.addSuppressedMethod;
            if (method != null) {
                method.invoke(cause, exception);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public Random newDefaultImpl() {
        return new kotlin.random.FallbackThreadLocalRandom();
    }

    /**
     * The unchecked cast lets a checked throwable escape without a throws clause. The method
     * always throws; its return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T)thrown;
    }



    /**
     * A holder class: its static block runs on first access to addSuppressedMethod, not when
     * SuppressionHelper itself loads.
     */
    public static final class SuppressedMethodHolder {
        public static final Method addSuppressedMethod;

        static {
            Method[] methods = Throwable.class.getMethods();
            Intrinsics.checkNotNullExpressionValue(methods, "throwableMethods");
            int length = methods.length;
            int index = 0;
            int k;

            Method method;
            k = 0;

            while (true) {
                // Reset on every pass, so when the loop runs past the last method without a match,
                // the field ends up null.
                method = null;
                Object parameterType = null;
                if (k >= length) {
                    break;
                }
                method = methods[k];
                if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                    Class[] parameterTypes = method.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                    if (parameterTypes.length == 1) {
                        parameterType = parameterTypes[0];
                    }
                    // Only a method with a single parameter of exactly Throwable.class qualifies.
                    // The first such public method ends the loop with method still set.
                    if (Intrinsics.areEqual(parameterType, Throwable.class)) {
                        parameterType = method;
                        break;
                    }
                }
                k++;
            }
            addSuppressedMethod = method;


            k = methods.length;

            // Looks up getSuppressed; the result is not kept.
            while (index < k) {
                boolean found = Intrinsics.areEqual(methods[index].getName(), "getSuppressed");
                if (found) {
                    break;
                }
                index++;
            }
        }
    }
}
