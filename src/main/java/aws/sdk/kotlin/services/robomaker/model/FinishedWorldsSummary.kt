/*
 * An immutable summary of finished worlds, holding a nested FailureSummary, a finished count and
 * the names of succeeded worlds. Instances come only from the Builder: the companion invoke
 * configures a fresh Builder, copy starts from this instance's values, and the Builder can also
 * assemble the nested FailureSummary from its own block. Equality and hashing compare all three
 * fields, using FailureSummary's own equals and hashCode for the nested part.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * Information about finished worlds.
 */
public class FinishedWorldsSummary private constructor(builder: Builder) {
    /**
     * The failure summary.
     */
    public val failureSummary: FailureSummary? = builder.failureSummary

    /**
     * The total number of finished worlds.
     */
    public val finishedCount: Int = builder.finishedCount

    /**
     * The list of worlds that succeeded.
     */
    public val succeededWorlds: List<String>? = builder.succeededWorlds

    override fun toString(): String = buildString {
        append("FinishedWorldsSummary(")
        append("failureSummary=$failureSummary,")
        append("finishedCount=$finishedCount,")
        append("succeededWorlds=$succeededWorlds")
        append(")")
    }

    override fun hashCode(): Int {
        var result = failureSummary?.hashCode() ?: 0
        // Each step multiplies the running hash by 31 and adds the next field, using 0 for a null
        // failure summary or world list.
        result = 31 * result + (finishedCount)
        result = 31 * result + (succeededWorlds?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FinishedWorldsSummary

        if (failureSummary != other.failureSummary) return false
        if (finishedCount != other.finishedCount) return false
        if (succeededWorlds != other.succeededWorlds) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): FinishedWorldsSummary {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): FinishedWorldsSummary = Builder().apply(block).build()

    }

    @SdkDsl
    public class Builder {
        public var failureSummary: FailureSummary? = null

        /**
         * An unset count simply builds as 0.
         */
        public var finishedCount: Int = 0

        public var succeededWorlds: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: FinishedWorldsSummary) : this() {
            this.failureSummary = x.failureSummary
            this.finishedCount = x.finishedCount
            this.succeededWorlds = x.succeededWorlds
        }

        @PublishedApi
        internal fun build(): FinishedWorldsSummary = FinishedWorldsSummary(this)

        /**
         * This replaces any failureSummary set earlier with a new one built from the block, so
         * calling it twice keeps only the second result rather than merging them.
         */
        public fun failureSummary(block: FailureSummary.Builder.() -> Unit) {
            this.failureSummary = FailureSummary.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }
}
