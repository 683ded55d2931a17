/*
 * Carries the two inputs of a deployment sync request, clientRequestToken and fleet, as an
 * immutable value. invoke and copy fill a Builder, and build hands it to the private constructor,
 * which reads each field once. equals and hashCode use both fields.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The fleet to sync with its latest deployment.
 */
public class SyncDeploymentJobRequest private constructor(builder: Builder) {
    public val clientRequestToken: String? = builder.clientRequestToken
    public val fleet: String? = builder.fleet

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SyncDeploymentJobRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SyncDeploymentJobRequest(")
        append("clientRequestToken=$clientRequestToken,")
        append("fleet=$fleet")
        append(")")
    }

    /**
     * With both fields null the hash is 0. With hashes 1 and 2 it is 31 × 1 + 2 = 33, so swapping
     * the two values changes the result.
     */
    override fun hashCode(): Int {
        var result = clientRequestToken?.hashCode() ?: 0
        result = 31 * result + (fleet?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SyncDeploymentJobRequest

        if (clientRequestToken != other.clientRequestToken) return false
        if (fleet != other.fleet) return false

        return true
    }

    /**
     * Fields that block does not assign keep this instance's values.
     */
    public fun copy(block: Builder.() -> Unit = {}): SyncDeploymentJobRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var clientRequestToken: String? = null
        public var fleet: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SyncDeploymentJobRequest) : this() {
            this.clientRequestToken = x.clientRequestToken
            this.fleet = x.fleet
        }

        @PublishedApi
        internal fun build(): SyncDeploymentJobRequest = SyncDeploymentJobRequest(this)

        // Performs no correction and returns the same builder, so null fields stay null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
