/*
 * Pairs a bucket name and a key prefix in an immutable value assembled by a Builder block. It
 * follows the same inline construction path, structural equality and copy-with-changes pattern as
 * the other model types here.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Where a simulation job writes its output.
 */
public class OutputLocation private constructor(builder: Builder) {
    public val s3Bucket: String? = builder.s3Bucket
    public val s3Prefix: String? = builder.s3Prefix

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): OutputLocation = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("OutputLocation(")
        append("s3Bucket=$s3Bucket,")
        append("s3Prefix=$s3Prefix")
        append(")")
    }

    override fun hashCode(): Int {
        var result = s3Bucket?.hashCode() ?: 0
        // Field order matters: bucket "a" with a null prefix yields 97 * 31 = 3007, while prefix
        // "a" with a null bucket yields 97.
        result = 31 * result + (s3Prefix?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as OutputLocation

        if (s3Bucket != other.s3Bucket) return false
        if (s3Prefix != other.s3Prefix) return false

        return true
    }

    /**
     * The receiver is left untouched. A new instance is built from a Builder preloaded with both
     * fields and then edited by the block.
     */
    public fun copy(block: Builder.() -> Unit = {}): OutputLocation = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var s3Bucket: String? = null
        public var s3Prefix: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: OutputLocation) : this() {
            this.s3Bucket = x.s3Bucket
            this.s3Prefix = x.s3Prefix
        }

        @PublishedApi
        internal fun build(): OutputLocation = OutputLocation(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
