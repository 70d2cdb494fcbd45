/*
 * Holds seven text and flag values plus four MutableValue states and, when invoked as a suspending
 * block, passes all eleven to MiscUtils.submitReport in constructor order.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class ArgsSuspendTask(
    private val firstText: String,
    private val secondText: String,
    private val thirdText: String,
    private val fourthText: String,
    private val flag: Boolean,
    private val fifthText: String,
    private val sixthText: String,
    private val stateOne: MutableValue,
    private val stateTwo: MutableValue,
    private val stateThree: MutableValue,
    private val stateFour: MutableValue,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The CoroutineScope argument is not used; the call runs in the invoking coroutine, and
        // the block completes only when submitReport returns.
        MiscUtils.submitReport(
            firstText,
            secondText,
            thirdText,
            fourthText,
            flag,
            fifthText,
            sixthText,
            stateOne,
            stateTwo,
            stateThree,
            stateFour
        )
    }
}
