// Stand-in for the Play Billing library's QueryProductDetailsParams.Product: a product's id and type.
package unnamed;

public final class Product {
    public final String productId;
    public final String productType;

    public Product(DualHolder builder) {
        this.productId = (String) builder.first;
        this.productType = (String) builder.second;
    }
}
