package aws.sdk.kotlin.services.robomaker

import aws.sdk.kotlin.services.robomaker.model.BatchDescribeSimulationJobRequest
import aws.sdk.kotlin.services.robomaker.model.BatchDescribeSimulationJobResponse
import aws.sdk.kotlin.services.robomaker.model.DeploymentStatus
import aws.sdk.kotlin.services.robomaker.model.DescribeWorldResponse
import aws.sdk.kotlin.services.robomaker.model.InvalidParameterException
import aws.sdk.kotlin.services.robomaker.model.ResourceNotFoundException
import aws.sdk.kotlin.services.robomaker.model.RoboMakerException
import aws.sdk.kotlin.services.robomaker.model.SimulationJobStatus
import aws.sdk.kotlin.services.robomaker.model.ThrottlingException
import aws.sdk.kotlin.services.robomaker.serde.CreateSimulationApplicationVersionOperationDeserializer
import aws.sdk.kotlin.services.robomaker.serde.DescribeWorldOperationDeserializer
import aws.sdk.kotlin.services.robomaker.serde.deserializeBatchDescribeSimulationJobOperationBody
import aws.sdk.kotlin.services.robomaker.serde.deserializeDeploymentApplicationConfigDocument
import aws.sdk.kotlin.services.robomaker.serde.deserializeDescribeWorldOperationBody
import aws.sdk.kotlin.services.robomaker.serde.deserializeFleetDocument
import aws.sdk.kotlin.services.robomaker.serde.serializeBatchDescribeSimulationJobOperationBody
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertNull

class SerdeTest {
    /**
     * Builds a runtime Instant from whole seconds plus nanoseconds, for comparing decoded
     * timestamps.
     */
    private fun seconds(s: Long, nanos: Long = 0) = Instant(java.time.Instant.ofEpochSecond(s, nanos))

    /**
     * The header is set only when errorType is given. A null body gives a null payload, which is
     * passed both to the response body and to deserialize.
     */
    private fun errorReply(
        body: String?,
        errorType: String? = null,
        deserializer: HttpDeserializer.NonStreaming<*> = DescribeWorldOperationDeserializer(),
    ): RoboMakerException {
        val headers = Headers().apply { errorType?.let { set("X-Amzn-ErrorType", it) } }
        val payload = body?.toByteArray()
        val call = HttpCall(HttpRequestBuilder(), HttpResponse(HttpStatusCode(400), headers, HttpBody.fromBytes(payload)))
        // assertFailsWith also makes the test fail if the deserializer returns without throwing.
        return assertFailsWith<RoboMakerException> { deserializer.deserialize(ExecutionContext(), call, payload) }
    }

    @Test
    fun documentIsReadThroughItsPublicFunction() {
        // The "extra" key holds a nested object and array, which the reader skips without failing.
        val json = """{"arn":"fleet-1","name":"north","createdAt":1700000000,"lastDeploymentStatus":"InProgress","extra":{"a":[1]}}"""
        val fleet = deserializeFleetDocument(JsonDeserializer(json.toByteArray()))
        assertEquals("fleet-1", fleet.arn)
        assertEquals("north", fleet.name)
        assertEquals(seconds(1700000000), fleet.createdAt)
        assertEquals(DeploymentStatus.InProgress, fleet.lastDeploymentStatus)
    }

    @Test
    fun errorRepliesBecomeTypedExceptions() {
        // Only the part of the header before the colon names the error, so errorCode is
        // "ResourceNotFoundException".
        val byHeader = errorReply("""{"message":"no such world"}""", "ResourceNotFoundException:http://internal")
        assertIs<ResourceNotFoundException>(byHeader)
        assertEquals("no such world", byHeader.message)
        assertEquals("ResourceNotFoundException", byHeader.errorCode)

        // Without a header, the name after # in __type picks the exception, and the capitalised
        // "Message" key fills errorMessage.
        val byBody = errorReply("""{"__type":"com.amazonaws.robomaker#InvalidParameterException","Message":"bad arn"}""")
        assertIs<InvalidParameterException>(byBody)
        assertEquals("bad arn", byBody.errorMessage)

        // "Melted" matches no modelled error, so the base exception is thrown, still carrying the
        // message.
        val unknown = errorReply("""{"code":"Melted","message":"server melted"}""")
        assertEquals(RoboMakerException::class, unknown::class)
        assertEquals("server melted", unknown.message)

        // A body that is not JSON gives a fixed parse message with the parser's exception as its
        // cause.
        val notJson = errorReply("<html>bad gateway</html>")
        assertEquals("Failed to parse response as 'restJson1' error", notJson.message)
        assertIs<Exception>(notJson.cause)

        // With no body, the header alone selects ThrottlingException for this other operation.
        assertIs<ThrottlingException>(errorReply(null, "ThrottlingException", CreateSimulationApplicationVersionOperationDeserializer()))
    }

    @Test
    fun readingDropsNullsAndSkipsUnknownKeys() {
        val world = DescribeWorldResponse.Builder().apply {
            deserializeDescribeWorldOperationBody(
                this,
                """{"unknown":{"deep":[1,{"x":null}]},"arn":"w","tags":{"a":"1","b":null},"createdAt":1.25}""".toByteArray(),
            )
        }.build()
        assertEquals("w", world.arn)
        assertEquals(mapOf("a" to "1"), world.tags)
        assertEquals(seconds(1, 250_000_000), world.createdAt)

        val jobs = BatchDescribeSimulationJobResponse.Builder().apply {
            deserializeBatchDescribeSimulationJobOperationBody(
                this,
                """{"jobs":[null,{"arn":"j1","status":"Running","maxJobDurationInSeconds":60}],"unprocessedJobs":["j2",null]}""".toByteArray(),
            )
        }.build()
        assertEquals(listOf("j1"), jobs.jobs?.map { it.arn })
        assertEquals(SimulationJobStatus.Running, jobs.jobs?.single()?.status)
        assertEquals(60L, jobs.jobs?.single()?.maxJobDurationInSeconds)
        assertEquals(listOf("j2"), jobs.unprocessedJobs)
    }

    @Test
    fun nullMembersAreLeftOutAndEmptyListsWritten() {
        val context = ExecutionContext()
        // A null jobs list leaves the key out entirely, while an empty list is written as [], so
        // the two stay distinct.
        assertEquals("{}", serializeBatchDescribeSimulationJobOperationBody(context, BatchDescribeSimulationJobRequest {}).decodeToString())
        assertEquals(
            """{"jobs":[]}""",
            serializeBatchDescribeSimulationJobOperationBody(context, BatchDescribeSimulationJobRequest { jobs = emptyList() }).decodeToString(),
        )
    }

    @Test
    fun requiredMembersGetTheirFallback() {
        // The absent application, applicationVersion and launchFile come back as "", while the
        // absent preLaunchFile stays null.
        val config = deserializeDeploymentApplicationConfigDocument(JsonDeserializer("""{"launchConfig":{"packageName":"p"}}""".toByteArray()))
        assertEquals("", config.application)
        assertEquals("", config.applicationVersion)
        assertEquals("p", config.launchConfig?.packageName)
        assertEquals("", config.launchConfig?.launchFile)
        assertNull(config.launchConfig?.preLaunchFile)
    }
}
