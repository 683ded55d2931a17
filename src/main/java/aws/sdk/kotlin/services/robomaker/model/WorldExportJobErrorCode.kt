/*
 * Maps error-code strings to a closed set of singleton variants, each exposing its wire string
 * through value and printing that same string. fromValue turns an incoming string into a variant
 * and falls back to SdkUnknown, which keeps the raw string, so parsing never fails on an
 * unrecognized code. values lists only the six named singletons.
 */
package aws.sdk.kotlin.services.robomaker.model

public sealed class WorldExportJobErrorCode {
    public abstract val value: kotlin.String

    public object AccessDenied : WorldExportJobErrorCode() {
        override val value: kotlin.String = "AccessDenied"

        override fun toString(): kotlin.String = "AccessDenied"
    }

    public object InternalServiceError : WorldExportJobErrorCode() {
        override val value: kotlin.String = "InternalServiceError"

        override fun toString(): kotlin.String = "InternalServiceError"
    }

    public object InvalidInput : WorldExportJobErrorCode() {
        override val value: kotlin.String = "InvalidInput"

        override fun toString(): kotlin.String = "InvalidInput"
    }

    public object LimitExceeded : WorldExportJobErrorCode() {
        override val value: kotlin.String = "LimitExceeded"

        override fun toString(): kotlin.String = "LimitExceeded"
    }

    public object RequestThrottled : WorldExportJobErrorCode() {
        override val value: kotlin.String = "RequestThrottled"

        override fun toString(): kotlin.String = "RequestThrottled"
    }

    public object ResourceNotFound : WorldExportJobErrorCode() {
        override val value: kotlin.String = "ResourceNotFound"

        override fun toString(): kotlin.String = "ResourceNotFound"
    }

    /**
     * As a data class, two SdkUnknown instances holding the same string are equal, and toString
     * wraps the string, for example SdkUnknown(Foo).
     */
    public data class SdkUnknown(override val value: kotlin.String) : WorldExportJobErrorCode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    /**
     * Matching in fromValue is exact and case-sensitive, so "accessdenied" becomes
     * SdkUnknown("accessdenied"), while fromValue(v.value) returns v for each named variant.
     */
    public companion object {
        /**
         * SdkUnknown is absent here because it has no fixed value.
         */
        private val values: List<WorldExportJobErrorCode> = listOf(
            AccessDenied,
            InternalServiceError,
            InvalidInput,
            LimitExceeded,
            RequestThrottled,
            ResourceNotFound,
        )

        /**
         * Returns all known variants of [WorldExportJobErrorCode].
         */
        public fun values(): List<WorldExportJobErrorCode> = values

        /**
         * Returns a [WorldExportJobErrorCode] instance for the given [value].
         */
        public fun fromValue(value: kotlin.String): WorldExportJobErrorCode = when (value) {
            "AccessDenied" -> AccessDenied
            "InternalServiceError" -> InternalServiceError
            "InvalidInput" -> InvalidInput
            "LimitExceeded" -> LimitExceeded
            "RequestThrottled" -> RequestThrottled
            "ResourceNotFound" -> ResourceNotFound
            else -> SdkUnknown(value)
        }
    }
}
