/*
 * Builds an OutputLocation from a JSON object holding two string members, s3Bucket and s3Prefix.
 * Each member is matched by its JSON name, anything else is skipped, and the builder is finished
 * before it is built.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.OutputLocation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads an OutputLocation JSON object.
 */
internal fun deserializeOutputLocationDocument(deserializer: Deserializer): OutputLocation {
    val builder = OutputLocation.Builder()
    val S3BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("s3Bucket"))
    val S3PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("s3Prefix"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3BUCKET_DESCRIPTOR)
        field(S3PREFIX_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Either member can be missing, and the other is still set. For {"s3Prefix":"p"}, only
            // s3Prefix is assigned.
            when (findNextFieldIndex()) {
                S3BUCKET_DESCRIPTOR.index -> builder.s3Bucket = deserializeString()
                S3PREFIX_DESCRIPTOR.index -> builder.s3Prefix = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder before build().
    builder.correctErrors()
    return builder.build()
}
