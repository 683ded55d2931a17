package aws.sdk.kotlin.services.robomaker

import aws.sdk.kotlin.services.robomaker.model.BatchDescribeSimulationJobRequest
import aws.sdk.kotlin.services.robomaker.model.CreateRobotApplicationRequest
import aws.sdk.kotlin.services.robomaker.model.CreateRobotApplicationVersionRequest
import aws.sdk.kotlin.services.robomaker.model.CreateSimulationApplicationRequest
import aws.sdk.kotlin.services.robomaker.model.CreateSimulationApplicationVersionRequest
import aws.sdk.kotlin.services.robomaker.model.FailureBehavior
import aws.sdk.kotlin.services.robomaker.model.InvalidParameterException
import aws.sdk.kotlin.services.robomaker.model.ResourceNotFoundException
import aws.sdk.kotlin.services.robomaker.model.RobotApplicationConfig
import aws.sdk.kotlin.services.robomaker.model.SimulationJobBatchStatus
import aws.sdk.kotlin.services.robomaker.model.SimulationJobRequest
import aws.sdk.kotlin.services.robomaker.model.SimulationJobStatus
import aws.sdk.kotlin.services.robomaker.model.SourceConfig
import aws.sdk.kotlin.services.robomaker.model.StartSimulationJobBatchRequest
import aws.sdk.kotlin.services.robomaker.model.UpdateSimulationApplicationRequest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotEquals

class ApplicationOperationsTest : StandInTest() {
    /**
     * This one SourceConfig is reused in two tests. Its architecture and s3Key are read back from
     * the replies.
     */
    private val source = SourceConfig { s3Bucket = "b"; s3Key = "app.tar"; architecture = "ARM64" }

    @Test
    fun createRobotApplication() {
        // The nested robotSoftwareSuite block builds the suite inside the request builder. sources
        // and tags go out as a list and a map.
        val app = client.createRobotApplication(
            CreateRobotApplicationRequest {
                name = "mover"
                robotSoftwareSuite { name = "ROS2"; version = "Humble" }
                sources = listOf(source)
                tags = mapOf("team" to "a")
            },
        )
        assertEquals("mover", app.name)
        // The backslash stops Kotlin string templating, so the expected value is the literal text
        // $LATEST.
        assertEquals("\$LATEST", app.version)
        assertEquals("Humble", app.robotSoftwareSuite?.version)
        assertEquals(listOf("ARM64"), app.sources?.map { it.architecture })
        assertEquals(mapOf("team" to "a"), app.tags)
        // The first version made from a new application's arn and revision is reported as "1".
        val version = client.createRobotApplicationVersion(CreateRobotApplicationVersionRequest { application = app.arn; currentRevisionId = app.revisionId })
        assertEquals("1", version.version)
        // A request with no members at all is rejected with InvalidParameterException instead of
        // creating an application.
        assertFailsWith<InvalidParameterException> { client.createRobotApplication(CreateRobotApplicationRequest {}) }
    }

    @Test
    fun createSimulationApplication() {
        val app = client.createSimulationApplication(
            CreateSimulationApplicationRequest {
                name = "world-sim"
                simulationSoftwareSuite { name = "Gazebo"; version = "11" }
                renderingEngine { name = "OGRE"; version = "1.x" }
                environment { uri = "registry/world-sim:1" }
            },
        )
        assertEquals("OGRE", app.renderingEngine?.name)
        assertEquals("registry/world-sim:1", app.environment?.uri)
        // No currentRevisionId is sent here, yet the version is still created and copies the
        // application's simulation suite.
        val version = client.createSimulationApplicationVersion(CreateSimulationApplicationVersionRequest { application = app.arn })
        assertEquals("1", version.version)
        assertEquals("Gazebo", version.simulationSoftwareSuite?.name)
    }

    @Test
    fun updateSimulationApplication() {
        // SIM_APP is seeded with revisionId "r1". Sending "r1" succeeds and the reply carries a
        // new revision.
        val updated = client.updateSimulationApplication(
            UpdateSimulationApplicationRequest { application = SIM_APP; currentRevisionId = "r1"; sources = listOf(source) },
        )
        assertEquals("sim", updated.name)
        assertEquals(listOf("app.tar"), updated.sources?.map { it.s3Key })
        assertNotEquals("r1", updated.revisionId)
        val stale = assertFailsWith<InvalidParameterException> {
            client.updateSimulationApplication(UpdateSimulationApplicationRequest { application = SIM_APP; currentRevisionId = "r1" })
        }
        assertEquals("currentRevisionId r1 is not ${updated.revisionId}", stale.message)
        assertFailsWith<ResourceNotFoundException> {
            // An arn that was never seeded fails with ResourceNotFoundException.
            client.updateSimulationApplication(UpdateSimulationApplicationRequest { application = "arn:simulation-application/none" })
        }
    }

    @Test
    fun startSimulationJobBatch() {
        // Two job requests are sent in one batch. The jobs are later found as the batch arn plus
        // "/job-1" and "/job-2", in request order.
        val batch = client.startSimulationJobBatch(
            StartSimulationJobBatchRequest {
                batchPolicy { maxConcurrency = 2; timeoutInSeconds = 900 }
                tags = mapOf("run" to "nightly")
                createSimulationJobRequests = listOf(
                    SimulationJobRequest {
                        maxJobDurationInSeconds = 3600
                        failureBehavior = FailureBehavior.Continue
                        robotApplications = listOf(RobotApplicationConfig { application = "arn:robot-application/ra" })
                    },
                    SimulationJobRequest { iamRole = "role" },
                )
            },
        )
        assertEquals(SimulationJobBatchStatus.Pending, batch.status)
        assertEquals(2, batch.batchPolicy?.maxConcurrency)
        // timeoutInSeconds is a Long in the model, so 900 is compared as 900L, while
        // maxConcurrency compares as the Int 2.
        assertEquals(900L, batch.batchPolicy?.timeoutInSeconds)
        // No clientRequestToken was set, yet the reply carries one of length 36. Only the length
        // is checked.
        assertEquals(36, batch.clientRequestToken?.length)

        // The !! makes the test fail at once if the reply has no jobs list.
        val jobs = client.batchDescribeSimulationJob(BatchDescribeSimulationJobRequest { jobs = listOf("${batch.arn}/job-1", "${batch.arn}/job-2") }).jobs!!
        assertEquals(listOf(SimulationJobStatus.Pending, SimulationJobStatus.Pending), jobs.map { it.status })
        assertEquals(3600L, jobs[0].maxJobDurationInSeconds)
        assertEquals(FailureBehavior.Continue, jobs[0].failureBehavior)
        assertEquals("arn:robot-application/ra", jobs[0].robotApplications?.single()?.application)
        // The second job request set only iamRole, and that value is read back from the second
        // job.
        assertEquals("role", jobs[1].iamRole)
        // A batch request with no job requests and no policy is rejected.
        assertFailsWith<InvalidParameterException> { client.startSimulationJobBatch(StartSimulationJobBatchRequest {}) }
    }
}
