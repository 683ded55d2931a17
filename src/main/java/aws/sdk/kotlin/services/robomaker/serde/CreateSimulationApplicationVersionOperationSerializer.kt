package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.CreateSimulationApplicationVersionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Always a POST to a fixed path, with every request member sent in the JSON body.
 */
internal class CreateSimulationApplicationVersionOperationSerializer : HttpSerializer.NonStreaming<CreateSimulationApplicationVersionRequest> {
    override fun serialize(context: ExecutionContext, input: CreateSimulationApplicationVersionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/createSimulationApplicationVersion"
        }

        val payload = serializeCreateSimulationApplicationVersionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // setMissing keeps a Content-Type that is already set. Only a non-empty body gets the JSON
        // type.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
