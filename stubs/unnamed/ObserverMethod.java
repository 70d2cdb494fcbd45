// Stand-in for the renamed ClassesInfoCache.MethodReference of androidx.lifecycle: an observer method and how many arguments it takes.
package unnamed;

import java.lang.reflect.Method;

public final class ObserverMethod {
    // 0: no arguments, 1: the source, 2: the source and the event.
    public final int kind;
    public final Method method;

    public ObserverMethod(int kind, Method method) {
        this.kind = kind;
        this.method = method;
        // Observer methods may be private to their class.
        method.setAccessible(true);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObserverMethod)) {
            return false;
        }
        ObserverMethod other = (ObserverMethod) obj;
        return kind == other.kind && method.getName().equals(other.method.getName());
    }

    @Override
    public int hashCode() {
        return kind * 31 + method.getName().hashCode();
    }
}
