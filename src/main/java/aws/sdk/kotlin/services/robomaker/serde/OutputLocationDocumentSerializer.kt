/*
 * Writes an OutputLocation as a JSON object with s3Bucket and s3Prefix into a caller-supplied
 * serializer. Each member is written only when it is non-null.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.OutputLocation
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes an OutputLocation as a JSON object; null members are left out.
 */
internal fun serializeOutputLocationDocument(serializer: Serializer, input: OutputLocation) {
    val S3BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("s3Bucket"))
    val S3PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("s3Prefix"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3BUCKET_DESCRIPTOR)
        field(S3PREFIX_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each null check is independent: a location with only s3Bucket set writes a one-member
        // object.
        input.s3Bucket?.let { field(S3BUCKET_DESCRIPTOR, it) }
        input.s3Prefix?.let { field(S3PREFIX_DESCRIPTOR, it) }
    }
}
