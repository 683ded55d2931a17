package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.BatchDescribeSimulationJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class BatchDescribeSimulationJobOperationDeserializer : HttpDeserializer.NonStreaming<BatchDescribeSimulationJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchDescribeSimulationJobResponse {
        if (!call.response.status.isSuccess()) throwBatchDescribeSimulationJobError(context, call, payload)

        val builder = BatchDescribeSimulationJobResponse.Builder()
        if (payload != null) {
            deserializeBatchDescribeSimulationJobOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
