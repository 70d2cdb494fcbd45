package unnamed;

/** Values the proto schemas share: the verifier of the enum field ProtoMessage's schema lists first (its kinds). */
public final class SharedConstants {
    public static final EnumVerifier ENUM_VERIFIER = KindVerifier.INSTANCE;
}
