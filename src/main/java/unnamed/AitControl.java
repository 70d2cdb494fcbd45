/*
 * Immutable pairing of an integer control code with a URL string; toString prints both.
 */
package unnamed;

public final class AitControl implements jj2 {
    public final int controlCode;
    public final String url;

    /**
     * Takes the URL first and the code second, the reverse of the field order.
     */
    public AitControl(String str, int i) {
        this.controlCode = i;
        this.url = str;
    }

    @Override
    public final String toString() {
        return "Ait(controlCode=" + this.controlCode + ",url=" + this.url + ")";
    }
}
