package com.dortedex.sketchpro.datastore;

/**
 * One cached store product: sku = 1, trial_days = 2, formatted_price = 3, currency_code = 4,
 * period = 5, float_price = 6 (proto3, so unset fields read as "" or 0).
 */
public final class Product extends
        com.google.protobuf.GeneratedMessageLite<
                Product, Product.Builder> implements
        ProductOrBuilder {
    private Product() {
        sku_ = "";
        formattedPrice_ = "";
        currencyCode_ = "";
        period_ = "";
    }

    public static final int SKU_FIELD_NUMBER = 1;
    private String sku_;
    @Override
    public String getSku() {
        return sku_;
    }
    @Override
    public com.google.protobuf.ByteString
    getSkuBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(sku_);
    }
    private void setSku(
            String value) {
        Class<?> valueClass = value.getClass();

        sku_ = value;
    }
    private void clearSku() {

        sku_ = getDefaultInstance().getSku();
    }
    private void setSkuBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        sku_ = value.toStringUtf8();

    }

    public static final int TRIAL_DAYS_FIELD_NUMBER = 2;
    private int trialDays_;
    @Override
    public int getTrialDays() {
        return trialDays_;
    }
    private void setTrialDays(int value) {

        trialDays_ = value;
    }
    private void clearTrialDays() {

        trialDays_ = 0;
    }

    public static final int FORMATTED_PRICE_FIELD_NUMBER = 3;
    private String formattedPrice_;
    @Override
    public String getFormattedPrice() {
        return formattedPrice_;
    }
    @Override
    public com.google.protobuf.ByteString
    getFormattedPriceBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(formattedPrice_);
    }
    private void setFormattedPrice(
            String value) {
        Class<?> valueClass = value.getClass();

        formattedPrice_ = value;
    }
    private void clearFormattedPrice() {

        formattedPrice_ = getDefaultInstance().getFormattedPrice();
    }
    private void setFormattedPriceBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        formattedPrice_ = value.toStringUtf8();

    }

    public static final int CURRENCY_CODE_FIELD_NUMBER = 4;
    private String currencyCode_;
    @Override
    public String getCurrencyCode() {
        return currencyCode_;
    }
    @Override
    public com.google.protobuf.ByteString
    getCurrencyCodeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(currencyCode_);
    }
    private void setCurrencyCode(
            String value) {
        Class<?> valueClass = value.getClass();

        currencyCode_ = value;
    }
    private void clearCurrencyCode() {

        currencyCode_ = getDefaultInstance().getCurrencyCode();
    }
    private void setCurrencyCodeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        currencyCode_ = value.toStringUtf8();

    }

    public static final int PERIOD_FIELD_NUMBER = 5;
    private String period_;
    @Override
    public String getPeriod() {
        return period_;
    }
    @Override
    public com.google.protobuf.ByteString
    getPeriodBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(period_);
    }
    private void setPeriod(
            String value) {
        Class<?> valueClass = value.getClass();

        period_ = value;
    }
    private void clearPeriod() {

        period_ = getDefaultInstance().getPeriod();
    }
    private void setPeriodBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        period_ = value.toStringUtf8();

    }

    public static final int FLOAT_PRICE_FIELD_NUMBER = 6;
    private float floatPrice_;
    @Override
    public float getFloatPrice() {
        return floatPrice_;
    }
    private void setFloatPrice(float value) {

        floatPrice_ = value;
    }
    private void clearFloatPrice() {

        floatPrice_ = 0F;
    }

    public static com.dortedex.sketchpro.datastore.Product parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.dortedex.sketchpro.datastore.Product parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.dortedex.sketchpro.datastore.Product parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.dortedex.sketchpro.datastore.Product parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.dortedex.sketchpro.datastore.Product parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.dortedex.sketchpro.datastore.Product parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.dortedex.sketchpro.datastore.Product parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.dortedex.sketchpro.datastore.Product parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.dortedex.sketchpro.datastore.Product parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.dortedex.sketchpro.datastore.Product parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.dortedex.sketchpro.datastore.Product parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.dortedex.sketchpro.datastore.Product parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.dortedex.sketchpro.datastore.Product prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    com.dortedex.sketchpro.datastore.Product, Builder> implements
            com.dortedex.sketchpro.datastore.ProductOrBuilder {
        // Construct using com.dortedex.sketchpro.datastore.Product.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public String getSku() {
            return instance.getSku();
        }
        @Override
        public com.google.protobuf.ByteString
        getSkuBytes() {
            return instance.getSkuBytes();
        }
        public Builder setSku(
                String value) {
            copyOnWrite();
            instance.setSku(value);
            return this;
        }
        public Builder clearSku() {
            copyOnWrite();
            instance.clearSku();
            return this;
        }
        public Builder setSkuBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSkuBytes(value);
            return this;
        }

        @Override
        public int getTrialDays() {
            return instance.getTrialDays();
        }
        public Builder setTrialDays(int value) {
            copyOnWrite();
            instance.setTrialDays(value);
            return this;
        }
        public Builder clearTrialDays() {
            copyOnWrite();
            instance.clearTrialDays();
            return this;
        }

        @Override
        public String getFormattedPrice() {
            return instance.getFormattedPrice();
        }
        @Override
        public com.google.protobuf.ByteString
        getFormattedPriceBytes() {
            return instance.getFormattedPriceBytes();
        }
        public Builder setFormattedPrice(
                String value) {
            copyOnWrite();
            instance.setFormattedPrice(value);
            return this;
        }
        public Builder clearFormattedPrice() {
            copyOnWrite();
            instance.clearFormattedPrice();
            return this;
        }
        public Builder setFormattedPriceBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setFormattedPriceBytes(value);
            return this;
        }

        @Override
        public String getCurrencyCode() {
            return instance.getCurrencyCode();
        }
        @Override
        public com.google.protobuf.ByteString
        getCurrencyCodeBytes() {
            return instance.getCurrencyCodeBytes();
        }
        public Builder setCurrencyCode(
                String value) {
            copyOnWrite();
            instance.setCurrencyCode(value);
            return this;
        }
        public Builder clearCurrencyCode() {
            copyOnWrite();
            instance.clearCurrencyCode();
            return this;
        }
        public Builder setCurrencyCodeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCurrencyCodeBytes(value);
            return this;
        }

        @Override
        public String getPeriod() {
            return instance.getPeriod();
        }
        @Override
        public com.google.protobuf.ByteString
        getPeriodBytes() {
            return instance.getPeriodBytes();
        }
        public Builder setPeriod(
                String value) {
            copyOnWrite();
            instance.setPeriod(value);
            return this;
        }
        public Builder clearPeriod() {
            copyOnWrite();
            instance.clearPeriod();
            return this;
        }
        public Builder setPeriodBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPeriodBytes(value);
            return this;
        }

        @Override
        public float getFloatPrice() {
            return instance.getFloatPrice();
        }
        public Builder setFloatPrice(float value) {
            copyOnWrite();
            instance.setFloatPrice(value);
            return this;
        }
        public Builder clearFloatPrice() {
            copyOnWrite();
            instance.clearFloatPrice();
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.dortedex.sketchpro.datastore.Product();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                // Field names in field-number order; each string field is UTF-8 checked (\u0208).
                Object[] objects = new Object[] {
                        "sku_",
                        "trialDays_",
                        "formattedPrice_",
                        "currencyCode_",
                        "period_",
                        "floatPrice_",
                };
                String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0004" +
                        "\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<com.dortedex.sketchpro.datastore.Product> parser = PARSER;
                if (parser == null) {
                    synchronized (com.dortedex.sketchpro.datastore.Product.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser = new DefaultInstanceBasedParser<com.dortedex.sketchpro.datastore.Product>(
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

    private static final Product DEFAULT_INSTANCE;
    static {
        Product defaultInstance = new Product();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                Product.class, defaultInstance);
    }

    public static Product getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Product> PARSER;

    public static com.google.protobuf.Parser<Product> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
