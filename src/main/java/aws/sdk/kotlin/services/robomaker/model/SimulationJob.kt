/*
 * Models a simulation job as an immutable record of nineteen fields. These cover identifiers,
 * timestamps, status and failure details, compute, logging, output and vpcConfig settings,
 * application lists, data sources and tags. Instances come from a Builder, either fresh through
 * the companion invoke or seeded from an existing job through copy. Four block helpers let callers
 * build the nested compute, logging, output and vpcConfig values inline. Two numeric fields are
 * non-nullable Longs that default to 0, so an unset value cannot be told apart from an explicit 0.
 * Equality and hashing walk every field in declaration order.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A simulation job.
 */
public class SimulationJob private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val clientRequestToken: String? = builder.clientRequestToken
    public val compute: ComputeResponse? = builder.compute
    public val dataSources: List<DataSource>? = builder.dataSources
    public val failureBehavior: FailureBehavior? = builder.failureBehavior
    /**
     * Compared by its own equals, as are failureBehavior and status.
     */
    public val failureCode: SimulationJobErrorCode? = builder.failureCode
    public val iamRole: String? = builder.iamRole
    public val lastStartedAt: Instant? = builder.lastStartedAt
    public val lastUpdatedAt: Instant? = builder.lastUpdatedAt
    public val loggingConfig: LoggingConfig? = builder.loggingConfig
    /**
     * Non-nullable and copied straight from the builder, where it starts at 0, so a job built
     * without setting it reports 0.
     */
    public val maxJobDurationInSeconds: Long = builder.maxJobDurationInSeconds
    public val name: String? = builder.name
    public val outputLocation: OutputLocation? = builder.outputLocation
    /**
     * Each element is a RobotApplicationConfig, whose own construction already required a non-null
     * application.
     */
    public val robotApplications: List<RobotApplicationConfig>? = builder.robotApplications
    public val simulationApplications: List<SimulationApplicationConfig>? = builder.simulationApplications
    /**
     * Has the same 0 default as maxJobDurationInSeconds. It is part of equality, so two jobs that
     * differ only here are unequal.
     */
    public val simulationTimeMillis: Long = builder.simulationTimeMillis
    public val status: SimulationJobStatus? = builder.status
    /**
     * Stored by reference from the builder. Map equality ignores entry order.
     */
    public val tags: Map<String, String>? = builder.tags
    public val vpcConfig: VpcConfigResponse? = builder.vpcConfig

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SimulationJob = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        // Prints every field in declaration order, including clientRequestToken and tags.
        append("SimulationJob(")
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
        append("name=$name,")
        append("outputLocation=$outputLocation,")
        append("robotApplications=$robotApplications,")
        append("simulationApplications=$simulationApplications,")
        append("simulationTimeMillis=$simulationTimeMillis,")
        append("status=$status,")
        append("tags=$tags,")
        append("vpcConfig=$vpcConfig")
        append(")")
    }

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
        // A Long needs no null fallback. On the JVM its hash is the low 32 bits XORed with the
        // high 32 bits, so 3600 hashes to 3600.
        result = 31 * result + (maxJobDurationInSeconds.hashCode())
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (outputLocation?.hashCode() ?: 0)
        result = 31 * result + (robotApplications?.hashCode() ?: 0)
        result = 31 * result + (simulationApplications?.hashCode() ?: 0)
        result = 31 * result + (simulationTimeMillis.hashCode())
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (vpcConfig?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-class check comes before the cast, so the cast below never fails.
        if (other == null || this::class != other::class) return false

        other as SimulationJob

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
        // Plain Long comparison, so an unset value and 0 compare equal.
        if (maxJobDurationInSeconds != other.maxJobDurationInSeconds) return false
        if (name != other.name) return false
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
     * Keeps every field, both Longs included, unless the block assigns them. The receiver is not
     * modified.
     */
    public fun copy(block: Builder.() -> Unit = {}): SimulationJob = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var clientRequestToken: String? = null
        public var compute: ComputeResponse? = null
        public var dataSources: List<DataSource>? = null
        public var failureBehavior: FailureBehavior? = null
        public var failureCode: SimulationJobErrorCode? = null
        public var iamRole: String? = null
        public var lastStartedAt: Instant? = null
        public var lastUpdatedAt: Instant? = null
        public var loggingConfig: LoggingConfig? = null
        // Starts at 0 rather than null because the built field is non-nullable.
        public var maxJobDurationInSeconds: Long = 0
        public var name: String? = null
        public var outputLocation: OutputLocation? = null
        public var robotApplications: List<RobotApplicationConfig>? = null
        public var simulationApplications: List<SimulationApplicationConfig>? = null
        public var simulationTimeMillis: Long = 0
        public var status: SimulationJobStatus? = null
        public var tags: Map<String, String>? = null
        public var vpcConfig: VpcConfigResponse? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SimulationJob) : this() {
            // Copies field by field. Lists and maps are shared with the source job rather than
            // duplicated.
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
            // Copying the Long keeps copy from resetting it to the builder default of 0.
            this.maxJobDurationInSeconds = x.maxJobDurationInSeconds
            this.name = x.name
            this.outputLocation = x.outputLocation
            this.robotApplications = x.robotApplications
            this.simulationApplications = x.simulationApplications
            this.simulationTimeMillis = x.simulationTimeMillis
            this.status = x.status
            this.tags = x.tags
            this.vpcConfig = x.vpcConfig
        }

        // build does no validation, so any combination of unset fields yields a job.
        @PublishedApi
        internal fun build(): SimulationJob = SimulationJob(this)

        public fun compute(block: ComputeResponse.Builder.() -> Unit) {
            // Builds a ComputeResponse from the block and replaces any previous value. It does not
            // merge with an earlier assignment.
            this.compute = ComputeResponse.invoke(block)
        }

        public fun loggingConfig(block: LoggingConfig.Builder.() -> Unit) {
            // Follows the same replace-not-merge rule. An empty block yields a LoggingConfig with
            // a null flag.
            this.loggingConfig = LoggingConfig.invoke(block)
        }

        public fun outputLocation(block: OutputLocation.Builder.() -> Unit) {
            // Follows the same rule. A bucket or prefix not set in the block stays null.
            this.outputLocation = OutputLocation.invoke(block)
        }

        public fun vpcConfig(block: VpcConfigResponse.Builder.() -> Unit) {
            // Follows the same replace-not-merge rule for the VpcConfigResponse value.
            this.vpcConfig = VpcConfigResponse.invoke(block)
        }

        internal fun correctErrors(): Builder {
            // Returns the builder unchanged. The two Longs already have defaults, and every other
            // field is nullable.
            return this
        }
    }
}
