// Stand-in for Compose animation-core's TwoWayConverter: a value to its animation vector and back.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SettingsPair {
    public final Function1 convertToVector;
    public final Function1 convertFromVector;

    public SettingsPair(Function1 convertToVector, Function1 convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }
}
