// Replacement for the unserved MvvmHelper library (its LoadSir part): stands for the registered
// view's own content.
package me.hgj.mvvmhelper.loadsir.callback

class SuccessCallback : Callback()
