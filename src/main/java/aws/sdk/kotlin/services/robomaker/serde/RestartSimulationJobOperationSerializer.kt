package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.RestartSimulationJobRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RestartSimulationJobOperationSerializer : HttpSerializer.NonStreaming<RestartSimulationJobRequest> {
    override fun serialize(context: ExecutionContext, input: RestartSimulationJobRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url.path.encoded = "/restartSimulationJob"
        // The JSON object is always written, so the body is never Empty.
        body = HttpBody.fromBytes(serializeRestartSimulationJobOperationBody(context, input))

        if (body !is HttpBody.Empty) {
            // setMissing keeps a Content-Type the caller already set.
            headers.setMissing("Content-Type", "application/json")
        }
    }
}
