/*
 * Holder that cannot be instantiated; registerAllExtensions leaves the registry unchanged.
 */
package com.dortedex.sketchpro.datastore;

public final class ProductOuterClass {
    private ProductOuterClass() {}
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
