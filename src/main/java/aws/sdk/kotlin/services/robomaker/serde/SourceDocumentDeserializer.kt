/*
 * Builds a Source from a JSON object; the UpdateSimulationApplication body reader uses it for each
 * element of its sources list. It reads s3Bucket, s3Key, etag and architecture as strings, in
 * whatever order they appear, and skips any other key.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.Source
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads a Source JSON object.
 */
internal fun deserializeSourceDocument(deserializer: Deserializer): Source {
    val builder = Source.Builder()
    val S3BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("s3Bucket"))
    val S3KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("s3Key"))
    val ETAG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("etag"))
    val ARCHITECTURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("architecture"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3BUCKET_DESCRIPTOR)
        field(S3KEY_DESCRIPTOR)
        field(ETAG_DESCRIPTOR)
        field(ARCHITECTURE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys are matched by descriptor index, so a key that appears twice leaves the later
            // value in the builder.
            when (findNextFieldIndex()) {
                S3BUCKET_DESCRIPTOR.index -> builder.s3Bucket = deserializeString()
                S3KEY_DESCRIPTOR.index -> builder.s3Key = deserializeString()
                ETAG_DESCRIPTOR.index -> builder.etag = deserializeString()
                // architecture is kept as a raw string here; it is not converted to an enum.
                ARCHITECTURE_DESCRIPTOR.index -> builder.architecture = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
