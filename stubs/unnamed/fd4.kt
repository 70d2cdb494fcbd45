// Stand-in for an item a consumer's channel carries, under an obfuscated name.
package unnamed

abstract class fd4
