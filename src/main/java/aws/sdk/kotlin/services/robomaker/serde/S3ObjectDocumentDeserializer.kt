/*
 * Builds an S3Object from a JSON object with three string members: bucket, key and etag. Each
 * present member is read by its JSON name, other members are skipped, and the builder is finished
 * before build().
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.S3Object
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads an S3Object JSON object.
 */
internal fun deserializeS3ObjectDocument(deserializer: Deserializer): S3Object {
    val builder = S3Object.Builder()
    val BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucket"))
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("key"))
    val ETAG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("etag"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKET_DESCRIPTOR)
        field(KEY_DESCRIPTOR)
        field(ETAG_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Each branch assigns one builder property. Absent members are never assigned, and a
            // repeated key overwrites the earlier value, so {"key":"a","key":"b"} ends with key b.
            when (findNextFieldIndex()) {
                BUCKET_DESCRIPTOR.index -> builder.bucket = deserializeString()
                KEY_DESCRIPTOR.index -> builder.key = deserializeString()
                ETAG_DESCRIPTOR.index -> builder.etag = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied before build() once the object has been fully read.
    builder.correctErrors()
    return builder.build()
}
