/*
 * Holds one optional uri for the container image an application runs in, as an immutable value
 * created through its Builder. build reads uri with no check or parsing, so any string, or null,
 * is kept as given.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The container image an application runs in.
 */
public class Environment private constructor(builder: Builder) {
    public val uri: String? = builder.uri

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Environment = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Environment(")
        append("uri=$uri")
        append(")")
    }

    override fun hashCode(): Int {
        var result = uri?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Environment

        if (uri != other.uri) return false

        return true
    }

    /**
     * An empty lambda gives a new instance equal to this one; the lambda can change or clear uri
     * before build.
     */
    public fun copy(block: Builder.() -> Unit = {}): Environment = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var uri: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Environment) : this() {
            this.uri = x.uri
        }

        @PublishedApi
        internal fun build(): Environment = Environment(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
