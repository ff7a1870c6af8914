// Stand-in for an obfuscated SDK internal (eb.c_2): a target and its argument that a merged runnable forwards.
package eb

class c_2(@JvmField val b: Any?, @JvmField val a_5: Any?)
