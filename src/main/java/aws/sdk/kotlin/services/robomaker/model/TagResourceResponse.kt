/*
 * Represents a result with no fields that callers get through the companion invoke, which
 * configures a new builder and builds it; any two instances compare equal and share a hash.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TagResourceResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TagResourceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TagResourceResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TagResourceResponse

        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        /**
         * Creates a builder from an existing response; nothing is copied because there are no
         * fields.
         */
        @PublishedApi
        internal constructor(x: TagResourceResponse) : this() {
        }

        @PublishedApi
        internal fun build(): TagResourceResponse = TagResourceResponse(this)

        /**
         * Returns this builder as it is.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }

}
