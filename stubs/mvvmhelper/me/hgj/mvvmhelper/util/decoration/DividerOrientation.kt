// Replacement for the unserved MvvmHelper library: how DefaultDecoration spaces items.
package me.hgj.mvvmhelper.util.decoration

enum class DividerOrientation {
    HORIZONTAL, VERTICAL, GRID
}
