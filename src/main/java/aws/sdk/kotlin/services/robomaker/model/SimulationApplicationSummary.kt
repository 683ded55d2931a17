/*
 * Gathers summary data for a simulation application as an immutable object built from a Builder.
 * It includes an update timestamp and two nested suite values. Two block helpers on the Builder
 * create the nested RobotSoftwareSuite and SimulationSoftwareSuite values through their companion
 * invoke functions and assign them. equals and hashCode walk the six fields in declaration order,
 * delegating to each nested type's own comparison.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A summary of a simulation application.
 */
public class SimulationApplicationSummary private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    /**
     * Compared by Instant's equals, so the timestamps must be equal by that definition.
     */
    public val lastUpdatedAt: Instant? = builder.lastUpdatedAt
    public val name: String? = builder.name
    /**
     * Uses the same type as RobotApplicationSummary, so suites taken from the two summaries can
     * compare equal.
     */
    public val robotSoftwareSuite: RobotSoftwareSuite? = builder.robotSoftwareSuite
    public val simulationSoftwareSuite: SimulationSoftwareSuite? = builder.simulationSoftwareSuite
    public val version: String? = builder.version

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SimulationApplicationSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SimulationApplicationSummary(")
        append("arn=$arn,")
        append("lastUpdatedAt=$lastUpdatedAt,")
        append("name=$name,")
        append("robotSoftwareSuite=$robotSoftwareSuite,")
        append("simulationSoftwareSuite=$simulationSoftwareSuite,")
        append("version=$version")
        append(")")
    }

    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (lastUpdatedAt?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (robotSoftwareSuite?.hashCode() ?: 0)
        result = 31 * result + (simulationSoftwareSuite?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        // Six folds in all. With only version set to "a", the earlier nulls stay 0 and the result
        // is 97.
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and any other class before the cast below, which would otherwise throw.
        if (other == null || this::class != other::class) return false

        other as SimulationApplicationSummary

        if (arn != other.arn) return false
        if (lastUpdatedAt != other.lastUpdatedAt) return false
        if (name != other.name) return false
        if (robotSoftwareSuite != other.robotSoftwareSuite) return false
        if (simulationSoftwareSuite != other.simulationSoftwareSuite) return false
        if (version != other.version) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): SimulationApplicationSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var lastUpdatedAt: Instant? = null
        public var name: String? = null
        public var robotSoftwareSuite: RobotSoftwareSuite? = null
        public var simulationSoftwareSuite: SimulationSoftwareSuite? = null
        public var version: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SimulationApplicationSummary) : this() {
            // Copies each field so that copy begins with this summary's current values.
            this.arn = x.arn
            this.lastUpdatedAt = x.lastUpdatedAt
            this.name = x.name
            this.robotSoftwareSuite = x.robotSoftwareSuite
            this.simulationSoftwareSuite = x.simulationSoftwareSuite
            this.version = x.version
        }

        @PublishedApi
        internal fun build(): SimulationApplicationSummary = SimulationApplicationSummary(this)

        public fun robotSoftwareSuite(block: RobotSoftwareSuite.Builder.() -> Unit) {
            // The block runs on a fresh RobotSoftwareSuite builder, so values from a previously
            // assigned suite are not carried over.
            this.robotSoftwareSuite = RobotSoftwareSuite.invoke(block)
        }

        public fun simulationSoftwareSuite(block: SimulationSoftwareSuite.Builder.() -> Unit) {
            // Follows the same pattern as the robot suite helper: the last call wins.
            this.simulationSoftwareSuite = SimulationSoftwareSuite.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
