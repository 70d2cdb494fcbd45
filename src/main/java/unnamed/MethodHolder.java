/*
 * Holds three reflected Method references for create, start and stop, set together by the
 * three-argument constructor or left null by the empty one.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodHolder {
    public Method onCreateMethod;
    public Method onStartMethod;
    public Method onStopMethod;


    public MethodHolder(Method onCreateMethod, Method onStartMethod, Method onStopMethod) {
        this.onCreateMethod = onCreateMethod;
        this.onStartMethod = onStartMethod;
        this.onStopMethod = onStopMethod;

    }

    public MethodHolder() {
    }


}
