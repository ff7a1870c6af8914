// Stand-in for an obfuscated SDK internal (za.m_2) that a merged runnable calls; it does nothing here.
package za

class m_2 {
    fun c(value: String?, flag: Boolean) {}
}
