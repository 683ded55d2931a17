package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.BatchDescribeSimulationJobRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Sends a POST to a fixed path. All request fields travel in the JSON body and none in the URL.
 */
class BatchDescribeSimulationJobOperationSerializer : HttpSerializer.NonStreaming<BatchDescribeSimulationJobRequest> {
    override fun serialize(context: ExecutionContext, input: BatchDescribeSimulationJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/batchDescribeSimulationJob"
        }


        val payload = serializeBatchDescribeSimulationJobOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type already on the request, and an empty body gets no
        // Content-Type at all.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")

        return builder
    }
}
