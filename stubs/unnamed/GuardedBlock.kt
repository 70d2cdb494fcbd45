// Stand-in for the blocks run while a lock is held, by kind: 10 runs the caller's block with the
// text classifier as its receiver, 16 runs the target block in the scope.
package unnamed

class GuardedBlock(val target: Any?, val block: xb1?, completion: Any?, val kind: Byte) : SuspendFunction {
    constructor(target: Any?, completion: Any?, kind: Byte) : this(target, null, completion, kind)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        if (kind.toInt() == 10) block!!.g(target, completion) else (target as zt4).invoke(scope, completion)
}
