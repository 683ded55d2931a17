/*
 * Models the deployment status values as a closed set of singleton objects plus SdkUnknown for any
 * other string. fromValue maps an exact, case-sensitive match to its object, so "succeeded" in
 * lower case becomes SdkUnknown("succeeded") and keeps the raw text in value. values() lists only
 * the six known objects, never SdkUnknown.
 */
package aws.sdk.kotlin.services.robomaker.model

/**
 * The status of a deployment.
 */
public sealed class DeploymentStatus {
    public abstract val value: kotlin.String

    override fun toString(): kotlin.String = value

    public object Canceled : DeploymentStatus() { override val value: kotlin.String = "Canceled" }
    public object Failed : DeploymentStatus() { override val value: kotlin.String = "Failed" }
    public object InProgress : DeploymentStatus() { override val value: kotlin.String = "InProgress" }
    public object Pending : DeploymentStatus() { override val value: kotlin.String = "Pending" }
    public object Preparing : DeploymentStatus() { override val value: kotlin.String = "Preparing" }
    public object Succeeded : DeploymentStatus() { override val value: kotlin.String = "Succeeded" }

    /**
     * A data class, so two unknowns with the same text are equal. Its toString wraps the text,
     * unlike the known objects, which print their bare value.
     */
    public data class SdkUnknown(override val value: kotlin.String) : DeploymentStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: List<DeploymentStatus> = listOf(
            Canceled,
            Failed,
            InProgress,
            Pending,
            Preparing,
            Succeeded,
        )

        public fun values(): List<DeploymentStatus> = values

        public fun fromValue(value: kotlin.String): DeploymentStatus = when (value) {
            "Canceled" -> Canceled
            "Failed" -> Failed
            "InProgress" -> InProgress
            "Pending" -> Pending
            "Preparing" -> Preparing
            "Succeeded" -> Succeeded
            else -> SdkUnknown(value)
        }
    }
}
