/*
 * Holds the inputs for creating a new robot application version as an immutable value. A caller
 * fills a mutable Builder inside a lambda, and build() hands that builder to the private
 * constructor, which reads each builder field once into a read-only property. The companion invoke
 * starts from an empty builder. copy starts from one preloaded with an existing instance, so
 * fields the lambda leaves alone carry over. toString, hashCode and equals all cover the same four
 * properties in the same order.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A version to create of a robot application.
 */
public class CreateRobotApplicationVersionRequest private constructor(builder: Builder) {
    public val application: String? = builder.application
    public val currentRevisionId: String? = builder.currentRevisionId
    public val imageDigest: String? = builder.imageDigest
    public val s3Etags: List<String>? = builder.s3Etags

    public companion object {
        /**
         * Every builder field starts as null, so any field the block does not assign stays null in
         * the built request.
         */
        public operator fun invoke(block: Builder.() -> Unit): CreateRobotApplicationVersionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateRobotApplicationVersionRequest(")
        append("application=$application,")
        append("currentRevisionId=$currentRevisionId,")
        append("imageDigest=$imageDigest,")
        append("s3Etags=$s3Etags")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the field hashes as result = 31 * result + h, counting null as 0; with only
        // application = "a" (hash 97), the running value goes 97, 3007, 93217, 2889727.
        var result = application?.hashCode() ?: 0
        result = 31 * result + (currentRevisionId?.hashCode() ?: 0)
        result = 31 * result + (imageDigest?.hashCode() ?: 0)
        result = 31 * result + (s3Etags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateRobotApplicationVersionRequest

        if (application != other.application) return false
        if (currentRevisionId != other.currentRevisionId) return false
        if (imageDigest != other.imageDigest) return false
        if (s3Etags != other.s3Etags) return false

        return true
    }

    /**
     * Builder(this) preloads the current values, so an empty block yields an equal but separate
     * instance; the s3Etags list reference is shared with the original, not duplicated.
     */
    public fun copy(block: Builder.() -> Unit = {}): CreateRobotApplicationVersionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var application: String? = null
        public var currentRevisionId: String? = null
        public var imageDigest: String? = null
        public var s3Etags: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateRobotApplicationVersionRequest) : this() {
            this.application = x.application
            this.currentRevisionId = x.currentRevisionId
            this.imageDigest = x.imageDigest
            this.s3Etags = x.s3Etags
        }

        @PublishedApi
        internal fun build(): CreateRobotApplicationVersionRequest = CreateRobotApplicationVersionRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
