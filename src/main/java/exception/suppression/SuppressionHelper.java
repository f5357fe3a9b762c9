package exception.suppression;

import h5.i_2;

import j5.c_2;

import java.lang.reflect.Method;

public class SuppressionHelper {

    /**
     * Attaches exception to cause as suppressed, and does nothing when the lookup found no such
     * method. Anything thrown is rethrown unchanged, including InvocationTargetException from
     * invoke.
     */
    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            i_2.f(cause, "cause");
            i_2.f(exception, "exception");
            Method method = SuppressedMethodHolder.addSuppressedMethod;
            if (method != null) {
                method.invoke(cause, exception);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public c_2 newDefaultImpl() {
        return new j5.b_2();
    }

    /**
     * The unchecked cast lets a checked throwable escape without wrapping. The return type only
     * lets callers write "throw rethrow(...)"; this never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T)thrown;
    }



    /**
     * Class initialisation runs this lookup once, on first use, and the JVM makes that
     * thread-safe.
     */
    public static final class SuppressedMethodHolder {
        public static final Method addSuppressedMethod;

        static {
            Method[] methods = Throwable.class.getMethods();
            i_2.e(methods, "throwableMethods");
            int length = methods.length;
            int index = 0;
            int k;

            Method method;
            k = 0;

            while (true) {
                // Reset on each pass, so the field ends up null if no addSuppressed(Throwable)
                // exists.
                method = null;
                Object parameterType = null;
                if (k >= length) {
                    break;
                }
                method = methods[k];
                if (i_2.a(method.getName(), "addSuppressed")) {
                    Class[] parameterTypes = method.getParameterTypes();
                    i_2.e(parameterTypes, "it.parameterTypes");
                    if (parameterTypes.length == 1) {
                        parameterType = parameterTypes[0];
                    }
                    if (i_2.a(parameterType, Throwable.class)) {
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
                boolean found = i_2.a(methods[index].getName(), "getSuppressed");
                if (found) {
                    break;
                }
                index++;
            }
        }
    }
}
