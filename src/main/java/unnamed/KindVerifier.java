package unnamed;

/** Accepts the numbers of ProtoKind when ProtoMessage's kind field is read. */
public final class KindVerifier implements EnumVerifier {
    public static final KindVerifier INSTANCE = new KindVerifier();

    @Override
    public boolean isInRange(int number) {
        return ProtoKind.forNumber(number) != null;
    }
}
