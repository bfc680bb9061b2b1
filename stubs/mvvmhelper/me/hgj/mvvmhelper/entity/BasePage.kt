// Replacement for the unserved MvvmHelper library: what a page of a paged list answers.
package me.hgj.mvvmhelper.entity

abstract class BasePage<T> {
    abstract fun getPageData(): ArrayList<T>
    abstract fun isRefresh(): Boolean
    abstract fun isEmpty(): Boolean
    abstract fun hasMore(): Boolean
}
