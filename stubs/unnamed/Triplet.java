// Stand-in for the Kotlin runtime's Triple under a renamed name: three values held together.
package unnamed;

public class Triplet {
    public final Object first;
    public final Object second;
    public final Object third;

    public Triplet(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
