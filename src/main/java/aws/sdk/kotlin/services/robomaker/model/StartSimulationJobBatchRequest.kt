/*
 * Describes a request to start a batch: a batch policy, a client request token, the list of
 * SimulationJobRequest items to create, and tags. The Builder gathers these values and build hands
 * them to the private constructor. invoke starts from an empty builder and copy from an existing
 * request. equals and hashCode compare the job list element by element, so requests holding equal
 * SimulationJobRequest lists are equal.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A batch of simulation jobs to start.
 */
public class StartSimulationJobBatchRequest private constructor(builder: Builder) {
    public val batchPolicy: BatchPolicy? = builder.batchPolicy
    public val clientRequestToken: String? = builder.clientRequestToken
    /**
     * Null and an empty list are distinct values here: they differ under equals, hash as 0 versus
     * 1, and print differently in toString.
     */
    public val createSimulationJobRequests: List<SimulationJobRequest>? = builder.createSimulationJobRequests
    public val tags: Map<String, String>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StartSimulationJobBatchRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartSimulationJobBatchRequest(")
        append("batchPolicy=$batchPolicy,")
        append("clientRequestToken=$clientRequestToken,")
        append("createSimulationJobRequests=$createSimulationJobRequests,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        var result = batchPolicy?.hashCode() ?: 0
        result = 31 * result + (clientRequestToken?.hashCode() ?: 0)
        result = 31 * result + (createSimulationJobRequests?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartSimulationJobBatchRequest

        if (batchPolicy != other.batchPolicy) return false
        if (clientRequestToken != other.clientRequestToken) return false
        if (createSimulationJobRequests != other.createSimulationJobRequests) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * The copy shares this request's job list and tag map unless the block assigns new ones.
     */
    public fun copy(block: Builder.() -> Unit = {}): StartSimulationJobBatchRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var batchPolicy: BatchPolicy? = null
        public var clientRequestToken: String? = null
        public var createSimulationJobRequests: List<SimulationJobRequest>? = null
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StartSimulationJobBatchRequest) : this() {
            this.batchPolicy = x.batchPolicy
            this.clientRequestToken = x.clientRequestToken
            // Shares the list reference with x rather than copying it. If that list is mutable,
            // changing it affects both requests.
            this.createSimulationJobRequests = x.createSimulationJobRequests
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): StartSimulationJobBatchRequest = StartSimulationJobBatchRequest(this)

        // Builds a new BatchPolicy from the block and replaces any earlier one; nothing from a
        // previous batchPolicy is kept.
        public fun batchPolicy(block: BatchPolicy.Builder.() -> Unit) {
            this.batchPolicy = BatchPolicy.invoke(block)
        }

        // Returns this builder with no field changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
