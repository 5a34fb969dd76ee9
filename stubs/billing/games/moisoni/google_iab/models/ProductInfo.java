/* Stand-in for the BillingConnector library's product: see BillingConnector. */
package games.moisoni.google_iab.models;

/**
 * Holds only a product id, unlike the library's ProductInfo, which wraps Play Billing's own
 * ProductDetails with prices and offers.
 */
public class ProductInfo {
    private final ProductDetails productDetails;

    public ProductInfo(String productId) {
        productDetails = new ProductDetails(productId);
    }

    public String getProduct() {
        return productDetails.getProductId();
    }

    public ProductDetails getProductDetails() {
        return productDetails;
    }

    public static class ProductDetails {
        private final String productId;

        ProductDetails(String productId) {
            this.productId = productId;
        }

        public String getProductId() {
            return productId;
        }
    }
}
