/* Stand-in for the BillingConnector library's purchase: see BillingConnector. */
package games.moisoni.google_iab.models;

public class PurchaseInfo {
    private final ProductInfo productInfo;

    public PurchaseInfo(ProductInfo productInfo) {
        this.productInfo = productInfo;
    }

    public ProductInfo getProductInfo() {
        return productInfo;
    }
}
