// Stand-in for an obfuscated data-transport sender (fb.c_2): holds the transport it sends through.
package fb

class c_2(@JvmField val h: Any?)
