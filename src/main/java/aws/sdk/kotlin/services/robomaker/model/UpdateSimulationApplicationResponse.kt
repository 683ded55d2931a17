/*
 * Holds the state of a simulation application after an update: identity, revision, version,
 * timestamps, settings and sources. It is an immutable value built only through its Builder.
 * invoke and copy fill a Builder in a lambda, and build passes it to the private constructor,
 * which reads each of the ten vars once. The nested-builder helpers create sub-objects inline.
 * equals and hashCode both walk all ten fields in declaration order.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The simulation application updated.
 */
public class UpdateSimulationApplicationResponse private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val environment: Environment? = builder.environment
    /**
     * Compared with its own equals. Two responses that differ only in lastUpdatedAt are unequal.
     */
    public val lastUpdatedAt: Instant? = builder.lastUpdatedAt
    public val name: String? = builder.name
    public val renderingEngine: RenderingEngine? = builder.renderingEngine
    public val revisionId: String? = builder.revisionId
    public val robotSoftwareSuite: RobotSoftwareSuite? = builder.robotSoftwareSuite
    public val simulationSoftwareSuite: SimulationSoftwareSuite? = builder.simulationSoftwareSuite
    /**
     * The elements are Source values, not the SourceConfig values that the request type holds. The
     * list is stored without a copy.
     */
    public val sources: List<Source>? = builder.sources
    public val version: String? = builder.version

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateSimulationApplicationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateSimulationApplicationResponse(")
        append("arn=$arn,")
        append("environment=$environment,")
        append("lastUpdatedAt=$lastUpdatedAt,")
        append("name=$name,")
        append("renderingEngine=$renderingEngine,")
        append("revisionId=$revisionId,")
        append("robotSoftwareSuite=$robotSoftwareSuite,")
        append("simulationSoftwareSuite=$simulationSoftwareSuite,")
        append("sources=$sources,")
        append("version=$version")
        append(")")
    }

    /**
     * Ten fields are folded with multiplier 31. With only version set and hashing to 7, the result
     * is 7, because version is folded last. Any earlier field is multiplied repeatedly and wraps
     * on Int overflow.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (environment?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedAt?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (renderingEngine?.hashCode() ?: 0)
        result = 31 * result + (revisionId?.hashCode() ?: 0)
        result = 31 * result + (robotSoftwareSuite?.hashCode() ?: 0)
        result = 31 * result + (simulationSoftwareSuite?.hashCode() ?: 0)
        result = 31 * result + (sources?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so another type never matches.
        if (other == null || this::class != other::class) return false

        other as UpdateSimulationApplicationResponse

        if (arn != other.arn) return false
        if (environment != other.environment) return false
        if (lastUpdatedAt != other.lastUpdatedAt) return false
        if (name != other.name) return false
        if (renderingEngine != other.renderingEngine) return false
        if (revisionId != other.revisionId) return false
        if (robotSoftwareSuite != other.robotSoftwareSuite) return false
        if (simulationSoftwareSuite != other.simulationSoftwareSuite) return false
        if (sources != other.sources) return false
        if (version != other.version) return false

        return true
    }

    /**
     * Builder(this) copies all ten fields first, so block changes only what it assigns.
     */
    public fun copy(block: Builder.() -> Unit = {}): UpdateSimulationApplicationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var environment: Environment? = null
        public var lastUpdatedAt: Instant? = null
        public var name: String? = null
        public var renderingEngine: RenderingEngine? = null
        public var revisionId: String? = null
        public var robotSoftwareSuite: RobotSoftwareSuite? = null
        public var simulationSoftwareSuite: SimulationSoftwareSuite? = null
        public var sources: List<Source>? = null
        public var version: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateSimulationApplicationResponse) : this() {
            this.arn = x.arn
            this.environment = x.environment
            this.lastUpdatedAt = x.lastUpdatedAt
            this.name = x.name
            this.renderingEngine = x.renderingEngine
            this.revisionId = x.revisionId
            this.robotSoftwareSuite = x.robotSoftwareSuite
            this.simulationSoftwareSuite = x.simulationSoftwareSuite
            this.sources = x.sources
            this.version = x.version
        }

        @PublishedApi
        internal fun build(): UpdateSimulationApplicationResponse = UpdateSimulationApplicationResponse(this)

        // Replaces environment with one newly built from block. Earlier values are discarded.
        public fun environment(block: Environment.Builder.() -> Unit) {
            this.environment = Environment.invoke(block)
        }

        public fun renderingEngine(block: RenderingEngine.Builder.() -> Unit) {
            this.renderingEngine = RenderingEngine.invoke(block)
        }

        public fun robotSoftwareSuite(block: RobotSoftwareSuite.Builder.() -> Unit) {
            this.robotSoftwareSuite = RobotSoftwareSuite.invoke(block)
        }

        // Assigns a fresh value each call. Repeated calls keep only the last.
        public fun simulationSoftwareSuite(block: SimulationSoftwareSuite.Builder.() -> Unit) {
            this.simulationSoftwareSuite = SimulationSoftwareSuite.invoke(block)
        }

        // Returns the builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
