// Stand-in for a suspend block with a scope receiver under an obfuscated name (the work a lock is
// held for).
package unnamed

interface zt4 : SuspendFunction
