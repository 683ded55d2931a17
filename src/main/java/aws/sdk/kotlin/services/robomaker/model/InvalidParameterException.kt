/*
 * An error type assembled by its Builder that holds an optional message. build passes the builder
 * to the private constructor, and the class extends RoboMakerException without adding copy or
 * equality of its own.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A parameter of the request is not valid.
 */
public class InvalidParameterException private constructor(builder: Builder) : RoboMakerException() {
    override val message: String? = builder.message

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InvalidParameterException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InvalidParameterException = InvalidParameterException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
