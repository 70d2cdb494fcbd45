/*
 * Immutable pair of a code and a url, with value equality, hashing and a readable string form.
 */
package unnamed;

public final class DoneResult {
    public final String code;
    public final String url;

    public DoneResult(String code, String url) {
        this.code = code;
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DoneResult) {
                DoneResult doneResult = (DoneResult) other;
                // Both fields are dereferenced here and in hashCode, so neither may be null.
                if (this.code.equals(doneResult.code) && this.url.equals(doneResult.url)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is code's hash times 31 plus url's hash, so equal pairs always hash equally.
        return this.url.hashCode() + (this.code.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return Builder.concat("Done(code=", this.code, ", url=", this.url, ")");
    }
}
