// Stand-in for the data-transport event priority (b7.d_2).
package b7

enum class d_2 { DEFAULT, VERY_LOW, HIGHEST }
