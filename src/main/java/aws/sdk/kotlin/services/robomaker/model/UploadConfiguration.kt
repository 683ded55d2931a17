/*
 * Describes one upload entry, made of a name, a path and an upload behavior, as an immutable
 * value. It is built through a Builder via invoke or copy, and it compares and hashes on all three
 * fields.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Files a simulation job uploads.
 */
public class UploadConfiguration private constructor(builder: Builder) {
    public val name: String? = builder.name
    public val path: String? = builder.path
    /**
     * A plain String: build accepts any text, or null, with no check.
     */
    public val uploadBehavior: String? = builder.uploadBehavior

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UploadConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UploadConfiguration(")
        append("name=$name,")
        append("path=$path,")
        append("uploadBehavior=$uploadBehavior")
        append(")")
    }

    /**
     * Nulls add 0. With only uploadBehavior set, the result equals its hash, since it is folded
     * last.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + (uploadBehavior?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UploadConfiguration

        if (name != other.name) return false
        if (path != other.path) return false
        if (uploadBehavior != other.uploadBehavior) return false

        return true
    }

    /**
     * Unassigned fields keep this instance's values.
     */
    public fun copy(block: Builder.() -> Unit = {}): UploadConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var path: String? = null
        public var uploadBehavior: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UploadConfiguration) : this() {
            this.name = x.name
            this.path = x.path
            this.uploadBehavior = x.uploadBehavior
        }

        @PublishedApi
        internal fun build(): UploadConfiguration = UploadConfiguration(this)

        // Returns the builder unchanged, with no validation.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
