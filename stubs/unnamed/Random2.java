// Stand-in for kotlin.random.Random's default instance under a renamed name: hands on to
// kotlin.random.Random.Default.
package unnamed;

import kotlin.random.Random;

public final class Random2 {
    public static final Random instance = Random.Default;
    public static final Random DEFAULT = Random.Default;

    private Random2() {
    }
}
