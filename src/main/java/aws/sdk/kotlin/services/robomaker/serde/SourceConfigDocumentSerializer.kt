/*
 * Converts a SourceConfig into a JSON object with the string members s3Bucket, s3Key and
 * architecture, through the Serializer passed in, so the object can sit inside a larger document.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.SourceConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a SourceConfig as a JSON object; null members are left out.
 */
internal fun serializeSourceConfigDocument(serializer: Serializer, input: SourceConfig) {
    val S3BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("s3Bucket"))
    val S3KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("s3Key"))
    val ARCHITECTURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("architecture"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3BUCKET_DESCRIPTOR)
        field(S3KEY_DESCRIPTOR)
        field(ARCHITECTURE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.s3Bucket?.let { field(S3BUCKET_DESCRIPTOR, it) }
        input.s3Key?.let { field(S3KEY_DESCRIPTOR, it) }
        // architecture is passed through as the string the input holds. A config with only
        // s3Bucket set gives an object with that one key and nothing else.
        input.architecture?.let { field(ARCHITECTURE_DESCRIPTOR, it) }
    }
}
