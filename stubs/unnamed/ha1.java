// Stand-in for the Compose text toolkit's FontWeight under its obfuscated name: the weight, 1 to 1000.
package unnamed;

public final class ha1 {
    public final int a;

    public ha1(int weight) {
        this.a = weight;
    }
}
