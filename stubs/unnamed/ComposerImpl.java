// Stand-in for the Compose runtime's ComposerImpl, under the name some composables give the
// composer. Composer is the one class behind it; the field is kept in step with the real composer.
package unnamed;

public abstract class ComposerImpl extends UiComposer {
    /** The same as T: the composite key hash of the groups open here. */
    public long compositeKeyHashCode;

    public abstract PersistentCompositionLocalMap getCurrentCompositionLocalMap();
}
