/*
 * Checks generated model classes without any service. It builds a nested value with DSL blocks,
 * copies it with and without changes, and compares equality, hashCode and the exact toString text.
 * It also maps enum wire strings, including unknown ones.
 */
package aws.sdk.kotlin.services.robomaker

import aws.sdk.kotlin.services.robomaker.model.FinishedWorldsSummary
import aws.sdk.kotlin.services.robomaker.model.WorldExportJobErrorCode
import aws.sdk.kotlin.services.robomaker.model.WorldFailure
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals

class ModelTest {
    @Test
    fun modelsAreBuiltCopiedComparedAndPrinted() {
        val summary = FinishedWorldsSummary {
            finishedCount = 3
            succeededWorlds = listOf("w1", "w2")
            // failureSummary takes a nested builder block, just as failures takes a list of built
            // WorldFailure values.
            failureSummary {
                totalFailureCount = 1
                failures = listOf(WorldFailure { failureCode = "InternalServiceError"; failureCount = 1 })
            }
        }
        // copy() with no block gives an equal value. copy { } changes only the members that the
        // block sets.
        val same = summary.copy()
        val other = summary.copy { finishedCount = 4 }

        assertEquals(summary, same)
        assertEquals(summary.hashCode(), same.hashCode())
        assertNotEquals(summary, other)
        // Members that the copy block leaves alone carry over, so other still has both worlds.
        assertEquals(listOf("w1", "w2"), other.succeededWorlds)
        // The expected text puts no space between members, prints unset members as null, and
        // prints lists in square brackets with ", " between elements.
        assertEquals(
            "FinishedWorldsSummary(failureSummary=FailureSummary(failures=[WorldFailure(failureCode=InternalServiceError," +
                "sampleFailureReason=null,failureCount=1)],totalFailureCount=1),finishedCount=3,succeededWorlds=[w1, w2])",
            summary.toString(),
        )
    }

    @Test
    fun enumValuesComeFromWireStrings() {
        assertEquals(WorldExportJobErrorCode.LimitExceeded, WorldExportJobErrorCode.fromValue("LimitExceeded"))
        // A string with no enum constant becomes SdkUnknown holding the raw string, so value
        // returns "Melted" unchanged.
        assertEquals(WorldExportJobErrorCode.SdkUnknown("Melted"), WorldExportJobErrorCode.fromValue("Melted"))
        assertEquals("Melted", WorldExportJobErrorCode.fromValue("Melted").value)
    }
}
