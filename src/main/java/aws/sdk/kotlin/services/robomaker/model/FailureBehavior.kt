/*
 * Lists the two failure behaviours as singleton objects. fromValue turns text into them by exact,
 * case-sensitive match, so "fail" becomes SdkUnknown("fail") with the raw text kept in value.
 * values() returns only Continue and Fail.
 */
package aws.sdk.kotlin.services.robomaker.model

/**
 * What a simulation job does when a robot fails.
 */
public sealed class FailureBehavior {
    public abstract val value: kotlin.String

    override fun toString(): kotlin.String = value

    public object Continue : FailureBehavior() { override val value: kotlin.String = "Continue" }
    public object Fail : FailureBehavior() { override val value: kotlin.String = "Fail" }

    /**
     * Data class equality makes unknowns with the same text equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : FailureBehavior() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: List<FailureBehavior> = listOf(
            Continue,
            Fail,
        )

        public fun values(): List<FailureBehavior> = values

        public fun fromValue(value: kotlin.String): FailureBehavior = when (value) {
            "Continue" -> Continue
            "Fail" -> Fail
            else -> SdkUnknown(value)
        }
    }
}
