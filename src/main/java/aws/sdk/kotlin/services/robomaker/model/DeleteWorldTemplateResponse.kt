/*
 * Describes an empty result type that can be reached only through its builder, since the primary
 * constructor is private and takes the builder without reading from it.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteWorldTemplateResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteWorldTemplateResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteWorldTemplateResponse(")
        append(")")
    }

    /**
     * Returns the class hash, which stays consistent with equals because equals accepts any
     * instance of this class.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteWorldTemplateResponse

        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteWorldTemplateResponse) : this() {
        }

        /**
         * Hands this builder to the private constructor; repeated calls give equal objects.
         */
        @PublishedApi
        internal fun build(): DeleteWorldTemplateResponse = DeleteWorldTemplateResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

}
