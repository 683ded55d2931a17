package aws.sdk.kotlin.services.robomaker

import aws.sdk.kotlin.services.robomaker.model.BatchDescribeSimulationJobRequest
import aws.sdk.kotlin.services.robomaker.model.CancelSimulationJobRequest
import aws.sdk.kotlin.services.robomaker.model.CreateRobotApplicationVersionRequest
import aws.sdk.kotlin.services.robomaker.model.DeleteRobotRequest
import aws.sdk.kotlin.services.robomaker.model.DeploymentStatus
import aws.sdk.kotlin.services.robomaker.model.DeregisterRobotRequest
import aws.sdk.kotlin.services.robomaker.model.DescribeWorldTemplateRequest
import aws.sdk.kotlin.services.robomaker.model.GetWorldTemplateBodyRequest
import aws.sdk.kotlin.services.robomaker.model.InvalidParameterException
import aws.sdk.kotlin.services.robomaker.model.ResourceNotFoundException
import aws.sdk.kotlin.services.robomaker.model.SimulationJobStatus
import aws.sdk.kotlin.services.robomaker.model.SyncDeploymentJobRequest
import aws.sdk.kotlin.services.robomaker.model.UpdateWorldTemplateRequest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotEquals
import kotlin.test.assertNotNull
import kotlin.test.assertNull

class RobotJobAndTemplateOperationsTest : StandInTest() {
    private val fleet = "arn:deployment-fleet/f1"
    private val robot = "arn:robot/r1"
    private val robotApp = "arn:robot-application/ra"

    /**
     * Superclass property initializers run before this block, so service already exists when these
     * resources are added.
     */
    init {
        service.resources[fleet] = mutableMapOf(
            "arn" to fleet,
            "deploymentConfig" to mapOf("concurrentDeploymentPercentage" to 20, "robotDeploymentTimeoutInSeconds" to 600),
            "deploymentApplicationConfigs" to listOf(mapOf("application" to robotApp, "applicationVersion" to "1")),
        )
        service.resources[robot] = mutableMapOf("arn" to robot, "fleet" to fleet)
        service.resources[robotApp] = mutableMapOf("arn" to robotApp, "name" to "ra", "revisionId" to "r1", "robotSoftwareSuite" to mapOf("name" to "ROS2"))
    }

    @Test
    fun batchDescribeSimulationJob() {
        // A mix of a known and an unknown job does not fail: the found job goes in jobs and the
        // missing arn goes in unprocessedJobs.
        val reply = client.batchDescribeSimulationJob(BatchDescribeSimulationJobRequest { jobs = listOf(JOB, "arn:simulation-job/none") })
        assertEquals(listOf("job"), reply.jobs?.map { it.name })
        assertEquals(SimulationJobStatus.Running, reply.jobs?.single()?.status)
        assertEquals(listOf("arn:simulation-job/none"), reply.unprocessedJobs)
        // A request with no jobs list is rejected.
        assertFailsWith<InvalidParameterException> { client.batchDescribeSimulationJob(BatchDescribeSimulationJobRequest {}) }
    }

    @Test
    fun cancelSimulationJob() {
        client.cancelSimulationJob(CancelSimulationJobRequest { job = JOB })
        val job = client.batchDescribeSimulationJob(BatchDescribeSimulationJobRequest { jobs = listOf(JOB) }).jobs?.single()
        assertEquals(SimulationJobStatus.Canceled, job?.status)
    }

    @Test
    fun deleteRobot() {
        // Inside the request builder, a bare robot would name the builder's own member, so the
        // outer property is reached with this@.
        client.deleteRobot(DeleteRobotRequest { robot = this@RobotJobAndTemplateOperationsTest.robot })
        assertFailsWith<ResourceNotFoundException> { client.deleteRobot(DeleteRobotRequest { robot = this@RobotJobAndTemplateOperationsTest.robot }) }
    }

    @Test
    fun deregisterRobot() {
        val request = DeregisterRobotRequest { fleet = this@RobotJobAndTemplateOperationsTest.fleet; robot = this@RobotJobAndTemplateOperationsTest.robot }
        val reply = client.deregisterRobot(request)
        assertEquals(fleet, reply.fleet)
        assertEquals(robot, reply.robot)
        // The first deregister removes the robot from the fleet, so repeating the same request
        // fails.
        assertFailsWith<ResourceNotFoundException> { client.deregisterRobot(request) }
    }

    @Test
    fun createRobotApplicationVersion() {
        val reply = client.createRobotApplicationVersion(CreateRobotApplicationVersionRequest { application = robotApp; currentRevisionId = "r1" })
        assertEquals("1", reply.version)
        assertEquals("ra", reply.name)
        assertEquals("ROS2", reply.robotSoftwareSuite?.name)
        assertNotEquals("r1", reply.revisionId)
    }

    @Test
    fun describeWorldTemplate() {
        val template = client.describeWorldTemplate(DescribeWorldTemplateRequest { template = TEMPLATE })
        assertEquals(TEMPLATE, template.arn)
        assertEquals("flat", template.name)
        // The seeded template has no lastUpdatedAt, so it reads back as null until an update sets
        // it.
        assertNull(template.lastUpdatedAt)
    }

    @Test
    fun updateWorldTemplate() {
        val reply = client.updateWorldTemplate(UpdateWorldTemplateRequest { template = TEMPLATE; name = "tall"; templateBody = "{\"rooms\":3}" })
        assertEquals("tall", reply.name)
        assertNotNull(reply.lastUpdatedAt)
        // The new body is read back through getWorldTemplateBody, not through the update reply.
        assertEquals("{\"rooms\":3}", client.getWorldTemplateBody(GetWorldTemplateBodyRequest { template = TEMPLATE }).templateBody)
    }

    @Test
    fun syncDeploymentJob() {
        val job = client.syncDeploymentJob(SyncDeploymentJobRequest { fleet = this@RobotJobAndTemplateOperationsTest.fleet; clientRequestToken = "t1" })
        assertEquals(fleet, job.fleet)
        assertEquals(DeploymentStatus.Pending, job.status)
        // The fleet's deploymentConfig and application configs are copied into the job reply.
        assertEquals(20, job.deploymentConfig?.concurrentDeploymentPercentage)
        assertEquals(600L, job.deploymentConfig?.robotDeploymentTimeoutInSeconds)
        assertEquals(listOf(robotApp), job.deploymentApplicationConfigs?.map { it.application })
        // Repeating the sync with the same token "t1" returns the same job arn.
        assertEquals(job.arn, client.syncDeploymentJob(SyncDeploymentJobRequest { fleet = this@RobotJobAndTemplateOperationsTest.fleet; clientRequestToken = "t1" }).arn)
    }

    @Test
    fun syncDeploymentJobWithoutTokenStillSendsOne() {
        val job = client.syncDeploymentJob(SyncDeploymentJobRequest { fleet = this@RobotJobAndTemplateOperationsTest.fleet })
        val token = service.resources[job.arn]?.get("clientRequestToken") as String
        assertEquals(36, token.length)
        // Without a shared token, a second sync creates a different job.
        assertNotEquals(job.arn, client.syncDeploymentJob(SyncDeploymentJobRequest { fleet = this@RobotJobAndTemplateOperationsTest.fleet }).arn)
    }
}
