package com.dortedex.sketchpro.datastore;

public final class ProductList extends
        com.google.protobuf.GeneratedMessageLite<
                ProductList, ProductList.Builder> implements
        ProductListOrBuilder {
    private ProductList() {
    }

    public static final int PRODUCTS_FIELD_NUMBER = 1;
    private static final class ProductsDefaultEntryHolder {
        static final com.google.protobuf.MapEntryLite<
                String, com.dortedex.sketchpro.datastore.Product> defaultEntry =
                com.google.protobuf.MapEntryLite
                        .<String, com.dortedex.sketchpro.datastore.Product>newDefaultInstance(
                                com.google.protobuf.WireFormat.FieldType.STRING,
                                "",
                                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                                com.dortedex.sketchpro.datastore.Product.getDefaultInstance());
    }
    private com.google.protobuf.MapFieldLite<
            String, com.dortedex.sketchpro.datastore.Product> products_ =
            com.google.protobuf.MapFieldLite.emptyMapField();
    private com.google.protobuf.MapFieldLite<String, com.dortedex.sketchpro.datastore.Product>
    internalGetProducts() {
        return products_;
    }
    private com.google.protobuf.MapFieldLite<String, com.dortedex.sketchpro.datastore.Product>
    internalGetMutableProducts() {
        if (!products_.isMutable()) {
            products_ = products_.mutableCopy();
        }
        return products_;
    }

    @Override
    public int getProductsCount() {
        return internalGetProducts().size();
    }
    @Override

    public boolean containsProducts(
            String key) {
        if (key == null) { throw new NullPointerException(); }
        return internalGetProducts().containsKey(key);
    }

    @Override
    @Deprecated

    public java.util.Map<String, com.dortedex.sketchpro.datastore.Product> getProducts() {
        return getProductsMap();
    }

    @Override

    public java.util.Map<String, com.dortedex.sketchpro.datastore.Product> getProductsMap() {
        return java.util.Collections.unmodifiableMap(
                internalGetProducts());
    }

    @Override

    public com.dortedex.sketchpro.datastore.Product getProductsOrDefault(
            String key,
            com.dortedex.sketchpro.datastore.Product defaultValue) {
        if (key == null) { throw new NullPointerException(); }
        java.util.Map<String, com.dortedex.sketchpro.datastore.Product> map =
                internalGetProducts();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    @Override

    public com.dortedex.sketchpro.datastore.Product getProductsOrThrow(
            String key) {
        if (key == null) { throw new NullPointerException(); }
        java.util.Map<String, com.dortedex.sketchpro.datastore.Product> map =
                internalGetProducts();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    private java.util.Map<String, com.dortedex.sketchpro.datastore.Product>
    getMutableProductsMap() {
        return internalGetMutableProducts();
    }

    public static com.dortedex.sketchpro.datastore.ProductList parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.dortedex.sketchpro.datastore.ProductList parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.dortedex.sketchpro.datastore.ProductList parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.dortedex.sketchpro.datastore.ProductList parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.dortedex.sketchpro.datastore.ProductList parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.dortedex.sketchpro.datastore.ProductList parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.dortedex.sketchpro.datastore.ProductList parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.dortedex.sketchpro.datastore.ProductList parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.dortedex.sketchpro.datastore.ProductList parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.dortedex.sketchpro.datastore.ProductList parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.dortedex.sketchpro.datastore.ProductList parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.dortedex.sketchpro.datastore.ProductList parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.dortedex.sketchpro.datastore.ProductList prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.dortedex.sketchpro.datastore.ProductList();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "products_",
                        ProductsDefaultEntryHolder.defaultEntry,
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<com.dortedex.sketchpro.datastore.ProductList> parser = PARSER;
                if (parser == null) {
                    synchronized (com.dortedex.sketchpro.datastore.ProductList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser = new DefaultInstanceBasedParser<com.dortedex.sketchpro.datastore.ProductList>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return Byte.valueOf((byte) 1);
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    com.dortedex.sketchpro.datastore.ProductList, Builder> implements
            com.dortedex.sketchpro.datastore.ProductListOrBuilder {
        // Construct using com.dortedex.sketchpro.datastore.ProductList.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override

        public int getProductsCount() {
            return instance.getProductsMap().size();
        }
        @Override

        public boolean containsProducts(
                String key) {
            if (key == null) { throw new NullPointerException(); }
            return instance.getProductsMap().containsKey(key);
        }

        public Builder clearProducts() {
            copyOnWrite();
            instance.getMutableProductsMap().clear();
            return this;
        }

        public Builder removeProducts(
                String key) {
            if (key == null) { throw new NullPointerException(); }
            copyOnWrite();
            instance.getMutableProductsMap().remove(key);
            return this;
        }

        @Override
        @Deprecated

        public java.util.Map<String, com.dortedex.sketchpro.datastore.Product> getProducts() {
            return getProductsMap();
        }

        @Override

        public java.util.Map<String, com.dortedex.sketchpro.datastore.Product> getProductsMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getProductsMap());
        }

        @Override

        public com.dortedex.sketchpro.datastore.Product getProductsOrDefault(
                String key,
                com.dortedex.sketchpro.datastore.Product defaultValue) {
            if (key == null) { throw new NullPointerException(); }
            java.util.Map<String, com.dortedex.sketchpro.datastore.Product> map =
                    instance.getProductsMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @Override

        public com.dortedex.sketchpro.datastore.Product getProductsOrThrow(
                String key) {
            if (key == null) { throw new NullPointerException(); }
            java.util.Map<String, com.dortedex.sketchpro.datastore.Product> map =
                    instance.getProductsMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder putProducts(
                String key,
                com.dortedex.sketchpro.datastore.Product value) {
            if (key == null) { throw new NullPointerException(); }
            if (value == null) { throw new NullPointerException(); }
            copyOnWrite();
            instance.getMutableProductsMap().put(key, value);
            return this;
        }

        public Builder putAllProducts(
                java.util.Map<String, com.dortedex.sketchpro.datastore.Product> values) {
            copyOnWrite();
            instance.getMutableProductsMap().putAll(values);
            return this;
        }
    }

    private static final ProductList DEFAULT_INSTANCE;
    static {
        ProductList defaultInstance = new ProductList();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                ProductList.class, defaultInstance);
    }

    public static ProductList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ProductList> PARSER;

    public static com.google.protobuf.Parser<ProductList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
