/*
 * Follows the first pressed pointer of a gesture and turns a mostly upward drag into a sheet
 * offset. Positions are packed longs with x in the high 32 bits and y in the low 32 bits.
 * lastPosition is only set from the first press, so offsets are the total movement since the
 * press. While the pointer is pressed, an upward lead past 8 density units takes over the gesture;
 * on release it either completes the swipe or launches TrustedResult4.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun TimedSuspendScope.runSwipeRecenter(
    converter: PositionConverter,
    metrics: DensityProvider,
    launchScope: CoroutineScope,
    session: StreamPresenter,
    motion: SheetMotion,
    timeoutMs: Long
) {
        val firstDown = awaitFirstPress()
        var lastPosition = converter.convert(firstDown.position)
        var yValuesSum = VelocityEstimator(25)
        
        yValuesSum.addPosition(firstDown.uptimeMillis, lastPosition)
        
        var recenterExpanded = false
        
        while (true) {
            val event = fetchSample(Cursor2.Main)
            
            // the gesture ends once the first pointer is no longer reported
            val matchingSample = event.changes.find {
                it.id == firstDown.id
            }
            if (matchingSample == null) {
                return
            }
            
            val currentPosition = converter.convert(matchingSample.position)
            yValuesSum.addPosition(matchingSample.uptimeMillis, currentPosition)
            
            val offsetX = Float.fromBits((currentPosition shr 32).toInt()) -
                       Float.fromBits((lastPosition shr 32).toInt())
            val offsetY = Float.fromBits((currentPosition and 0xFFFFFFFFL).toInt()) -
                       Float.fromBits((lastPosition and 0xFFFFFFFFL).toInt())
            
            if (matchingSample.pressed) {
                if (!recenterExpanded) {
                    val swipeAmountUp = -offsetY
                    if (swipeAmountUp > metrics.density() * 8f &&
                        abs(offsetX) < swipeAmountUp
                    ) {
                        recenterExpanded = true
                    }
                }
                
                if (recenterExpanded) {
                    val d = metrics.density()
                    // Upward drag is damped and capped at 80 density units: with density 2 and a
                    // 100 px lead, (100 / 2)^0.85 ≈ 27.8, giving an offset of about -55.6 px.
                    val offset = if (offsetY < 0f) {
                        val swipeAmountUp = -offsetY
                        if (abs(offsetX) < swipeAmountUp) {
                            -minOf(d * 80f, d * (swipeAmountUp / d).pow(0.85f))
                        } else 0f
                    } else 0f
                    
                    launchScope.launch(
                        block = SheetOffsetTask(motion, offset, null, 1)
                    )
                    
                    // The move is consumed only after takeover, so earlier moves stay unconsumed.
                    matchingSample.consume()
                }
                
                continue
            }
            
            if (recenterExpanded) {
                val swipeAmountUp = -offsetY
                val yPredict = yValuesSum.calculateVelocity(DrawableUtils.packVelocity(
                    Float.MAX_VALUE, 
                    Float.MAX_VALUE
                ))
                // A short flick can still complete: offsetY -20 and vertical velocity -300 give 20
                // + 150 = 170, past 120 at density 1, though 20 misses the 36 threshold.
                val swipeAmountDown = -(offsetY + velocityY(yPredict) * 0.5f)
                val d = metrics.density()
                if ((swipeAmountUp > d * 36f || swipeAmountDown > d * 120f) && 
                    abs(offsetX) < maxOf(swipeAmountUp, 1f)
                ) {
                    // far or fast enough, and mostly vertical
                    completeSwipe(
                        session, 
                        motion, 
                        launchScope, 
                        timeoutMs
                    )
                } else {
                    launchScope.launch(block = TrustedResult4(motion, null, 4))
                }
            }
            // A release without takeover also returns here, without launching anything.
            return
        }
}
