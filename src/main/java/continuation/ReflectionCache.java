/*
 * Holds a shared reference to a set of three reflected methods, with EMPTY as the set in which all
 * three are null.
 */
package continuation;

import java.lang.reflect.Method;

public final class ReflectionCache {

    /**
     * Starts null; being public, static and mutable, any code can replace it.
     */
    public static ReflectionMethods current;

    // Used when none of the methods are available
    public static final ReflectionMethods EMPTY = new ReflectionMethods(null, null, null);

    public static final class ReflectionMethods {

        public final Method fromMethod;

        public final Method toMethod;

        public final Method extraMethod;

        public ReflectionMethods(Method fromMethod, Method toMethod, Method extraMethod) {
            this.fromMethod = fromMethod;
            this.toMethod = toMethod;
            this.extraMethod = extraMethod;
        }
    }
}
