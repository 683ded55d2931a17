package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.SyncDeploymentJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class SyncDeploymentJobOperationDeserializer : HttpDeserializer.NonStreaming<SyncDeploymentJobResponse> {
    @Suppress("NAME_SHADOWING")
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SyncDeploymentJobResponse {
        val response = call.response
        // A non-success status takes the error path before any body parsing is tried.
        if (!response.status.isSuccess()) throwSyncDeploymentJobError(context, call, payload)

        val builder = SyncDeploymentJobResponse.Builder()
        // A null payload skips body parsing, so the builder keeps only its initial values.
        if (payload != null) deserializeSyncDeploymentJobOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
