// Stand-in for the renamed FieldDescriptor of Firebase's encoders: names a field of an encoded object.
package unnamed;

public final class FieldDescriptor {
    public final String name;

    public FieldDescriptor(String name) {
        name.getClass();
        this.name = name;
    }

    @Override
    public final String toString() {
        return "FieldDescriptor{name=" + name + "}";
    }
}
