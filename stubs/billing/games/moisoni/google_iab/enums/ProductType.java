/* Stand-in for the BillingConnector library's product types: see BillingConnector. */
package games.moisoni.google_iab.enums;

public enum ProductType {
    INAPP,
    SUBS,
    COMBINED
}
