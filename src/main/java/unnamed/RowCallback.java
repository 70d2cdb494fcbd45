package unnamed;

/** An own-words row's remove button: drops that row's word from the store. */
public final class RowCallback implements ContentLambda2 {
    public final KeywordStore keywords;
    public final String word;
    public final byte kind;

    public RowCallback(KeywordStore keywords, String word, byte kind) {
        this.keywords = keywords;
        this.word = word;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        keywords.remove(word);
        return kotlin.Unit.INSTANCE;
    }
}
