package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Immutable result of creating a simulation job. The only way in is a Builder, and each property
 * is read from the builder once, at construction, so later changes to that builder do not reach an
 * already built instance.
 */
public class CreateSimulationJobResponse private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the simulation job.
     */
    public val arn: String? = builder.arn

    /**
     * A unique identifier for this simulation job request.
     */
    public val clientRequestToken: String? = builder.clientRequestToken

    /**
     * Compute information for the simulation job.
     */
    public val compute: ComputeResponse? = builder.compute

    /**
     * Information about data sources that were used in the simulation job.
     */
    public val dataSources: List<DataSource>? = builder.dataSources

    /**
     * The failure behavior the simulation job. If `continue` then the simulation job
     * runs to completion while any robot failure occurs. If
     * `Fail` then the simulation job stops as soon as an error occurs with any one
     * robot.
     */
    public val failureBehavior: FailureBehavior? = builder.failureBehavior

    /**
     * The failure code of the simulation job if it failed:
     *
     *
     *  - `InternalServiceError` - Internal service error.
     *  - `RobotApplicationCrash`
     * - Robot application exited abnormally.
     *  - `SimulationApplicationCrash` -
     * Simulation application exited abnormally.
     *  - `RobotApplicationHealthCheckFailure` - Robot
     * application did not respond to a health check.
     *  - `SimulationApplicationHealthCheckFailure` -
     * Simulation application did not respond to a health check.
     *  - `BadPermissions` - AWS
     * Greengrass does not have permission to access the role.
     *  - `ExpiredCredentials` - Role
     * credentials are expired.
     *  - `RobotApplicationVersionMismatchedEtag` - Etag for
     * RobotApplication does not match with current.
     *  - `SimulationApplicationVersionMismatchedEtag` -
     * Etag for SimulationApplication does not match with current.
     *  - `ValidationError` - Failed to validate the robot and simulation applications.
     *  -
     * `WorkflowFailed` - Workflow arguments did not validate properly.
     *  - `BadLaunchData` -
     * Launch data file did not properly run.
     *  - `SubnetIpLimitExceeded` - Subnet IP limit has been
     * reached.
     *  - `ENILimitExceeded` - ENI limit has been reached.
     *  - `BadVpcConfig` -
     * VpcConfig is bad.
     *  - `InvalidBundleRobotApplication` - Robot bundle cannot be extracted
     * (invalid format, bundling error, etc.).
     *  - `InvalidBundleSimulationApplication` -
     * Simulation bundle cannot be extracted (invalid format, bundling error, etc.).
     *  -
     * `InvalidS3Resource` - Simulation job uses an invalid S3 resource.
     *  -
     * `ThrottlingError` - Simulation job is throttled.
     */
    public val failureCode: SimulationJobErrorCode? = builder.failureCode

    /**
     * Details about the IAM role that was created.
     */
    public val iamRole: String? = builder.iamRole

    /**
     * The time, in milliseconds since the epoch, when the simulation job was last started.
     */
    public val lastStartedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.lastStartedAt

    /**
     * The time, in milliseconds since the epoch, when the simulation job was last updated.
     */
    public val lastUpdatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.lastUpdatedAt

    /**
     * The logging configuration.
     */
    public val loggingConfig: LoggingConfig? = builder.loggingConfig

    /**
     * The maximum simulation job duration in seconds.
     */
    public val maxJobDurationInSeconds: Long = builder.maxJobDurationInSeconds

    /**
     * Information about the output.
     */
    public val outputLocation: OutputLocation? = builder.outputLocation

    /**
     * The robot applications used by the simulation job.
     */
    public val robotApplications: List<RobotApplicationConfig>? = builder.robotApplications

    /**
     * The simulation applications used by the simulation job.
     */
    public val simulationApplications: List<SimulationApplicationConfig>? = builder.simulationApplications

    /**
     * The simulation job execution duration in milliseconds.
     */
    public val simulationTimeMillis: Long = builder.simulationTimeMillis

    /**
     * Status of the simulation job.
     */
    public val status: SimulationJobStatus? = builder.status

    /**
     * A map that contains tag keys and tag values that are attached to the simulation job.
     */
    public val tags: Map<String, String>? = builder.tags

    /**
     * VPC configuration information.
     */
    public val vpcConfig: VpcConfigResponse? = builder.vpcConfig

    public companion object {
        /**
         * Builds through the DSL in three steps: a fresh Builder, then the caller's block, then
         * build(). Any field the block leaves alone stays null, or 0 for the two Long fields.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): CreateSimulationJobResponse = Builder().apply(block).build()
    }

    /**
     * Prints every field in declaration order, with null shown as "null". Nested values, lists and
     * the map use their own toString. Keep this list in step when a field is added.
     */
    override fun toString(): String = buildString {
        append("CreateSimulationJobResponse(")
        append("arn=$arn,")
        append("clientRequestToken=$clientRequestToken,")
        append("compute=$compute,")
        append("dataSources=$dataSources,")
        append("failureBehavior=$failureBehavior,")
        append("failureCode=$failureCode,")
        append("iamRole=$iamRole,")
        append("lastStartedAt=$lastStartedAt,")
        append("lastUpdatedAt=$lastUpdatedAt,")
        append("loggingConfig=$loggingConfig,")
        append("maxJobDurationInSeconds=$maxJobDurationInSeconds,")
        append("outputLocation=$outputLocation,")
        append("robotApplications=$robotApplications,")
        append("simulationApplications=$simulationApplications,")
        append("simulationTimeMillis=$simulationTimeMillis,")
        append("status=$status,")
        append("tags=$tags,")
        append("vpcConfig=$vpcConfig")
        append(")")
    }

    /**
     * Must cover exactly the fields equals compares, or equal objects could hash differently. Each
     * step multiplies by 31 and adds the next field's hash, with Int overflow wrapping. A null
     * field adds 0. For example, arn null and clientRequestToken with hash 5 give 31 * 0 + 5 = 5
     * after the second step.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (clientRequestToken?.hashCode() ?: 0)
        result = 31 * result + (compute?.hashCode() ?: 0)
        result = 31 * result + (dataSources?.hashCode() ?: 0)
        result = 31 * result + (failureBehavior?.hashCode() ?: 0)
        result = 31 * result + (failureCode?.hashCode() ?: 0)
        result = 31 * result + (iamRole?.hashCode() ?: 0)
        result = 31 * result + (lastStartedAt?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedAt?.hashCode() ?: 0)
        result = 31 * result + (loggingConfig?.hashCode() ?: 0)
        // Non-null Long, so it is hashed directly with no null fallback. An unset value and an
        // explicit 0 hash alike because the builder defaults it to 0.
        result = 31 * result + maxJobDurationInSeconds.hashCode()
        result = 31 * result + (outputLocation?.hashCode() ?: 0)
        result = 31 * result + (robotApplications?.hashCode() ?: 0)
        result = 31 * result + (simulationApplications?.hashCode() ?: 0)
        result = 31 * result + simulationTimeMillis.hashCode()
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (vpcConfig?.hashCode() ?: 0)
        return result
    }

    /**
     * Field-by-field structural equality. Lists and the tags map compare by their own equals, so
     * two responses holding different list instances with equal elements in the same order are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes rather than using an is check. The class cannot be
        // subclassed, so this matches only another CreateSimulationJobResponse.
        if (other == null || this::class != other::class) return false

        // Smart cast is sound here because the class check above has already returned false for
        // any other type.
        other as CreateSimulationJobResponse

        if (arn != other.arn) return false
        if (clientRequestToken != other.clientRequestToken) return false
        if (compute != other.compute) return false
        if (dataSources != other.dataSources) return false
        if (failureBehavior != other.failureBehavior) return false
        if (failureCode != other.failureCode) return false
        if (iamRole != other.iamRole) return false
        if (lastStartedAt != other.lastStartedAt) return false
        if (lastUpdatedAt != other.lastUpdatedAt) return false
        if (loggingConfig != other.loggingConfig) return false
        if (maxJobDurationInSeconds != other.maxJobDurationInSeconds) return false
        if (outputLocation != other.outputLocation) return false
        if (robotApplications != other.robotApplications) return false
        if (simulationApplications != other.simulationApplications) return false
        if (simulationTimeMillis != other.simulationTimeMillis) return false
        if (status != other.status) return false
        if (tags != other.tags) return false
        if (vpcConfig != other.vpcConfig) return false

        return true
    }

    /**
     * Creates a copy of this [CreateSimulationJobResponse] with the [block] applied on its builder
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CreateSimulationJobResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name (ARN) of the simulation job.
         */
        public var arn: String? = null

        /**
         * A unique identifier for this simulation job request.
         */
        public var clientRequestToken: String? = null

        /**
         * Compute information for the simulation job.
         */
        public var compute: ComputeResponse? = null

        /**
         * Information about data sources that were used in the simulation job.
         */
        public var dataSources: List<DataSource>? = null

        /**
         * The failure behavior the simulation job. If `continue` then the simulation job
         * runs to completion while any robot failure occurs. If
         * `Fail` then the simulation job stops as soon as an error occurs with any one
         * robot.
         */
        public var failureBehavior: FailureBehavior? = null

        /**
         * The failure code of the simulation job if it failed:
         *
         *
         *  - `InternalServiceError` - Internal service error.
         *  - `RobotApplicationCrash`
         * - Robot application exited abnormally.
         *  - `SimulationApplicationCrash` -
         * Simulation application exited abnormally.
         *  - `RobotApplicationHealthCheckFailure` - Robot
         * application did not respond to a health check.
         *  - `SimulationApplicationHealthCheckFailure` -
         * Simulation application did not respond to a health check.
         *  - `BadPermissions` - AWS
         * Greengrass does not have permission to access the role.
         *  - `ExpiredCredentials` - Role
         * credentials are expired.
         *  - `RobotApplicationVersionMismatchedEtag` - Etag for
         * RobotApplication does not match with current.
         *  - `SimulationApplicationVersionMismatchedEtag` -
         * Etag for SimulationApplication does not match with current.
         *  - `ValidationError` - Failed to validate the robot and simulation applications.
         *  -
         * `WorkflowFailed` - Workflow arguments did not validate properly.
         *  - `BadLaunchData` -
         * Launch data file did not properly run.
         *  - `SubnetIpLimitExceeded` - Subnet IP limit has been
         * reached.
         *  - `ENILimitExceeded` - ENI limit has been reached.
         *  - `BadVpcConfig` -
         * VpcConfig is bad.
         *  - `InvalidBundleRobotApplication` - Robot bundle cannot be extracted
         * (invalid format, bundling error, etc.).
         *  - `InvalidBundleSimulationApplication` -
         * Simulation bundle cannot be extracted (invalid format, bundling error, etc.).
         *  -
         * `InvalidS3Resource` - Simulation job uses an invalid S3 resource.
         *  -
         * `ThrottlingError` - Simulation job is throttled.
         */
        public var failureCode: SimulationJobErrorCode? = null

        /**
         * Details about the IAM role that was created.
         */
        public var iamRole: String? = null

        /**
         * The time, in milliseconds since the epoch, when the simulation job was last started.
         */
        public var lastStartedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The time, in milliseconds since the epoch, when the simulation job was last updated.
         */
        public var lastUpdatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The logging configuration.
         */
        public var loggingConfig: LoggingConfig? = null

        /**
         * The maximum simulation job duration in seconds.
         */
        public var maxJobDurationInSeconds: Long = 0

        /**
         * Information about the output.
         */
        public var outputLocation: OutputLocation? = null

        /**
         * The robot applications used by the simulation job.
         */
        public var robotApplications: List<RobotApplicationConfig>? = null

        /**
         * The simulation applications used by the simulation job.
         */
        public var simulationApplications: List<SimulationApplicationConfig>? = null

        /**
         * The simulation job execution duration in milliseconds.
         */
        public var simulationTimeMillis: Long = 0

        /**
         * Status of the simulation job.
         */
        public var status: SimulationJobStatus? = null

        /**
         * A map that contains tag keys and tag values that are attached to the simulation job.
         */
        public var tags: Map<String, String>? = null

        /**
         * VPC configuration information.
         */
        public var vpcConfig: VpcConfigResponse? = null

        // @PublishedApi is needed because the public inline invoke and copy call this internal
        // constructor. Their bodies are inlined into callers in other modules, which cannot reach
        // plain internal members.
        @PublishedApi
        internal constructor()

        // Copy constructor behind copy. Lists, the tags map and nested objects are assigned by
        // reference, so a copy shares those instances with x. Only the fields a copy block
        // reassigns differ.
        @PublishedApi
        internal constructor(x: CreateSimulationJobResponse) : this() {
            this.arn = x.arn
            this.clientRequestToken = x.clientRequestToken
            this.compute = x.compute
            this.dataSources = x.dataSources
            this.failureBehavior = x.failureBehavior
            this.failureCode = x.failureCode
            this.iamRole = x.iamRole
            this.lastStartedAt = x.lastStartedAt
            this.lastUpdatedAt = x.lastUpdatedAt
            this.loggingConfig = x.loggingConfig
            // Copied as a plain Long, so a source value of 0 cannot be told apart from one never
            // set.
            this.maxJobDurationInSeconds = x.maxJobDurationInSeconds
            this.outputLocation = x.outputLocation
            this.robotApplications = x.robotApplications
            this.simulationApplications = x.simulationApplications
            // Like maxJobDurationInSeconds, this field is non-null and defaults to 0 in a new
            // builder.
            this.simulationTimeMillis = x.simulationTimeMillis
            this.status = x.status
            this.tags = x.tags
            this.vpcConfig = x.vpcConfig
        }

        // Also @PublishedApi, for the same inline callers as the constructors.
        @PublishedApi
        internal fun build(): CreateSimulationJobResponse = CreateSimulationJobResponse(this)

        /**
         * Compute information for the simulation job.
         */
        public inline fun compute(block: ComputeResponse.Builder.() -> Unit) {
            // Replaces compute with a newly built value. An earlier compute on this builder is
            // discarded, not merged with the block's settings.
            this.compute = ComputeResponse.invoke(block)
        }

        /**
         * The logging configuration.
         */
        public inline fun loggingConfig(block: LoggingConfig.Builder.() -> Unit) {
            // Replaces loggingConfig outright. Settings from a previous value are not carried
            // over.
            this.loggingConfig = LoggingConfig.invoke(block)
        }

        /**
         * Information about the output.
         */
        public inline fun outputLocation(block: OutputLocation.Builder.() -> Unit) {
            // Replaces outputLocation outright with a value built only from this block.
            this.outputLocation = OutputLocation.invoke(block)
        }

        /**
         * VPC configuration information.
         */
        public inline fun vpcConfig(block: VpcConfigResponse.Builder.() -> Unit) {
            // Replaces vpcConfig outright. Calling it twice keeps only the second block's result.
            this.vpcConfig = VpcConfigResponse.invoke(block)
        }

        // Returns this same builder with every field untouched. In particular it does not replace
        // null fields with defaults.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
