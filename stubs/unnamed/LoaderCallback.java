// Stand-in for emoji2's MetadataRepoLoaderCallback: hears whether the emoji metadata loaded (with
// the loaded metadata) or failed (with why).
package unnamed;

public abstract class LoaderCallback {
    /** Which of the merged callback classes this is; subclasses pass their own. */
    public final byte kind;

    public LoaderCallback(byte kind) {
        this.kind = kind;
    }

    public abstract void onFailure(Throwable throwable);

    public abstract void onSuccess(EmojiMetadata metadata);
}
