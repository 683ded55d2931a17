package aws.sdk.kotlin.services.robomaker

import aws.sdk.kotlin.services.robomaker.model.CancelDeploymentJobRequest
import aws.sdk.kotlin.services.robomaker.model.CancelSimulationJobBatchRequest
import aws.sdk.kotlin.services.robomaker.model.CreateSimulationApplicationVersionRequest
import aws.sdk.kotlin.services.robomaker.model.DeleteSimulationApplicationRequest
import aws.sdk.kotlin.services.robomaker.model.DeleteWorldTemplateRequest
import aws.sdk.kotlin.services.robomaker.model.DescribeWorldRequest
import aws.sdk.kotlin.services.robomaker.model.GetWorldTemplateBodyRequest
import aws.sdk.kotlin.services.robomaker.model.InvalidParameterException
import aws.sdk.kotlin.services.robomaker.model.ResourceNotFoundException
import aws.sdk.kotlin.services.robomaker.model.RestartSimulationJobRequest
import aws.sdk.kotlin.services.robomaker.model.RoboMakerException
import aws.smithy.kotlin.runtime.time.Instant
import standin.RoboMakerStandIn
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotEquals

const val WORLD = "arn:world/w1"
const val TEMPLATE = "arn:world-template/t1"
const val SIM_APP = "arn:simulation-application/sim"
const val DEPLOYMENT = "arn:deployment-job/d1"
const val BATCH = "arn:simulation-job-batch/b1"
const val JOB = "arn:simulation-job/j1"

/**
 * ${'$'} puts a literal dollar sign into this raw string, which has no backslash escapes. The \"
 * pairs stay in the text, so JSON reads templateBody as {"rooms":2}. createdAt 1700000000.5 is
 * checked as 1700000000 seconds plus 500_000_000 nanoseconds.
 */
const val SEED = """[
  {"arn": "$WORLD", "createdAt": 1700000000.5, "template": "$TEMPLATE", "tags": {"team": "a"}, "worldDescriptionBody": "{}"},
  {"arn": "$TEMPLATE", "name": "flat", "templateBody": "{\"rooms\":2}", "createdAt": 1700000000},
  {"arn": "$SIM_APP", "name": "sim", "revisionId": "r1", "version": "${'$'}LATEST", "simulationSoftwareSuite": {"name": "Gazebo", "version": "11"},
   "sources": [{"s3Bucket": "b", "s3Key": "k", "architecture": "X86_64"}]},
  {"arn": "$DEPLOYMENT", "status": "InProgress"},
  {"arn": "$BATCH", "status": "InProgress"},
  {"arn": "$JOB", "name": "job", "status": "Running"}
]"""

/** Starts a stand-in with the resources of SEED and a client for it. */
open class StandInTest {
    val service = RoboMakerStandIn(0, SEED)
    val client = RoboMakerClient(service.url)

    @AfterTest
    fun stop() {
        // The client is closed before the service it talks to.
        client.close()
        service.close()
    }
}

class RoboMakerClientTest : StandInTest() {
    @Test
    fun describeWorld() {
        val world = client.describeWorld(DescribeWorldRequest { world = WORLD })
        assertEquals(WORLD, world.arn)
        // The fractional seed value 1700000000.5 arrives as a whole second plus half a second in
        // nanoseconds.
        assertEquals(Instant(java.time.Instant.ofEpochSecond(1700000000, 500_000_000)), world.createdAt)
        assertEquals(TEMPLATE, world.template)
        assertEquals(mapOf("team" to "a"), world.tags)
    }

    @Test
    fun getWorldTemplateBody() {
        assertEquals("{\"rooms\":2}", client.getWorldTemplateBody(GetWorldTemplateBodyRequest { template = TEMPLATE }).templateBody)
    }

    @Test
    fun deleteWorldTemplate() {
        client.deleteWorldTemplate(DeleteWorldTemplateRequest { template = TEMPLATE })
        val e = assertFailsWith<ResourceNotFoundException> { client.getWorldTemplateBody(GetWorldTemplateBodyRequest { template = TEMPLATE }) }
        // After the delete, reading the template fails with a message that ends in the missing
        // arn.
        assertEquals("Resource not found: $TEMPLATE", e.message)
    }

    @Test
    fun deleteSimulationApplication() {
        client.deleteSimulationApplication(DeleteSimulationApplicationRequest { application = SIM_APP })
        // This operation's error codes do not include ResourceNotFoundException, so the base exception carries it.
        val e = assertFailsWith<RoboMakerException> { client.deleteSimulationApplication(DeleteSimulationApplicationRequest { application = SIM_APP }) }
        // errorCode still carries the wire error name, even though the exception type is the base
        // class.
        assertEquals("ResourceNotFoundException", e.errorCode)
    }

    @Test
    fun createSimulationApplicationVersion() {
        // The first call passes the seeded revision "r1" and gets version "1". The second passes
        // none and gets "2". Each call yields a different revisionId.
        val first = client.createSimulationApplicationVersion(CreateSimulationApplicationVersionRequest { application = SIM_APP; currentRevisionId = "r1" })
        val second = client.createSimulationApplicationVersion(CreateSimulationApplicationVersionRequest { application = SIM_APP })
        assertEquals("1", first.version)
        assertEquals("2", second.version)
        assertEquals("sim", first.name)
        assertEquals("Gazebo", first.simulationSoftwareSuite?.name)
        assertEquals(listOf("k"), first.sources?.map { it.s3Key })
        assertNotEquals(first.revisionId, second.revisionId)
    }

    @Test
    fun invalidParameterReachesTheCaller() {
        val e = assertFailsWith<InvalidParameterException> {
            client.createSimulationApplicationVersion(CreateSimulationApplicationVersionRequest { application = SIM_APP; currentRevisionId = "stale" })
        }
        assertEquals("currentRevisionId stale is not r1", e.message)
        // The raw HTTP response stays on the exception, so its status of 400 can be checked.
        assertEquals(400, e.response?.status?.value)
    }

    @Test
    fun cancelDeploymentJob() {
        client.cancelDeploymentJob(CancelDeploymentJobRequest { job = DEPLOYMENT })
        assertEquals("Canceled", service.resources[DEPLOYMENT]?.get("status"))
    }

    @Test
    fun cancelSimulationJobBatch() {
        client.cancelSimulationJobBatch(CancelSimulationJobBatchRequest { batch = BATCH })
        assertEquals("Canceled", service.resources[BATCH]?.get("status"))
    }

    @Test
    fun restartSimulationJob() {
        client.restartSimulationJob(RestartSimulationJobRequest { job = JOB })
        // The seeded job status "Running" becomes "Restarting".
        assertEquals("Restarting", service.resources[JOB]?.get("status"))
        // Restarting an arn that was never seeded fails with ResourceNotFoundException.
        assertFailsWith<ResourceNotFoundException> { client.restartSimulationJob(RestartSimulationJobRequest { job = "arn:simulation-job/none" }) }
    }
}
