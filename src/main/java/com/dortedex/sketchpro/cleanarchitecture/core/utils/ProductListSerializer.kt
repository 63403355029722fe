/*
 * Gives DataStore a serializer for the protobuf ProductList, reading and writing it as protobuf
 * bytes, with the default instance as the initial value.
 */
package com.dortedex.sketchpro.cleanarchitecture.core.utils

import androidx.datastore.core.Serializer
import com.dortedex.sketchpro.datastore.ProductList
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

// Falls back to the default list when the stored data cannot be parsed
object ProductListSerializer : Serializer<ProductList> {
    override val defaultValue: ProductList = ProductList.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): ProductList = try {
        ProductList.parseFrom(input)
    } catch (e: InvalidProtocolBufferException) {
        // Only parse errors are caught; any other exception from the stream propagates.
        defaultValue
    }

    override suspend fun writeTo(t: ProductList, output: OutputStream) = t.writeTo(output)
}
