// Stand-in for the Compose UI toolkit's ContentDataType: the platform autofill type
// (View.AUTOFILL_TYPE_*), or none.
package unnamed;

public final class DataTypeValue {
    public final Integer autofillType;

    public DataTypeValue(Integer autofillType) {
        this.autofillType = autofillType;
    }
}
