package unnamed;

public interface SuspendMapper {
    /**
     * The continuation comes first and the parent second.
     */
    Object suspendApply(ze0 continuation, Object parent);

    Object transform(Object input);
}
