/*
 * Carries the template body returned for a world template request as one optional string in an
 * immutable value assembled by its Builder. build copies templateBody without checks, so a missing
 * body stays null. toString prints the whole body, so its output grows with the body's length.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The body of a world template.
 */
public class GetWorldTemplateBodyResponse private constructor(builder: Builder) {
    public val templateBody: String? = builder.templateBody

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetWorldTemplateBodyResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetWorldTemplateBodyResponse(")
        append("templateBody=$templateBody")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the body's own string hash, or 0 for null; equals likewise compares the full
        // text.
        var result = templateBody?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetWorldTemplateBodyResponse

        if (templateBody != other.templateBody) return false

        return true
    }

    /**
     * An empty lambda yields an equal instance holding the same string.
     */
    public fun copy(block: Builder.() -> Unit = {}): GetWorldTemplateBodyResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var templateBody: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetWorldTemplateBodyResponse) : this() {
            this.templateBody = x.templateBody
        }

        @PublishedApi
        internal fun build(): GetWorldTemplateBodyResponse = GetWorldTemplateBodyResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
