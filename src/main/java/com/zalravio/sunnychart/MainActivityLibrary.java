// Library code (androidx.fragment FragmentActivity, with androidx.activity enableEdgeToEdge and setContent inlined) that R8 merged into MainActivity. MainActivity uses the real library, so this stays
// out of the build (see pom.xml).

package com.zalravio.sunnychart;

import prefs.Preferences;
import coroutine.Api;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import activity.ComponentActivity;
import activity.ContextListener;
import activity.EdgeToEdgeApi30;
import activity.EdgeToEdgeImpl;
import activity.SavedStateProvider;
import activity.SystemBarDefaults;
import activity.SystemBarStyle;
import visit.AppointmentScreens;
import app.visit.ConsentTask;
import visit.LocalCache;
import visit.Patient;
import compose.ComponentDefaults;
import dispatch.BackDispatcher;
import flow.MutableState;
import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Iterator;
import content.ComposableContent;
import fragment.ActivityCallback;
import fragment.Fragment;
import fragment.FragmentContainerView;
import fragment.FragmentManager;
import fragment.HostCallbacks;
import platform.ComposeView;
import geometry.Dimension;
import functions.Action;
import collection.LoaderManager;
import jvm.Intrinsics;
import registry.FontRegistry;

final class MainActivityLibrary {
public final class MainActivity extends ComponentActivity {
    public final Preferences fragmentHost;
    public final LifecycleRegistry lifecycleRegistry;
    public boolean isCreated;
    public boolean isResumed;
    public boolean isStopped;

    public MainActivity() {
        HostCallbacks host = new HostCallbacks(this);
        this.fragmentHost = new Preferences(22, host);
        this.lifecycleRegistry = new LifecycleRegistry(this, true);
        // Starts as stopped because onStart has not run yet; dispatchStart clears it and
        // dispatchStop sets it again.
        this.isStopped = true;
        ((FontRegistry) this.g.f).registerProvider("android:support:lifecycle", new SavedStateProvider(this, 1));
        i(new ActivityCallback(this, 0));
        ActivityCallback callback = new ActivityCallback(this, 1);
        n.add(callback);
        ContextListener contextListener = new ContextListener(this, 1);
        BackDispatcher dispatcher = e;
        dispatcher.getClass();
        ComponentActivity owner = dispatcher.context;
        // Notify right away if the context is already available.
        if (owner != null) {
            contextListener.onContextAvailable(owner);
        }
        dispatcher.listeners.add(contextListener);
    }

    // Returns true if any fragment, including nested ones, was at least STARTED and got marked.
    public static boolean markFragmentsState(FragmentManager manager) {
        // Null entries are skipped, and child managers are walked before the fragment itself is
        // checked.
        Iterator iterator = manager.c.n().iterator();
        boolean changed = false;
        while (iterator.hasNext()) {
            Fragment fragment = (Fragment) iterator.next();
            if (fragment == null) {
                continue;
            }
            HostCallbacks host = fragment.x;
            if ((host == null ? null : host.h) != null) {
                changed |= markFragmentsState(fragment.j());
            }
            // Fragments below STARTED are left alone and do not set the result.
            if (fragment.Q.c.compareTo(Lifecycle.State.STARTED) >= 0) {
                fragment.Q.g();
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        super.dump(prefix, fd, writer, args);
        l1: {
            if (args != null && args.length != 0) {
                String firstArg = args[0];
                // Switching on hashCode only narrows the choice; each case still compares with
                // equals, so a colliding string falls through to the full state dump.
                switch (firstArg.hashCode()) {
                    case -645125871:
                        // "--translation" stops here only on SDK 31 and later; "--contentcapture"
                        // and "--autofill" stop on every version.
                        if (!firstArg.equals("--translation") || Build.VERSION.SDK_INT < 31) {
                            break l1;
                        }
                        return;
                    case 100470631:
                        if (!firstArg.equals("--dump-dumpable")) {
                            break l1;
                        }
                        break;
                    case 472614934:
                        if (!firstArg.equals("--list-dumpables")) {
                            break l1;
                        }
                        break;
                    case 1159329357:
                        if (!firstArg.equals("--contentcapture")) {
                            break l1;
                        }
                        return;
                    case 1455016274:
                        if (!firstArg.equals("--autofill")) {
                            break l1;
                        }
                        return;
                    default:
                        break l1;
                }
                // "--dump-dumpable" and "--list-dumpables" skip the state dump only on SDK 33 and
                // later; on older versions they print it.
                if (Build.VERSION.SDK_INT >= 33) {
                    return;
                }
            }
        }
        writer.print(prefix);
        writer.print("Local FragmentActivity ");
        writer.print(Integer.toHexString(System.identityHashCode(this)));
        writer.println(" State:");
        String indent = prefix + "  ";
        writer.print(indent);
        writer.print("mCreated=");
        writer.print(this.isCreated);
        writer.print(" mResumed=");
        writer.print(this.isResumed);
        writer.print(" mStopped=");
        writer.print(this.isStopped);
        if (this.getApplication() != null) {
            ViewModelStore viewModelStore = this.getViewModelStore();
            LoaderManager loaders = ((loader.LoaderViewModel) new ViewModelProvider(viewModelStore, loader.LoaderViewModel.FACTORY).get(loader.LoaderViewModel.class)).mLoaders;
            if (loaders.f > 0) {
                writer.print(indent);
                writer.println("Loaders:");
                if (loaders.f > 0) {
                    if (loaders.e(0) != null) {
                        throw new ClassCastException();
                    }
                    writer.print(indent);
                    writer.print("  #");
                    writer.print(loaders.d[0]);
                    writer.print(": ");
                    throw null;
                }
            }
        }
        ((HostCallbacks) this.fragmentHost.value).g.dump(prefix, fd, writer, args);
    }

    /**
     * Flags are cleared before u(1) so the fragment manager is not left in a saved or stopped
     * state.
     */
    public final void dispatchCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        FragmentManager manager = ((HostCallbacks) this.fragmentHost.value).g;
        manager.H = false;
        manager.I = false;
        manager.O.g = false;
        manager.u(1);
    }

    public final void dispatchStart() {
        Preferences host = this.fragmentHost;
        // Marked before super.onStart so fragment work started from the callback is not rejected
        // as after save.
        host.noteStateNotSaved();
        HostCallbacks hostCallbacks = (HostCallbacks) host.value;
        super.onStart();
        this.isStopped = false;
        // isCreated is never reset, so u(4) runs only on the first start of this instance.
        if (!this.isCreated) {
            this.isCreated = true;
            FragmentManager manager = hostCallbacks.g;
            manager.H = false;
            manager.I = false;
            manager.O.g = false;
            manager.u(4);
        }
        // A(true) runs before ON_START reaches lifecycleRegistry, and u(5) runs only after it.
        hostCallbacks.g.A(true);
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        FragmentManager manager = hostCallbacks.g;
        manager.H = false;
        manager.I = false;
        manager.O.g = false;
        manager.u(5);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        this.fragmentHost.noteStateNotSaved();
        super.onActivityResult(requestCode, resultCode, data);
    }


        ComposableContent content = AppointmentScreens.appContent;
        ViewGroup.LayoutParams layoutParams = ComponentDefaults.defaultLayoutParams;
        View childAt = ((ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existing;
        // Only a ComposeView as the first child of android.R.id.content counts as reusable; any
        // other view leads to a new one being added.
        if (childAt instanceof ComposeView) {
            existing = (ComposeView) childAt;
        } else {
            existing = null;
        }

        // Reuse a compose view that is already installed as the content.
        if (existing != null) {
            // The early return skips the owner tags below, so those tags are expected to be set
            // already when a ComposeView exists.
            existing.setParentCompositionContext(null);
            existing.setContent(content);
            return;
        }

        ComposeView composeView = new ComposeView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(content);

        View windowDecorView = this.getWindow().getDecorView();
        // Each owner tag is set only when none is found, so an owner already on the decor view is
        // kept; all are set before setContentView attaches the composition.
        if (n0_2.e(windowDecorView) == null) {
            n0_2.h(windowDecorView, this);
        }
        if (n0_2.f(windowDecorView) == null) {
            windowDecorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (Dimension.findSavedStateRegistryOwner(windowDecorView) == null) {
            windowDecorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        this.setContentView(composeView, ComponentDefaults.defaultLayoutParams);
    }

    @Override
    public final View onCreateView(View view, String name, Context context, AttributeSet attrs) {
        // The fragment manager's view factory gets the first try; a null result falls back to the
        // default inflation.
        FragmentContainerView v = (FragmentContainerView) ((HostCallbacks) this.fragmentHost.value).g.f.onCreateView(view, name, context, attrs);
        if (v == null) {
            return super.onCreateView(view, name, context, attrs);
        }
        return v;
    }

    @Override
    public final void onDestroy() {
        // Fragments are handled after super.onDestroy, and ON_DESTROY reaches lifecycleRegistry
        // last.
        super.onDestroy();
        ((HostCallbacks) this.fragmentHost.value).g.l();
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    @Override
    public final boolean onMenuItemSelected(int featureId, MenuItem item) {
        if (super.onMenuItemSelected(featureId, item)) {
            return true;
        } else if (featureId == 6) {
            return ((HostCallbacks) this.fragmentHost.value).g.j();
        } else {
            return false;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.isResumed = false;
        ((HostCallbacks) this.fragmentHost.value).g.u(5);
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        // ON_RESUME is sent from onPostResume, so fragments move to u(7) only after the activity's
        // own resume is done.
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        FragmentManager manager = ((HostCallbacks) this.fragmentHost.value).g;
        manager.H = false;
        manager.I = false;
        manager.O.g = false;
        manager.u(7);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        this.fragmentHost.noteStateNotSaved();
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onResume() {
        Preferences host = this.fragmentHost;
        host.noteStateNotSaved();
        super.onResume();
        this.isResumed = true;
        ((HostCallbacks) host.value).g.A(true);

    }

    @Override
    public final void onStateNotSaved() {
        this.fragmentHost.noteStateNotSaved();


    public final void dispatchStop() {
        super.onStop();
        this.isStopped = true;
        Preferences host;
        // Repeat until no started fragment is left to mark.
        do {
            host = this.fragmentHost;
        } while (markFragmentsState(((HostCallbacks) host.value).g));
        FragmentManager manager = ((HostCallbacks) host.value).g;
        // Unlike the other transitions, this one sets the flags to true instead of clearing them,
        // and H is left as it was.
        manager.I = true;
        manager.O.g = true;
        manager.u(4);
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);

    @Override
    public final View onCreateView(String name, Context context, AttributeSet attrs) {
        // Same lookup as the four-argument overload, with no parent view.
        FragmentContainerView v = (FragmentContainerView) ((HostCallbacks) this.fragmentHost.value).g.f.onCreateView(null, name, context, attrs);
        if (v == null) {
            return super.onCreateView(name, context, attrs);
        }
        return v;
    }
}


}
