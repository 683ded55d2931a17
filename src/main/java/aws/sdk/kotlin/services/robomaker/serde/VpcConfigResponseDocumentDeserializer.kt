/*
 * Reads a VpcConfigResponse from one JSON object: a boolean, two lists of strings and a string.
 * Each list is built element by element inside the struct loop, and JSON nulls inside a list are
 * dropped. Unknown keys are skipped whole. Correction and building happen only after the object
 * ends.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.VpcConfigResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads a VpcConfigResponse JSON object.
 */
internal fun deserializeVpcConfigResponseDocument(deserializer: Deserializer): VpcConfigResponse {
    val builder = VpcConfigResponse.Builder()
    val ASSIGNPUBLICIP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("assignPublicIp"))
    // Both list fields use the List kind, and the same descriptor is handed to deserializeList
    // when its key is met.
    val SECURITYGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("securityGroups"))
    val SUBNETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subnets"))
    val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vpcId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSIGNPUBLICIP_DESCRIPTOR)
        field(SECURITYGROUPS_DESCRIPTOR)
        field(SUBNETS_DESCRIPTOR)
        field(VPCID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A JSON boolean sets assignPublicIp; if the key is absent, the builder member is
                // left untouched.
                ASSIGNPUBLICIP_DESCRIPTOR.index -> builder.assignPublicIp = deserializeBoolean()
                SECURITYGROUPS_DESCRIPTOR.index -> builder.securityGroups =
                    deserializer.deserializeList(SECURITYGROUPS_DESCRIPTOR) {
                        // A fresh list is made each time the key appears, so a repeated key
                        // replaces the earlier list rather than appending to it. An empty JSON
                        // array yields an empty list, while a missing key leaves the member unset.
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A null element is consumed with deserializeNull and then skipped by
                            // continue, so ["a", null, "b"] becomes [a, b].
                            val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                SUBNETS_DESCRIPTOR.index -> builder.subnets =
                    deserializer.deserializeList(SUBNETS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // Subnets follow the same rule, so ["s1", null] becomes [s1].
                            val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                VPCID_DESCRIPTOR.index -> builder.vpcId = deserializeString()
                // The loop ends here, once the object runs out of keys.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is corrected only after both lists and all scalars have been read.
    builder.correctErrors()
    return builder.build()
}
