/*
 * Turns the HTTP reply of a sync deployment job call into a SyncDeploymentJobResponse. deserialize
 * checks the status first, and any non-success status goes to the error function, which never
 * returns. On success it fills a builder from the JSON body, if there is one, and calls
 * correctErrors before build. The body function reads the JSON object key by key and matches each
 * key to a descriptor index. It stores each known value on the builder and skips unknown keys.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.DeploymentApplicationConfig
import aws.sdk.kotlin.services.robomaker.model.DeploymentStatus
import aws.sdk.kotlin.services.robomaker.model.SyncDeploymentJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

public class SyncDeploymentJobOperationDeserializer : HttpDeserializer.NonStreaming<SyncDeploymentJobResponse> {
    @Suppress("NAME_SHADOWING")
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SyncDeploymentJobResponse {
        val response = call.response
        // throwSyncDeploymentJobError returns Nothing, so the lines below run only for success
        // statuses.
        if (!response.status.isSuccess()) throwSyncDeploymentJobError(context, call, payload)

        val builder = SyncDeploymentJobResponse.Builder()
        // With a null payload the builder stays empty, but correctErrors and build still run.
        if (payload != null) deserializeSyncDeploymentJobOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Throws the exception that an error reply picks: the four codes of DescribeWorld.
 */
internal fun throwSyncDeploymentJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwDescribeWorldError(context, call, payload)

/**
 * Writes the parsed values straight into the caller's builder and returns nothing. Fields missing
 * from the JSON keep whatever the builder already held.
 */
internal fun deserializeSyncDeploymentJobOperationBody(builder: SyncDeploymentJobResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val FLEET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fleet"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val DEPLOYMENTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("deploymentConfig"))
    val DEPLOYMENTAPPLICATIONCONFIGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("deploymentApplicationConfigs"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(FLEET_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(DEPLOYMENTCONFIG_DESCRIPTOR)
        field(DEPLOYMENTAPPLICATIONCONFIGS_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are handled in the order they appear in the JSON, not in descriptor order. A key
        // that appears twice overwrites the earlier value.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                FLEET_DESCRIPTOR.index -> builder.fleet = deserializeString()
                // The status string is mapped to the enum by DeploymentStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = DeploymentStatus.fromValue(deserializeString())
                DEPLOYMENTCONFIG_DESCRIPTOR.index -> builder.deploymentConfig = deserializeDeploymentConfigDocument(deserializer)
                DEPLOYMENTAPPLICATIONCONFIGS_DESCRIPTOR.index -> builder.deploymentApplicationConfigs =
                    deserializer.deserializeList(DEPLOYMENTAPPLICATIONCONFIGS_DESCRIPTOR) {
                        val col0 = mutableListOf<DeploymentApplicationConfig>()
                        while (hasNextElement()) {
                            // A null list element is consumed with deserializeNull and dropped, so
                            // a JSON list of [a, null, b] yields a two-element list.
                            val el0 = if (nextHasValue()) { deserializeDeploymentApplicationConfigDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                // createdAt is read as a number of seconds since the Unix epoch, not as a date
                // string.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // A null index marks the end of the object. Keys with no descriptor fall to the
                // else branch and are skipped, so fields the code does not know do not break
                // parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
