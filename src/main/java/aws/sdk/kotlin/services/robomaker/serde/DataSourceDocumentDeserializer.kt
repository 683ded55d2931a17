/*
 * Reads a data-source JSON object into a DataSource. name, s3Bucket and destination are taken as
 * strings, and other keys are passed over. correctErrors runs before build, once the whole object
 * has been read.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.DataSource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads a DataSource JSON object.
 */
internal fun deserializeDataSourceDocument(deserializer: Deserializer): DataSource {
    val builder = DataSource.Builder()
    // Descriptor indexes come from the order of the field calls below, not from the order of keys
    // in the JSON.
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val S3BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("s3Bucket"))
    val DESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("destination"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(S3BUCKET_DESCRIPTOR)
        field(DESTINATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys may arrive in any order, because each one is matched by its descriptor index. A
            // key seen twice sets its builder field twice, and the later value is kept.
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                S3BUCKET_DESCRIPTOR.index -> builder.s3Bucket = deserializeString()
                DESTINATION_DESCRIPTOR.index -> builder.destination = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
