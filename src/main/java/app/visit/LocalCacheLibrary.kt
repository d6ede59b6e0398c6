// Library code (Compose RememberEventDispatcher) that R8 merged into LocalCache. LocalCache uses the real library, so this stays
// out of the build (see pom.xml).

package app.visit

import android.os.Trace

private object LocalCacheLibrary {
  constructor() {
    remembered = e1.e_2(arrayOfNulls<c1.h2_2>(16))
    rememberedSet = q.j0_2<c1.h2_2>()
    currentRemembered = remembered
    forgotten = e1.e_2(arrayOfNulls<Any>(16))
    sideEffects = e1.e_2(arrayOfNulls<() -> Unit>(16))
  }

  fun abandonRecords() {
    val abandoned = abandoned as MutableSet<c1.g2_2>?
    if (abandoned == null || abandoned.isEmpty()) return
    Trace.beginSection("Compose:abandons")
    try {
      val iterator = abandoned.iterator()
      while (iterator.hasNext()) {
        val observer = iterator.next()
        // Each observer is removed before its callback runs, so if one throws, only the remaining
        // ones stay in the set.
        iterator.remove()
        observer.g()
      }
    } finally {
      Trace.endSection()
    }
  }

  fun dispatchForgotten() {
    val remembered = remembered as e1.e_2<c1.h2_2>
    val forgotten = forgotten as e1.e_2<Any>
    val set = abandoned as MutableSet<c1.g2_2>? ?: return
    invalidated = null
    if (forgotten.f != 0) {
      Trace.beginSection("Compose:onForgotten")
      try {
        val releasing = errorState as q.j0_2<Any>?
        for (index in forgotten.f - 1 downTo 0) {
          val instance = forgotten.d[index]
          try {
            if (instance is c1.h2_2) {
              val observer = instance.a
              set.remove(observer)
              observer.i()
            }
            if (instance is c1.j_2) {
              if (releasing != null && releasing.c(instance)) {
                instance.a()
              } else {
                instance.b()
              }
            }
          } catch (e: Throwable) {
            val handler = errorHandler as n1.b_2?
            if (handler != null) {
              e2.c_2.W(e, TaggedCallback(22, handler, instance))
            }
            throw e
          }
        }
      } finally {
        Trace.endSection()
      }
    }
    if (remembered.f != 0) {
      Trace.beginSection("Compose:onRemembered")
      try {
        val current = abandoned as MutableSet<c1.g2_2>?
        if (current != null) {
          val items = remembered.d
          val size = remembered.f
          var index = 0
          while (index < size) {
            val holder = items[index] as c1.h2_2
            val observer = holder.a
            current.remove(observer)
            try {
              observer.e()
              // index advances only after e() returns; a throw is reported to the handler and
              // rethrown.
              index++
            } catch (e: Throwable) {
              val handler = errorHandler as n1.b_2?
              if (handler != null) {
                e2.c_2.W(e, TaggedCallback(22, handler, holder))
              }
              throw e
            }
          }
        }
      } finally {
        Trace.endSection()
      }
    }
  }

  fun runSideEffects() {
    val local = sideEffects as e1.e_2<() -> Unit>
    if (local.f == 0) return
    Trace.beginSection("Compose:sideeffects")
    try {
      val items = local.d
      val size = local.f
      for (i in 0 until size) { (items[i] as () -> Unit)() }
      // Cleared only after every effect has run in order.
      local.g()
    } finally {
      Trace.endSection()
    }
  }

  fun forget(holder: c1.h2_2) {
    val remembered = remembered as e1.e_2<c1.h2_2>
    val set = rememberedSet as q.j0_2<c1.h2_2>
    if (set.c(holder)) {
      set.l(holder)
      if (!(currentRemembered as e1.e_2<c1.h2_2>).j(holder) && !remembered.j(holder)) {
        containsRecord(holder, remembered)
      }
      val abandoned = abandoned as MutableSet<c1.g2_2>? ?: return
      abandoned.add(holder.a)
    }
    val placeholders = invalidated as q.j0_2<c1.h2_2>?
    if (placeholders == null || !placeholders.c(holder)) {
      (forgotten as e1.e_2<Any>).b(holder)
    }
  }

  fun matchesPatient(m: Patient): Boolean {

  fun initialize(ps: MutableSet<c1.g2_2>?, ch: n1.b_2?) {
    // Clears earlier state first so nothing from a previous use carries into this one.
    reset()

    abandoned = ps
    errorHandler = ch
  }

  fun reset() {
      abandoned = null
      errorHandler = null
      val remembered = remembered as e1.e_2<*>
      remembered.g()
      (rememberedSet as q.j0_2<*>).b()
      currentRemembered = remembered
      (forgotten as e1.e_2<*>).g()
      (sideEffects as e1.e_2<*>).g()
      errorState = null
      waitingState = null
      entriesState = null
  }


    @JvmStatic
    fun containsRecord(holder: c1.h2_2, vector: e1.e_2<c1.h2_2>): Boolean {
      val items = vector.d
      val size = vector.f
      for (i in 0 until size) {
        val observer = (items[i] as c1.h2_2).a
        if (observer is k1.g_2) {
          val nested = observer.e
          // Searches nested collections recursively, depth first.
          if (nested.j(holder) || containsRecord(holder, nested)) {
            return true
          }
        }
      }
      return false
    }

}
