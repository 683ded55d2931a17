/*
 * Holds the fields returned when a simulation job batch is started, as an immutable value that can
 * only be built through its Builder. The companion invoke and copy both fill a Builder in a
 * lambda, and build passes that Builder to the private constructor, which reads each var once.
 * After that, changing the Builder has no effect on the built object. equals and hashCode both
 * cover all six fields, so equal objects hash alike.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The simulation job batch started.
 */
public class StartSimulationJobBatchResponse private constructor(builder: Builder) {
    public val arn: String? = builder.arn
    public val status: SimulationJobBatchStatus? = builder.status
    public val createdAt: Instant? = builder.createdAt
    public val clientRequestToken: String? = builder.clientRequestToken
    public val batchPolicy: BatchPolicy? = builder.batchPolicy
    /**
     * The map is stored as the builder held it, with no copy. If a caller passed a mutable map and
     * later changes it, the change shows here and alters equals and hashCode.
     */
    public val tags: Map<String, String>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StartSimulationJobBatchResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartSimulationJobBatchResponse(")
        append("arn=$arn,")
        append("status=$status,")
        append("createdAt=$createdAt,")
        append("clientRequestToken=$clientRequestToken,")
        append("batchPolicy=$batchPolicy,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Folds the six field hashes left to right with multiplier 31, and a null field adds 0. For
     * example, with only arn set and arn hashing to 5, the result is 5 × 31^5 = 143145755; larger
     * values wrap on Int overflow.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (clientRequestToken?.hashCode() ?: 0)
        result = 31 * result + (batchPolicy?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes makes any object of another type unequal, even when its fields
        // match.
        if (other == null || this::class != other::class) return false

        other as StartSimulationJobBatchResponse

        if (arn != other.arn) return false
        if (status != other.status) return false
        if (createdAt != other.createdAt) return false
        if (clientRequestToken != other.clientRequestToken) return false
        if (batchPolicy != other.batchPolicy) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Builder(this) seeds every field before block runs, so only the fields that block assigns
     * differ. The default empty block yields an equal but separate object.
     */
    public fun copy(block: Builder.() -> Unit = {}): StartSimulationJobBatchResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var status: SimulationJobBatchStatus? = null
        public var createdAt: Instant? = null
        public var clientRequestToken: String? = null
        public var batchPolicy: BatchPolicy? = null
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartSimulationJobBatchResponse) : this() {
            this.arn = x.arn
            this.status = x.status
            this.createdAt = x.createdAt
            this.clientRequestToken = x.clientRequestToken
            this.batchPolicy = x.batchPolicy
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): StartSimulationJobBatchResponse = StartSimulationJobBatchResponse(this)

        // Replaces batchPolicy with one newly built from block. Any earlier value is discarded,
        // not merged.
        public fun batchPolicy(block: BatchPolicy.Builder.() -> Unit) {
            this.batchPolicy = BatchPolicy.invoke(block)
        }

        // Returns the same builder unchanged, so fields left null stay null after build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
