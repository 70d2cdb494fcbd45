/*
 * Drives a Counter's frame forever in a mode picked by kind. Kind 0 and any unknown kind collect a
 * state flow into FrameCollector, 1 steps frames every 350 ms, and 2 follows the wall clock.
 */
package unnamed

class AnimationTicker(val kind: Byte, val indicator: Counter)
{
	suspend fun invoke()
	{
		when (kind.toInt())
		{
			0 -> tickFirst()
			1 -> tickLoop()
			2 -> tickSeconds()
			else -> tickLast()
		}
	}

	// Sets the frame to the current 150 ms slot of the wall clock
	suspend fun tickSeconds()
	{
		while (true)
		{
			val now = System.currentTimeMillis()
			// Sleeps until the next 150 ms boundary; for example, at 1040 ms it sleeps 10 ms.
			val sleepTime = 150L - now % 150L
			delayAndResume(sleepTime)
			indicator.setFrame((System.currentTimeMillis() / 150L).toInt())
		}
	}

	suspend fun tickLoop()
	{
		delayAndResume(350L)
		while (true)
		{
			indicator.setFrame((indicator.frame() + 1) % 3)
			delayAndResume(350L)
		}
	}

	suspend fun tickFirst()
	{
		ValueFlow.collectInto(IndicatorState.getInstance().flow, FrameCollector(indicator, 0))
	}

	suspend fun tickLast()
	{
		ValueFlow.collectInto(UiState.getInstance().flow, FrameCollector(indicator, 1))
	}
}
