/*
 * SemanticsDispatcher is a one-argument function object whose integer kind picks one fixed action
 * on its argument. Kinds 0, 3 and 6 to 10 mark a SemanticsPropertyReceiver as a heading and return
 * Unit. Kinds 1, 2 and 5 return an id, and kind 4 builds a prefixed key. An argument of the wrong
 * type for the kind throws ClassCastException.
 */
package app.visit

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

/**
 * Each kind selects one fixed behaviour in invoke; kinds 0 to 10 have explicit branches, and any
 * other value returns its argument.
 */
class SemanticsDispatcher(@JvmField val kind: Int) : (Any?) -> Any? {

    /**
     * The kind is fixed at construction, so every call on one instance takes the same branch.
     */
    override fun invoke(p1: Any?): Any? {
       return  when(kind) {

            10-> {
                (p1 as SemanticsPropertyReceiver).heading()
                Unit
            }
            9 -> {
                (p1 as SemanticsPropertyReceiver).heading()
                Unit
            }

            8 -> {
                (p1 as SemanticsPropertyReceiver).heading()
                Unit
            }
            7 -> {
                (p1 as SemanticsPropertyReceiver).heading()
                Unit
            }
            6 -> {
                (p1 as SemanticsPropertyReceiver).heading()
                Unit
            }
            5 -> {
                val visit = p1 as Visit2
                visit.id
            }
            4 -> {
                val visit = p1 as Visit2
                "todo-${visit.id}"
            }
            3 ->{
                (p1 as SemanticsPropertyReceiver).heading()
                Unit
            }
            2 -> {
                val visit = p1 as Visit2
                visit.id
            }
            1 -> {
                // Kind 1 expects a Patient rather than a Visit2.
                val patient = p1 as Patient
                patient.id
            }
            0 -> {
                (p1 as SemanticsPropertyReceiver).heading()
                Unit
            }
            else -> p1
        }

    }


}
