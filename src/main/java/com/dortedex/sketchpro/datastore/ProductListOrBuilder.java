/*
 * Read-only queries on a String-keyed map of Product entries, implemented by ProductList and its
 * Builder so either can be inspected the same way.
 */
package com.dortedex.sketchpro.datastore;

public interface ProductListOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {
    int getProductsCount();

    boolean containsProducts(
            String key);

    @Deprecated
    java.util.Map<String, com.dortedex.sketchpro.datastore.Product>
    getProducts();

    java.util.Map<String, com.dortedex.sketchpro.datastore.Product>
    getProductsMap();

    com.dortedex.sketchpro.datastore.Product getProductsOrDefault(
            String key,
            com.dortedex.sketchpro.datastore.Product defaultValue);

    /**
     * Both implementations reject a null key with NullPointerException and throw
     * IllegalArgumentException when the key is absent.
     */
    com.dortedex.sketchpro.datastore.Product getProductsOrThrow(
            String key);
}
